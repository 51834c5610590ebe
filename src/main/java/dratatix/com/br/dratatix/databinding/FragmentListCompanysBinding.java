/*
 * Wraps the fragment_list_companys layout, whose root is a ConstraintLayout containing one
 * RecyclerView with id recycler_view_empresas. inflate builds the tree and hands its root to bind,
 * which looks up that RecyclerView and returns a binding holding it and the root; when the id is
 * not found, bind throws a NullPointerException carrying the resource name.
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

public final class FragmentListCompanysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEmpresas;

  private FragmentListCompanysBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentListCompanysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCompanysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_companys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCompanysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the break skips the return and falls to the error code, with id still
    // holding recycler_view_empresas.
    missingId: {
      id = R.id.recycler_view_empresas;
      RecyclerView recyclerViewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmpresas == null) {
        break missingId;
      }

      // The cast needs the layout's outer element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new FragmentListCompanysBinding((ConstraintLayout) rootView, recyclerViewEmpresas);
    }
    // getResourceName turns the numeric id into its full package:id/recycler_view_empresas form so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
