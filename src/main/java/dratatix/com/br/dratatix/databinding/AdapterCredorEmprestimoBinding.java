/*
 * Holds one inflated adapter_credor_emprestimo view tree, a CardView root with nine named children
 * exposed as final fields: three Buttons, four TextViews and two LinearLayouts. inflate creates
 * the tree and passes it to bind, which can also be applied to a tree the caller already holds.
 * bind resolves all nine children in field order before the constructor runs, so a constructed
 * instance has no null fields; no text, visibility or click handling is set here.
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

public final class AdapterCredorEmprestimoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button aceitarEmprestimo;

  @NonNull
  public final Button clienterDevedor;

  @NonNull
  public final LinearLayout layoutButtonsEmprestimo;

  @NonNull
  public final Button recusarEmprestimo;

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

  private AdapterCredorEmprestimoBinding(@NonNull CardView rootView,
      @NonNull Button aceitarEmprestimo, @NonNull Button clienterDevedor,
      @NonNull LinearLayout layoutButtonsEmprestimo, @NonNull Button recusarEmprestimo,
      @NonNull TextView statusEmprestimo, @NonNull TextView valorComJuros,
      @NonNull TextView valorPedido, @NonNull TextView vencimentoEmprestimo,
      @NonNull LinearLayout vencimentoEmprestimoLayout) {
    this.rootView = rootView;
    this.aceitarEmprestimo = aceitarEmprestimo;
    this.clienterDevedor = clienterDevedor;
    this.layoutButtonsEmprestimo = layoutButtonsEmprestimo;
    this.recusarEmprestimo = recusarEmprestimo;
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
  public static AdapterCredorEmprestimoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCredorEmprestimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the CardView root even when parent is
    // given; parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_credor_emprestimo, parent, false);
    if (attachToParent) {
      // This is the only place the root is attached, and it requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCredorEmprestimoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run from aceitar_emprestimo to vencimento_emprestimo_layout, and id is
    // reassigned before each, so a break leaves it naming the first absent child; if
    // status_emprestimo and valor_pedido are both missing, four lookups succeed and
    // status_emprestimo is reported.
    missingId: {
      id = R.id.aceitar_emprestimo;
      Button aceitarEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (aceitarEmprestimo == null) {
        break missingId;
      }

      id = R.id.clienter_devedor;
      Button clienterDevedor = ViewBindings.findChildViewById(rootView, id);
      if (clienterDevedor == null) {
        break missingId;
      }

      id = R.id.layout_buttons_emprestimo;
      // Assigned to a LinearLayout variable, so the view under layout_buttons_emprestimo must be a
      // LinearLayout or a subclass, or this assignment throws ClassCastException.
      LinearLayout layoutButtonsEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsEmprestimo == null) {
        break missingId;
      }

      id = R.id.recusar_emprestimo;
      Button recusarEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (recusarEmprestimo == null) {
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

      // Reached only with all nine children found; the CardView cast throws ClassCastException if
      // the layout root is another type.
      return new AdapterCredorEmprestimoBinding((CardView) rootView, aceitarEmprestimo,
          clienterDevedor, layoutButtonsEmprestimo, recusarEmprestimo, statusEmprestimo,
          valorComJuros, valorPedido, vencimentoEmprestimo, vencimentoEmprestimoLayout);
    }
    // getResourceName turns the saved id into a qualified name of the form package:id/entry, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
