/*
 * Wraps the activity_list_denuncias layout, exposing a TextView, a RecyclerView and a Toolbar that
 * sit under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks up the three views in order and stores them in final fields. The binding is
 * immutable once built. Any missing view stops construction with an exception naming that view's
 * ID.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListDenunciasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mensagem;

  @NonNull
  public final RecyclerView recyclerViewDenuncias;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListDenunciasBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mensagem, @NonNull RecyclerView recyclerViewDenuncias,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mensagem = mensagem;
    this.recyclerViewDenuncias = recyclerViewDenuncias;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDenunciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDenunciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching to the parent,
    // when requested, is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_list_denuncias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDenunciasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go mensagem, then recycler_view_denuncias, then toolbar. For example, if
    // mensagem exists but the list does not, id is left at R.id.recycler_view_denuncias, the
    // toolbar is never searched, and that list ID is the one reported.
    missingId: {
      id = R.id.mensagem;
      TextView mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.recycler_view_denuncias;
      RecyclerView recyclerViewDenuncias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDenuncias == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every @NonNull field is
      // honoured.
      return new ActivityListDenunciasBinding((ConstraintLayout) rootView, mensagem,
          recyclerViewDenuncias, toolbar);
    }
    // getResourceName converts the numeric ID stored in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
