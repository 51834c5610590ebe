/*
 * Binds the adapter_loan_processo layout, a CardView root with eight required children: two
 * Buttons, four TextViews and two LinearLayouts. Both inflate overloads end in bind, which
 * resolves the children one by one. bind builds the binding only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first absent id. Callers then reach the
 * views through the public final fields and the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Instances hold no state beyond the view references, all set once in the constructor and never
 * changed.
 */
public final class AdapterLoanProcessoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button clienterDevedor;

  @NonNull
  public final LinearLayout layoutButtonTomarCasa;

  @NonNull
  public final TextView statusEmprestimo;

  @NonNull
  public final Button tomarCasa;

  @NonNull
  public final TextView valorComJuros;

  @NonNull
  public final TextView valorPedido;

  @NonNull
  public final TextView vencimentoEmprestimo;

  @NonNull
  public final LinearLayout vencimentoEmprestimoLayout;

  /**
   * Reachable only from bind, which passes each argument only after its null check, so no field of
   * a built instance is null.
   */
  private AdapterLoanProcessoBinding(@NonNull CardView rootView,
      @NonNull Button clienterDevedor, @NonNull LinearLayout layoutButtonTomarCasa,
      @NonNull TextView statusEmprestimo, @NonNull Button tomarCasa,
      @NonNull TextView valorComJuros, @NonNull TextView valorPedido,
      @NonNull TextView vencimentoEmprestimo, @NonNull LinearLayout vencimentoEmprestimoLayout) {
    this.rootView = rootView;
    this.clienterDevedor = clienterDevedor;
    this.layoutButtonTomarCasa = layoutButtonTomarCasa;
    this.statusEmprestimo = statusEmprestimo;
    this.tomarCasa = tomarCasa;
    this.valorComJuros = valorComJuros;
    this.valorPedido = valorPedido;
    this.vencimentoEmprestimo = vencimentoEmprestimo;
    this.vencimentoEmprestimoLayout = vencimentoEmprestimoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoanProcessoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoanProcessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is
    // always the inflated CardView, never the parent; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.adapter_loan_processo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoanProcessoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out with id holding that lookup's id; with eight checks in order, a
    // layout lacking both tomar_casa and valor_pedido reports tomar_casa, the earlier one.
    missingId: {
      id = R.id.clienter_devedor;
      Button clienterDevedor = ViewBindings.findChildViewById(rootView, id);
      if (clienterDevedor == null) {
        break missingId;
      }

      id = R.id.layout_button_tomar_casa;
      LinearLayout layoutButtonTomarCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonTomarCasa == null) {
        break missingId;
      }

      id = R.id.status_emprestimo;
      TextView statusEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (statusEmprestimo == null) {
        break missingId;
      }

      id = R.id.tomar_casa;
      Button tomarCasa = ViewBindings.findChildViewById(rootView, id);
      if (tomarCasa == null) {
        break missingId;
      }

      id = R.id.valor_com_juros;
      TextView valorComJuros = ViewBindings.findChildViewById(rootView, id);
      if (valorComJuros == null) {
        break missingId;
      }

      id = R.id.valor_pedido;
      TextView valorPedido = ViewBindings.findChildViewById(rootView, id);
      if (valorPedido == null) {
        break missingId;
      }

      id = R.id.vencimento_emprestimo;
      TextView vencimentoEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (vencimentoEmprestimo == null) {
        break missingId;
      }

      id = R.id.vencimento_emprestimo_layout;
      LinearLayout vencimentoEmprestimoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vencimentoEmprestimoLayout == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a wrong root type shows up as
      // ClassCastException only when every child id exists.
      return new AdapterLoanProcessoBinding((CardView) rootView, clienterDevedor,
          layoutButtonTomarCasa, statusEmprestimo, tomarCasa, valorComJuros, valorPedido,
          vencimentoEmprestimo, vencimentoEmprestimoLayout);
    }
    // A missing view surfaces as a NullPointerException naming it, e.g.
    // "dratatix.com.br.dratatix:id/tomar_casa", rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
