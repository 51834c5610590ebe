/*
 * Wraps the activity_list_child_sectors layout, holding its RecyclerView and Toolbar beneath a
 * ConstraintLayout root. Either inflate overload produces the tree and calls bind. bind looks up
 * each child by ID, the list first and then the toolbar, and returns a binding only when both
 * exist. Otherwise it throws with the name of the first ID that was not found.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListChildSectorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childSectors;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListChildSectorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childSectors, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.childSectors = childSectors;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListChildSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivityListChildSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching happens separately below, so the root passed to
    // bind is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_list_child_sectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListChildSectorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order. If both views are missing, the exception reports
    // child_sectors, because the toolbar lookup is skipped.
    missingId: {
      id = R.id.child_sectors;
      RecyclerView childSectors = ViewBindings.findChildViewById(rootView, id);
      if (childSectors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListChildSectorsBinding((ConstraintLayout) rootView, childSectors, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
