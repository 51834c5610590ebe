/*
 * Wraps the content_empresas layout so its single list can be reached as a typed field. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind, which requires
 * the recycler_view_empresas child.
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

public final class ContentEmpresasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEmpresas;

  private ContentEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewEmpresas) {
    this.rootView = rootView;
    this.recyclerViewEmpresas = recyclerViewEmpresas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives this layout's root instead of the parent; an
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmpresasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view_empresas;
      // A view with this id that is not a RecyclerView fails with ClassCastException here rather
      // than reaching the null check; setting the adapter is left to callers.
      RecyclerView recyclerViewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmpresas == null) {
        break missingId;
      }

      return new ContentEmpresasBinding((ConstraintLayout) rootView, recyclerViewEmpresas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
