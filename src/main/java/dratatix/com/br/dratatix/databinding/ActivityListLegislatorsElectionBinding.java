/*
 * Wraps the root of the activity_list_legislators_election layout, and this binding reads no child
 * views from it. inflate builds the layout and passes its root to bind, which only checks for null
 * and casts the root to ConstraintLayout.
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

public final class ActivityListLegislatorsElectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityListLegislatorsElectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLegislatorsElectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLegislatorsElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_legislators_election, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLegislatorsElectionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityListLegislatorsElectionBinding((ConstraintLayout) rootView);
  }
}
