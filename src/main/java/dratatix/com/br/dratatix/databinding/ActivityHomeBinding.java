/*
 * Wraps the activity_home layout, whose root is a CoordinatorLayout, and exposes that root both
 * through getRoot() and through the drawerLayout field.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout drawerLayout;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and the
    // root is added to parent only when asked.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. drawerLayout is the same object as the root, so both fields
    // refer to one view, and a root that is not a CoordinatorLayout fails with ClassCastException.
    CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

    return new ActivityHomeBinding((CoordinatorLayout) rootView, drawerLayout);
  }
}
