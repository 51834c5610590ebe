/*
 * Gives typed access to the fragment_empresas layout: two text inputs, two buttons, a
 * ConstraintLayout and a RecyclerView under a LinearLayout root. Callers use inflate to build the
 * tree, or call bind on an existing one. bind looks up the six children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it builds the
 * binding through the private constructor.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentEmpresasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText agenciaBancaria;

  @NonNull
  public final Button cancelarCompra;

  @NonNull
  public final ConstraintLayout confirmConstraint;

  @NonNull
  public final Button confirmarCompra;

  @NonNull
  public final EditText nameCompany;

  /**
   * Same id as in FragmentEmpresasAvendaBinding. The lookup in bind searches only under this
   * binding's root, so the view comes from this layout's tree.
   */
  @NonNull
  public final RecyclerView recyclerViewEmpresas;

  /**
   * Parameters follow the order of the lookups in bind. The two Buttons share a type, and so do
   * the two EditTexts, so swapping either pair still compiles but binds the wrong views.
   */
  private FragmentEmpresasBinding(@NonNull LinearLayout rootView,
      @NonNull EditText agenciaBancaria, @NonNull Button cancelarCompra,
      @NonNull ConstraintLayout confirmConstraint, @NonNull Button confirmarCompra,
      @NonNull EditText nameCompany, @NonNull RecyclerView recyclerViewEmpresas) {
    this.rootView = rootView;
    this.agenciaBancaria = agenciaBancaria;
    this.cancelarCompra = cancelarCompra;
    this.confirmConstraint = confirmConstraint;
    this.confirmarCompra = confirmarCompra;
    this.nameCompany = nameCompany;
    this.recyclerViewEmpresas = recyclerViewEmpresas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not the parent, is returned because attachToRoot is false. Until addView below
    // attaches it, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresasBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if confirm_constraint is absent, agencia_bancaria and cancelar_compra were found,
    // id holds R.id.confirm_constraint, and the last three lookups are skipped.
    missingId: {
      id = R.id.agencia_bancaria;
      EditText agenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (agenciaBancaria == null) {
        break missingId;
      }

      id = R.id.cancelar_compra;
      Button cancelarCompra = ViewBindings.findChildViewById(rootView, id);
      if (cancelarCompra == null) {
        break missingId;
      }

      id = R.id.confirm_constraint;
      ConstraintLayout confirmConstraint = ViewBindings.findChildViewById(rootView, id);
      if (confirmConstraint == null) {
        break missingId;
      }

      id = R.id.confirmar_compra;
      Button confirmarCompra = ViewBindings.findChildViewById(rootView, id);
      if (confirmarCompra == null) {
        break missingId;
      }

      id = R.id.name_company;
      EditText nameCompany = ViewBindings.findChildViewById(rootView, id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.recycler_view_empresas;
      RecyclerView recyclerViewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmpresas == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type getRoot declares.
      return new FragmentEmpresasBinding((LinearLayout) rootView, agenciaBancaria, cancelarCompra,
          confirmConstraint, confirmarCompra, nameCompany, recyclerViewEmpresas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
