/*
 * Binds the activity_list_politics_votes layout, whose root is a CoordinatorLayout, to a
 * RecyclerView field and a Toolbar field. inflate builds the layout and hands its root to bind.
 * bind finds both children in order and constructs the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListPoliticsVotesBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVotos;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListPoliticsVotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewVotos, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewVotos = recyclerViewVotos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPoliticsVotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPoliticsVotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes the inflater return the layout root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_list_politics_votes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPoliticsVotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This view is checked before toolbar, so when both are missing the message names
      // recycler_view__votos.
      id = R.id.recycler_view__votos;
      RecyclerView recyclerViewVotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListPoliticsVotesBinding((CoordinatorLayout) rootView, recyclerViewVotos,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
