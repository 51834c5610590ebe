/*
 * Binds the activity_indicar_juizes_sabatina layout but exposes only its root ConstraintLayout,
 * because no child views are looked up. inflate builds the tree from the resource, and bind wraps
 * its root in a new instance.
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

public final class ActivityIndicarJuizesSabatinaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIndicarJuizesSabatinaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicarJuizesSabatinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicarJuizesSabatinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indicar_juizes_sabatina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicarJuizesSabatinaBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ActivityIndicarJuizesSabatinaBinding((ConstraintLayout) rootView);
  }
}
