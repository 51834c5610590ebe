/*
 * Binds a small layout, R.layout.activity_list_anulacoes, to just two typed fields: a RecyclerView
 * and a Toolbar under a ConstraintLayout root. inflate builds the layout and calls bind, which
 * checks both ids in order and throws if either is missing.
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

public final class ActivityListAnulacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPedidos;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListAnulacoesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityListAnulacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnulacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is attached by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_anulacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityListAnulacoesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checked before toolbar, so if both are missing the recycler's id is the one reported.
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

      // Reached only when both views were found.
      return new ActivityListAnulacoesBinding((ConstraintLayout) rootView, recyclerViewPedidos,
          toolbar);
    }
    // For example, if only the toolbar is absent, id holds R.id.toolbar, and the message ends with
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
