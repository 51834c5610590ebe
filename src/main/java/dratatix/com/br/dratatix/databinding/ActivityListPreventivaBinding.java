/*
 * Binds the activity_list_preventiva layout to a RecyclerView field and a Toolbar field. Either
 * inflate overload builds the layout and passes its root to bind. bind looks both children up and
 * stops at the first missing one with a NullPointerException naming its id; otherwise it builds
 * the binding around the root cast to ConstraintLayout.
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

public final class ActivityListPreventivaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPedidos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with both views already known to be non-null.
   */
  private ActivityListPreventivaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPedidos, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewPedidos = recyclerViewPedidos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPreventivaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPreventivaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root and not parent. Attaching happens
    // afterwards, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_list_preventiva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPreventivaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_pedidos;
      RecyclerView recyclerViewPedidos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPedidos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListPreventivaBinding((ConstraintLayout) rootView, recyclerViewPedidos,
          toolbar);
    }
    // Reached only after a break, with id naming the lookup that returned null; for example, it
    // names recycler_view_pedidos when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
