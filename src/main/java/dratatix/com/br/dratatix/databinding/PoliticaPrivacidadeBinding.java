/*
 * Wraps the privacy policy screen, a ScrollView root with no bound children, so callers only get
 * the root back through getRoot().
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class PoliticaPrivacidadeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PoliticaPrivacidadeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliticaPrivacidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliticaPrivacidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ScrollView itself because attach is false; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.politica_privacidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliticaPrivacidadeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is that a root was passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ScrollView throws ClassCastException here.
    return new PoliticaPrivacidadeBinding((ScrollView) rootView);
  }
}
