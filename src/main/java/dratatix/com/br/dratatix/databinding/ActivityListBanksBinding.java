/*
 * Wraps the activity_list_banks layout so callers reach its root ConstraintLayout and its
 * RecyclerView through typed fields instead of looking views up by ID. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called on a tree that was inflated
 * elsewhere. bind looks the RecyclerView up once and stores it, or throws an exception naming the
 * missing ID, so a binding that is returned holds non-null views.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBanks;

  private ActivityListBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBanks) {
    this.rootView = rootView;
    this.recyclerViewBanks = recyclerViewBanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView below, and only happens when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_list_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.recycler_view_banks;
      RecyclerView recyclerViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListBanksBinding((ConstraintLayout) rootView, recyclerViewBanks);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
