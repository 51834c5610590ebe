/*
 * Holds typed references to the views of the adapter_credor_visualizar_emprestimo card so callers
 * reach its buttons, texts, seek bar and sub-layouts without repeated lookups. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind resolves every
 * field by ID and returns a fully populated instance, or throws if any view is absent. The
 * constructor is private, so bind is the only way to get an instance. The root must be a CardView
 * because bind casts it to that type.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterCredorVisualizarEmprestimoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button clienterDevedor;

  @NonNull
  public final TextView diasParaProrrogar;

  @NonNull
  public final LinearLayout layoutButtonLimparNome;

  @NonNull
  public final LinearLayout layoutButtonsEmprestimo;

  @NonNull
  public final Button limparNomeDevedor;

  @NonNull
  public final Button negativarDevedor;

  @NonNull
  public final SeekBar seekBarLimparNome;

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
   * Reached only from bind after every lookup has succeeded, which is why each parameter and field
   * can carry the NonNull mark.
   */
  private AdapterCredorVisualizarEmprestimoBinding(@NonNull CardView rootView,
      @NonNull Button clienterDevedor, @NonNull TextView diasParaProrrogar,
      @NonNull LinearLayout layoutButtonLimparNome,
      @NonNull LinearLayout layoutButtonsEmprestimo, @NonNull Button limparNomeDevedor,
      @NonNull Button negativarDevedor, @NonNull SeekBar seekBarLimparNome,
      @NonNull TextView statusEmprestimo, @NonNull Button tomarCasa,
      @NonNull TextView valorComJuros, @NonNull TextView valorPedido,
      @NonNull TextView vencimentoEmprestimo, @NonNull LinearLayout vencimentoEmprestimoLayout) {
    this.rootView = rootView;
    this.clienterDevedor = clienterDevedor;
    this.diasParaProrrogar = diasParaProrrogar;
    this.layoutButtonLimparNome = layoutButtonLimparNome;
    this.layoutButtonsEmprestimo = layoutButtonsEmprestimo;
    this.limparNomeDevedor = limparNomeDevedor;
    this.negativarDevedor = negativarDevedor;
    this.seekBarLimparNome = seekBarLimparNome;
    this.statusEmprestimo = statusEmprestimo;
    this.tomarCasa = tomarCasa;
    this.valorComJuros = valorComJuros;
    this.valorPedido = valorPedido;
    this.vencimentoEmprestimo = vencimentoEmprestimo;
    this.vencimentoEmprestimoLayout = vencimentoEmprestimoLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, matching the cast made in bind, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCredorVisualizarEmprestimoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static AdapterCredorVisualizarEmprestimoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root take layout parameters suited to that parent.
    // It also makes inflate return the layout's own root rather than the parent, and that root is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.adapter_credor_visualizar_emprestimo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view's children must include each ID looked up below, and the view itself must be a
   * CardView. Otherwise a NullPointerException or a ClassCastException is thrown and no instance
   * is returned.
   */
  @NonNull
  public static AdapterCredorVisualizarEmprestimoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, and
    // only a full run reaches the return inside it. For example, if clienter_devedor is found but
    // dias_para_prorrogar is not, the break leaves id equal to R.id.dias_para_prorrogar and the
    // message below names that view.
    missingId: {
      id = R.id.clienter_devedor;
      Button clienterDevedor = ViewBindings.findChildViewById(rootView, id);
      if (clienterDevedor == null) {
        break missingId;
      }

      id = R.id.dias_para_prorrogar;
      TextView diasParaProrrogar = ViewBindings.findChildViewById(rootView, id);
      if (diasParaProrrogar == null) {
        break missingId;
      }

      id = R.id.layout_button_limpar_nome;
      LinearLayout layoutButtonLimparNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLimparNome == null) {
        break missingId;
      }

      id = R.id.layout_buttons_emprestimo;
      LinearLayout layoutButtonsEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsEmprestimo == null) {
        break missingId;
      }

      id = R.id.limpar_nome_devedor;
      Button limparNomeDevedor = ViewBindings.findChildViewById(rootView, id);
      if (limparNomeDevedor == null) {
        break missingId;
      }

      id = R.id.negativar_devedor;
      Button negativarDevedor = ViewBindings.findChildViewById(rootView, id);
      if (negativarDevedor == null) {
        break missingId;
      }

      id = R.id.seek_bar_limpar_nome;
      SeekBar seekBarLimparNome = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimparNome == null) {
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

      // The cast assumes the layout's root element is a CardView; a root of any other type fails
      // here with a ClassCastException.
      return new AdapterCredorVisualizarEmprestimoBinding((CardView) rootView, clienterDevedor,
          diasParaProrrogar, layoutButtonLimparNome, layoutButtonsEmprestimo, limparNomeDevedor,
          negativarDevedor, seekBarLimparNome, statusEmprestimo, tomarCasa, valorComJuros,
          valorPedido, vencimentoEmprestimo, vencimentoEmprestimoLayout);
    }
    // getResourceName turns the numeric ID back into its resource name so the error message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
