/*
 * Binds the adapter_devedor_emprestimo card to typed fields, including the abatimentoDivida
 * EditText, two buttons, text views and two sub-layouts. inflate creates the view tree from that
 * layout and passes its root to bind. bind looks up each child by ID in a fixed order and returns
 * a populated instance only when all are found. If a view is missing, it throws a
 * NullPointerException naming the first missing view. The root has to be a CardView because bind
 * casts it, and instances come only from bind since the constructor is private.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterDevedorEmprestimoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Editable field. Any text read from it is whatever the user typed, so callers must handle empty
   * or non-numeric input themselves.
   */
  @NonNull
  public final EditText abatimentoDivida;

  @NonNull
  public final LinearLayout layoutPagarEmprestimo;

  @NonNull
  public final Button liquidarDivida;

  @NonNull
  public final Button pagarEmprestimo;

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

  /**
   * Private constructor that stores the views bind has already found. Because bind checks every
   * view first, no argument reaching here is null.
   */
  private AdapterDevedorEmprestimoBinding(@NonNull CardView rootView,
      @NonNull EditText abatimentoDivida, @NonNull LinearLayout layoutPagarEmprestimo,
      @NonNull Button liquidarDivida, @NonNull Button pagarEmprestimo,
      @NonNull TextView statusEmprestimo, @NonNull TextView valorComJuros,
      @NonNull TextView valorPedido, @NonNull TextView vencimentoEmprestimo,
      @NonNull LinearLayout vencimentoEmprestimoLayout) {
    this.rootView = rootView;
    this.abatimentoDivida = abatimentoDivida;
    this.layoutPagarEmprestimo = layoutPagarEmprestimo;
    this.liquidarDivida = liquidarDivida;
    this.pagarEmprestimo = pagarEmprestimo;
    this.statusEmprestimo = statusEmprestimo;
    this.valorComJuros = valorComJuros;
    this.valorPedido = valorPedido;
    this.vencimentoEmprestimo = vencimentoEmprestimo;
    this.vencimentoEmprestimoLayout = vencimentoEmprestimoLayout;
  }

  /**
   * Exposes the root with its CardView type so callers can add the whole card to a container
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static AdapterDevedorEmprestimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDevedorEmprestimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can produce matching layout parameters. Attaching is
    // left to the next step, so the value returned is the card's root and not the parent.
    View root = inflater.inflate(R.layout.adapter_devedor_emprestimo, parent, false);
    // Here parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every ID looked up below and be a CardView. A missing
   * child causes a NullPointerException, and a wrong root type causes a ClassCastException at the
   * return.
   */
  @NonNull
  public static AdapterDevedorEmprestimoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The label lets any failed lookup skip the remaining ones and the return, with id still
    // holding the ID that failed. For example, if pagar_emprestimo is absent after the first three
    // views are found, id ends as R.id.pagar_emprestimo.
    missingId: {
      id = R.id.abatimento_divida;
      EditText abatimentoDivida = ViewBindings.findChildViewById(rootView, id);
      if (abatimentoDivida == null) {
        break missingId;
      }

      id = R.id.layout_pagar_emprestimo;
      LinearLayout layoutPagarEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagarEmprestimo == null) {
        break missingId;
      }

      id = R.id.liquidar_divida;
      Button liquidarDivida = ViewBindings.findChildViewById(rootView, id);
      if (liquidarDivida == null) {
        break missingId;
      }

      id = R.id.pagar_emprestimo;
      Button pagarEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (pagarEmprestimo == null) {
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

      // Reached only after all nine lookups succeed; the cast fails if the layout root is not a
      // CardView.
      return new AdapterDevedorEmprestimoBinding((CardView) rootView, abatimentoDivida,
          layoutPagarEmprestimo, liquidarDivida, pagarEmprestimo, statusEmprestimo, valorComJuros,
          valorPedido, vencimentoEmprestimo, vencimentoEmprestimoLayout);
    }
    // Maps the failing ID to its resource name so the exception identifies the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
