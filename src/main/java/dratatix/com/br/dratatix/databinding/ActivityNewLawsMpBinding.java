/*
 * Wraps the activity_new_laws_mp layout, whose binding exposes no child views, so it holds only
 * its ConstraintLayout root and bind performs no id lookups.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class ActivityNewLawsMpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNewLawsMpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLawsMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLawsMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_laws_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLawsMpBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would fail on a null root;
    // casting null succeeds in Java, so the null would otherwise be stored and returned from
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ActivityNewLawsMpBinding((ConstraintLayout) rootView);
  }
}
