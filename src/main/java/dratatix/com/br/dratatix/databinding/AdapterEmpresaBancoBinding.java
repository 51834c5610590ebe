/*
 * Binds the adapter_empresa_banco layout: inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eighteen child views
 * by id and wraps them, with the root, in a holder whose fields are all final. bind can also be
 * called on its own for a view already inflated from the same layout. Callers then reach each
 * child through a public field instead of searching again, and getRoot gives the view to place on
 * screen. A missing id stops binding with an exception that names the first absent view.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterEmpresaBancoBinding implements ViewBinding {
  /**
   * Read through getRoot, and typed LinearLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field kind repeats with suffixes 1, 2 and 3, giving three images, three linear layouts
   * and twelve text views. Each field matches the id of the same words in snake case, as
   * imageHouse1 matches image_house1 in bind.
   */
  @NonNull
  public final ImageView imageHouse1;

  @NonNull
  public final ImageView imageHouse2;

  @NonNull
  public final ImageView imageHouse3;

  @NonNull
  public final TextView jurosEmprestimo1;

  @NonNull
  public final TextView jurosEmprestimo2;

  @NonNull
  public final TextView jurosEmprestimo3;

  @NonNull
  public final LinearLayout layoutBank1;

  @NonNull
  public final LinearLayout layoutBank2;

  @NonNull
  public final LinearLayout layoutBank3;

  @NonNull
  public final TextView nameEmpresa1;

  @NonNull
  public final TextView nameEmpresa2;

  @NonNull
  public final TextView nameEmpresa3;

  @NonNull
  public final TextView taxaDeposito1;

  @NonNull
  public final TextView taxaDeposito2;

  @NonNull
  public final TextView taxaDeposito3;

  @NonNull
  public final TextView taxaManutencao1;

  @NonNull
  public final TextView taxaManutencao2;

  @NonNull
  public final TextView taxaManutencao3;

  private AdapterEmpresaBancoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHouse1,
      @NonNull ImageView imageHouse2, @NonNull ImageView imageHouse3,
      @NonNull TextView jurosEmprestimo1, @NonNull TextView jurosEmprestimo2,
      @NonNull TextView jurosEmprestimo3, @NonNull LinearLayout layoutBank1,
      @NonNull LinearLayout layoutBank2, @NonNull LinearLayout layoutBank3,
      @NonNull TextView nameEmpresa1, @NonNull TextView nameEmpresa2,
      @NonNull TextView nameEmpresa3, @NonNull TextView taxaDeposito1,
      @NonNull TextView taxaDeposito2, @NonNull TextView taxaDeposito3,
      @NonNull TextView taxaManutencao1, @NonNull TextView taxaManutencao2,
      @NonNull TextView taxaManutencao3) {
    this.rootView = rootView;
    this.imageHouse1 = imageHouse1;
    this.imageHouse2 = imageHouse2;
    this.imageHouse3 = imageHouse3;
    this.jurosEmprestimo1 = jurosEmprestimo1;
    this.jurosEmprestimo2 = jurosEmprestimo2;
    this.jurosEmprestimo3 = jurosEmprestimo3;
    this.layoutBank1 = layoutBank1;
    this.layoutBank2 = layoutBank2;
    this.layoutBank3 = layoutBank3;
    this.nameEmpresa1 = nameEmpresa1;
    this.nameEmpresa2 = nameEmpresa2;
    this.nameEmpresa3 = nameEmpresa3;
    this.taxaDeposito1 = taxaDeposito1;
    this.taxaDeposito2 = taxaDeposito2;
    this.taxaDeposito3 = taxaDeposito3;
    this.taxaManutencao1 = taxaManutencao1;
    this.taxaManutencao2 = taxaManutencao2;
    this.taxaManutencao3 = taxaManutencao3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, narrowed from View to LinearLayout by this override.
    return rootView;
  }

  @NonNull
  public static AdapterEmpresaBancoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmpresaBancoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only supplies layout params here, and inflating
    // with attachment on would return the parent instead of the new row, which bind could not use.
    View root = inflater.inflate(R.layout.adapter_empresa_banco, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmpresaBancoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break id names the view that failed. Lookups
      // run in this fixed order, so if both image_house2 and taxa_deposito1 are absent, the error
      // reports image_house2.
      id = R.id.image_house1;
      ImageView imageHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHouse1 == null) {
        break missingId;
      }

      id = R.id.image_house2;
      ImageView imageHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHouse2 == null) {
        break missingId;
      }

      id = R.id.image_house3;
      ImageView imageHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (imageHouse3 == null) {
        break missingId;
      }

      id = R.id.juros_emprestimo1;
      TextView jurosEmprestimo1 = ViewBindings.findChildViewById(rootView, id);
      if (jurosEmprestimo1 == null) {
        break missingId;
      }

      id = R.id.juros_emprestimo2;
      TextView jurosEmprestimo2 = ViewBindings.findChildViewById(rootView, id);
      if (jurosEmprestimo2 == null) {
        break missingId;
      }

      id = R.id.juros_emprestimo3;
      TextView jurosEmprestimo3 = ViewBindings.findChildViewById(rootView, id);
      if (jurosEmprestimo3 == null) {
        break missingId;
      }

      id = R.id.layout_bank1;
      LinearLayout layoutBank1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank1 == null) {
        break missingId;
      }

      id = R.id.layout_bank2;
      LinearLayout layoutBank2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank2 == null) {
        break missingId;
      }

      id = R.id.layout_bank3;
      LinearLayout layoutBank3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank3 == null) {
        break missingId;
      }

      id = R.id.name_empresa1;
      TextView nameEmpresa1 = ViewBindings.findChildViewById(rootView, id);
      if (nameEmpresa1 == null) {
        break missingId;
      }

      id = R.id.name_empresa2;
      TextView nameEmpresa2 = ViewBindings.findChildViewById(rootView, id);
      if (nameEmpresa2 == null) {
        break missingId;
      }

      id = R.id.name_empresa3;
      TextView nameEmpresa3 = ViewBindings.findChildViewById(rootView, id);
      if (nameEmpresa3 == null) {
        break missingId;
      }

      id = R.id.taxa_deposito1;
      TextView taxaDeposito1 = ViewBindings.findChildViewById(rootView, id);
      if (taxaDeposito1 == null) {
        break missingId;
      }

      id = R.id.taxa_deposito2;
      TextView taxaDeposito2 = ViewBindings.findChildViewById(rootView, id);
      if (taxaDeposito2 == null) {
        break missingId;
      }

      id = R.id.taxa_deposito3;
      TextView taxaDeposito3 = ViewBindings.findChildViewById(rootView, id);
      if (taxaDeposito3 == null) {
        break missingId;
      }

      id = R.id.taxa_manutencao1;
      TextView taxaManutencao1 = ViewBindings.findChildViewById(rootView, id);
      if (taxaManutencao1 == null) {
        break missingId;
      }

      id = R.id.taxa_manutencao2;
      TextView taxaManutencao2 = ViewBindings.findChildViewById(rootView, id);
      if (taxaManutencao2 == null) {
        break missingId;
      }

      id = R.id.taxa_manutencao3;
      TextView taxaManutencao3 = ViewBindings.findChildViewById(rootView, id);
      if (taxaManutencao3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new AdapterEmpresaBancoBinding((LinearLayout) rootView, imageHouse1, imageHouse2,
          imageHouse3, jurosEmprestimo1, jurosEmprestimo2, jurosEmprestimo3, layoutBank1,
          layoutBank2, layoutBank3, nameEmpresa1, nameEmpresa2, nameEmpresa3, taxaDeposito1,
          taxaDeposito2, taxaDeposito3, taxaManutencao1, taxaManutencao2, taxaManutencao3);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause, and a layout
    // that lacks one of these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
