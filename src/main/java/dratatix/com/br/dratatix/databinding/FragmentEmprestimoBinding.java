/*
 * Gives typed access to the fragment_emprestimo layout: three buttons and one EditText under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * bind resolves the four children by id in order and throws a NullPointerException naming the
 * first absent one. Otherwise it returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentEmprestimoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enviarPedidoEmprestimo;

  @NonNull
  public final Button meusEmeprestimosFeitos;

  @NonNull
  public final Button meusEmeprestimosPagar;

  @NonNull
  public final EditText valorEmprestimoET;

  /**
   * The three Button parameters share one type, so their order must match the call in bind; a swap
   * compiles but wires the wrong buttons.
   */
  private FragmentEmprestimoBinding(@NonNull LinearLayout rootView,
      @NonNull Button enviarPedidoEmprestimo, @NonNull Button meusEmeprestimosFeitos,
      @NonNull Button meusEmeprestimosPagar, @NonNull EditText valorEmprestimoET) {
    this.rootView = rootView;
    this.enviarPedidoEmprestimo = enviarPedidoEmprestimo;
    this.meusEmeprestimosFeitos = meusEmeprestimosFeitos;
    this.meusEmeprestimosPagar = meusEmeprestimosPagar;
    this.valorEmprestimoET = valorEmprestimoET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmprestimoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmprestimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emprestimo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmprestimoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if only valor_emprestimo_ET is absent, the three button lookups succeed and id ends
    // as R.id.valor_emprestimo_ET, which the message then names.
    missingId: {
      id = R.id.enviar_pedido_emprestimo;
      Button enviarPedidoEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (enviarPedidoEmprestimo == null) {
        break missingId;
      }

      id = R.id.meus_emeprestimos_feitos;
      Button meusEmeprestimosFeitos = ViewBindings.findChildViewById(rootView, id);
      if (meusEmeprestimosFeitos == null) {
        break missingId;
      }

      id = R.id.meus_emeprestimos_pagar;
      Button meusEmeprestimosPagar = ViewBindings.findChildViewById(rootView, id);
      if (meusEmeprestimosPagar == null) {
        break missingId;
      }

      id = R.id.valor_emprestimo_ET;
      EditText valorEmprestimoET = ViewBindings.findChildViewById(rootView, id);
      if (valorEmprestimoET == null) {
        break missingId;
      }

      return new FragmentEmprestimoBinding((LinearLayout) rootView, enviarPedidoEmprestimo,
          meusEmeprestimosFeitos, meusEmeprestimosPagar, valorEmprestimoET);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
