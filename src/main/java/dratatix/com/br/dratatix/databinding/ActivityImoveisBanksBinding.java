/*
 * Binds the activity_imoveis_banks layout, a CoordinatorLayout root with a RecyclerView and a
 * Toolbar. bind looks up recycler_view_house and then toolbar, and builds the binding only when
 * both are present; otherwise it throws and names the first absent id. The RecyclerView's id name
 * matches the one in the IPTU list binding, but it is resolved against this layout's own tree.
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

public final class ActivityImoveisBanksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImoveisBanksBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityImoveisBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImoveisBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this layout's root, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_imoveis_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImoveisBanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_house;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      // This id is checked second, so when both views are missing the message names
      // recycler_view_house, not toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImoveisBanksBinding((CoordinatorLayout) rootView, recyclerViewHouse,
          toolbar);
    }
    // getResourceName maps the failed id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
