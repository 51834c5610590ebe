/*
 * Maps the activity_casas_leiloar layout onto two typed fields, a RecyclerView and the toolbar,
 * under a CoordinatorLayout root. inflate produces the tree and passes it to bind. bind resolves
 * both ids and either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ActivityCasasLeiloarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCasasLeiloarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewHouse, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewHouse = recyclerViewHouse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasasLeiloarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasasLeiloarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root itself reaches bind; a requested
    // attachment follows, on a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_casas_leiloar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasasLeiloarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // recycler_view_house is resolved before toolbar, so if both are absent the message names
    // recycler_view_house.
    missingId: {
      id = R.id.recycler_view_house;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a CoordinatorLayout or the cast
      // throws.
      return new ActivityCasasLeiloarBinding((CoordinatorLayout) rootView, recyclerViewHouse,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
