/*
 * Binds the bank_fragment_to_list layout to an object whose final fields point at its LinearLayout
 * root, one Button, five TextViews and five inner LinearLayouts. The two inflate overloads inflate
 * the layout and hand the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each child by id in a fixed order and builds the object only after all eleven are
 * found, so a constructed instance has no null field. The view types are checked at lookup time,
 * not later when the fields are used.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class BankFragmentToListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEntrar;

  @NonNull
  public final TextView jurosEmprestimo;

  @NonNull
  public final LinearLayout layoutJurosEmprestimo;

  @NonNull
  public final LinearLayout layoutNameBank;

  @NonNull
  public final LinearLayout layoutSaldoBank;

  @NonNull
  public final LinearLayout layoutTaxaManutencao;

  @NonNull
  public final LinearLayout layoutTaxaTransferencia;

  @NonNull
  public final TextView nameBank;

  @NonNull
  public final TextView saldoBank;

  @NonNull
  public final TextView taxaManutencao;

  @NonNull
  public final TextView taxaTransferencia;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument order at the call in bind.
   */
  private BankFragmentToListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEntrar,
      @NonNull TextView jurosEmprestimo, @NonNull LinearLayout layoutJurosEmprestimo,
      @NonNull LinearLayout layoutNameBank, @NonNull LinearLayout layoutSaldoBank,
      @NonNull LinearLayout layoutTaxaManutencao, @NonNull LinearLayout layoutTaxaTransferencia,
      @NonNull TextView nameBank, @NonNull TextView saldoBank, @NonNull TextView taxaManutencao,
      @NonNull TextView taxaTransferencia) {
    this.rootView = rootView;
    this.buttonEntrar = buttonEntrar;
    this.jurosEmprestimo = jurosEmprestimo;
    this.layoutJurosEmprestimo = layoutJurosEmprestimo;
    this.layoutNameBank = layoutNameBank;
    this.layoutSaldoBank = layoutSaldoBank;
    this.layoutTaxaManutencao = layoutTaxaManutencao;
    this.layoutTaxaTransferencia = layoutTaxaTransferencia;
    this.nameBank = nameBank;
    this.saldoBank = saldoBank;
    this.taxaManutencao = taxaManutencao;
    this.taxaTransferencia = taxaTransferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankFragmentToListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankFragmentToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent;
    // the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.bank_fragment_to_list, parent, false);
    // Attaching happens only after inflation; with attachToParent true, a null parent makes this
    // addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BankFragmentToListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the id that failed. Example: if layout_name_bank is absent while the four ids before it
    // resolve, the break happens there, id is R.id.layout_name_bank, and the message names that
    // entry.
    missingId: {
      id = R.id.button_entrar;
      // The generic lookup result is cast to Button on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view NullPointerException.
      Button buttonEntrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrar == null) {
        break missingId;
      }

      id = R.id.juros_emprestimo;
      TextView jurosEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (jurosEmprestimo == null) {
        break missingId;
      }

      id = R.id.layout_juros_emprestimo;
      LinearLayout layoutJurosEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (layoutJurosEmprestimo == null) {
        break missingId;
      }

      id = R.id.layout_name_bank;
      LinearLayout layoutNameBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameBank == null) {
        break missingId;
      }

      id = R.id.layout_saldo_bank;
      LinearLayout layoutSaldoBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaldoBank == null) {
        break missingId;
      }

      id = R.id.layout_taxa_manutencao;
      LinearLayout layoutTaxaManutencao = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxaManutencao == null) {
        break missingId;
      }

      id = R.id.layout_taxa_transferencia;
      LinearLayout layoutTaxaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxaTransferencia == null) {
        break missingId;
      }

      id = R.id.name_bank;
      TextView nameBank = ViewBindings.findChildViewById(rootView, id);
      if (nameBank == null) {
        break missingId;
      }

      id = R.id.saldo_bank;
      TextView saldoBank = ViewBindings.findChildViewById(rootView, id);
      if (saldoBank == null) {
        break missingId;
      }

      id = R.id.taxa_manutencao;
      TextView taxaManutencao = ViewBindings.findChildViewById(rootView, id);
      if (taxaManutencao == null) {
        break missingId;
      }

      id = R.id.taxa_transferencia;
      TextView taxaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (taxaTransferencia == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new BankFragmentToListBinding((LinearLayout) rootView, buttonEntrar, jurosEmprestimo,
          layoutJurosEmprestimo, layoutNameBank, layoutSaldoBank, layoutTaxaManutencao,
          layoutTaxaTransferencia, nameBank, saldoBank, taxaManutencao, taxaTransferencia);
    }
    // getResourceName gives the package-qualified form, package:id/entry, so the message names the
    // id rather than showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
