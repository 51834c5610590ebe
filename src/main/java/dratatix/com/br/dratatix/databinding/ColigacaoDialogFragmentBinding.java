/*
 * Binds the coligacao_dialog_fragment layout into one object, so callers reach its five child
 * views through typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the ids in a fixed order and creates an instance only when
 * all of them are present. bind can also be called directly on a tree inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ColigacaoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutColigacao;

  @NonNull
  public final LinearLayout layoutPedidoColigacao;

  @NonNull
  public final TextView partidoColigado;

  @NonNull
  public final EditText partidoPedido;

  @NonNull
  public final Button sendColigacao;

  private ColigacaoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutColigacao, @NonNull LinearLayout layoutPedidoColigacao,
      @NonNull TextView partidoColigado, @NonNull EditText partidoPedido,
      @NonNull Button sendColigacao) {
    this.rootView = rootView;
    this.layoutColigacao = layoutColigacao;
    this.layoutPedidoColigacao = layoutPedidoColigacao;
    this.partidoColigado = partidoColigado;
    this.partidoPedido = partidoPedido;
    this.sendColigacao = sendColigacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColigacaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColigacaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, not the parent,
    // which is what bind needs for its cast; the parent, if given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.coligacao_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColigacaoDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_coligacao;
      LinearLayout layoutColigacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutColigacao == null) {
        break missingId;
      }

      id = R.id.layout_pedido_coligacao;
      LinearLayout layoutPedidoColigacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutPedidoColigacao == null) {
        break missingId;
      }

      id = R.id.partido_coligado;
      TextView partidoColigado = ViewBindings.findChildViewById(rootView, id);
      if (partidoColigado == null) {
        break missingId;
      }

      id = R.id.partido_pedido;
      EditText partidoPedido = ViewBindings.findChildViewById(rootView, id);
      if (partidoPedido == null) {
        break missingId;
      }

      id = R.id.send_coligacao;
      Button sendColigacao = ViewBindings.findChildViewById(rootView, id);
      if (sendColigacao == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ColigacaoDialogFragmentBinding((ConstraintLayout) rootView, layoutColigacao,
          layoutPedidoColigacao, partidoColigado, partidoPedido, sendColigacao);
    }
    // Reached only through a break, so id holds the first lookup that came back null;
    // getResourceName turns it into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
