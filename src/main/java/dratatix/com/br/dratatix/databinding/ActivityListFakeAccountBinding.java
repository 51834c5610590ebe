/*
 * Wraps the activity_list_fake_account layout, whose binding exposes only its CoordinatorLayout
 * root and no child views. inflate builds the tree and passes it to bind. Because bind has no
 * children to look up, it only checks that the root is non-null and casts it.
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

public final class ActivityListFakeAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityListFakeAccountBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListFakeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListFakeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_fake_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no children to resolve, bind cannot fail for a missing view, only for a null root or a
    // root of the wrong type.
    return bind(root);
  }

  @NonNull
  public static ActivityListFakeAccountBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup would otherwise reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a CoordinatorLayout.
    return new ActivityListFakeAccountBinding((CoordinatorLayout) rootView);
  }
}
