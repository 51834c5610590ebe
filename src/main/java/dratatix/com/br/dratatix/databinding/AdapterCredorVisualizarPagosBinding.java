/*
 * Binds the adapter_credor_visualizar_pagos card to typed fields: a button, four text views and
 * one sub-layout. inflate creates the views from that layout and hands the root to bind. bind
 * finds each child by ID, stops at the first one missing, and otherwise builds the instance
 * through the private constructor. The root must be a CardView, as bind casts it.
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

public final class AdapterCredorVisualizarPagosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button clienterDevedor;

  @NonNull
  public final TextView statusEmprestimo;

  @NonNull
  public final TextView valorComJuros;

  @NonNull
  public final TextView valorPedido;

  @NonNull
  public final TextView vencimentoEmprestimo;

  @NonNull
  public final LinearLayout vencimentoEmprestimoLayout;

  private AdapterCredorVisualizarPagosBinding(@NonNull CardView rootView,
      @NonNull Button clienterDevedor, @NonNull TextView statusEmprestimo,
      @NonNull TextView valorComJuros, @NonNull TextView valorPedido,
      @NonNull TextView vencimentoEmprestimo, @NonNull LinearLayout vencimentoEmprestimoLayout) {
    this.rootView = rootView;
    this.clienterDevedor = clienterDevedor;
    this.statusEmprestimo = statusEmprestimo;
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
  public static AdapterCredorVisualizarPagosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw, so a parent is required in that
   * case.
   */
  @NonNull
  public static AdapterCredorVisualizarPagosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent
    // while still returning the card itself for bind.
    View root = inflater.inflate(R.layout.adapter_credor_visualizar_pagos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCredorVisualizarPagosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A missing view breaks to the code after this block with id left at the failing ID. For
    // example, if valor_com_juros is absent, id equals R.id.valor_com_juros when the exception is
    // built.
    missingId: {
      id = R.id.clienter_devedor;
      Button clienterDevedor = ViewBindings.findChildViewById(rootView, id);
      if (clienterDevedor == null) {
        break missingId;
      }

      id = R.id.status_emprestimo;
      TextView statusEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (statusEmprestimo == null) {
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

      // Reached only when all six lookups succeed; a root that is not a CardView fails this cast.
      return new AdapterCredorVisualizarPagosBinding((CardView) rootView, clienterDevedor,
          statusEmprestimo, valorComJuros, valorPedido, vencimentoEmprestimo,
          vencimentoEmprestimoLayout);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
