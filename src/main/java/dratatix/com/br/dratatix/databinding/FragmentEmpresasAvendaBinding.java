/*
 * Binds the fragment_empresas_avenda layout, whose FrameLayout root holds a single RecyclerView.
 * inflate creates the tree, adds it to a parent only when asked, and always finishes in bind. bind
 * either returns the binding or throws a NullPointerException naming the absent id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentEmpresasAvendaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the list in FragmentEmpresasBinding; each binding resolves it only under
   * the root it is given.
   */
  @NonNull
  public final RecyclerView recyclerViewEmpresas;

  private FragmentEmpresasAvendaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewEmpresas) {
    this.rootView = rootView;
    this.recyclerViewEmpresas = recyclerViewEmpresas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresasAvendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpresasAvendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empresas_avenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresasAvendaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // With one required child, this is the only id the error message can report.
      id = R.id.recycler_view_empresas;
      RecyclerView recyclerViewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmpresas == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentEmpresasAvendaBinding((FrameLayout) rootView, recyclerViewEmpresas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
