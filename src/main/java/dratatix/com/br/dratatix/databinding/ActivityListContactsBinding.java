/*
 * Wraps the activity_list_contacts layout so its single RecyclerView can be reached through a
 * typed final field beside the ConstraintLayout root. inflate builds the view tree and passes it
 * to bind. bind can also be applied to a tree that already exists. If the RecyclerView cannot be
 * found, bind throws with its resource name, so a binding is never created with a null field.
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

public final class ActivityListContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContatos;

  private ActivityListContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewContatos) {
    this.rootView = rootView;
    this.recyclerViewContatos = recyclerViewContatos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root view is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.activity_list_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is one required view, so the labeled block has a single exit: found leads to a new
    // binding, missing leads to the break.
    missingId: {
      id = R.id.recycler_view_contatos;
      RecyclerView recyclerViewContatos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContatos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListContactsBinding((ConstraintLayout) rootView, recyclerViewContatos);
    }
    // Because id was set just before the failed lookup, the message names recycler_view_contatos
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
