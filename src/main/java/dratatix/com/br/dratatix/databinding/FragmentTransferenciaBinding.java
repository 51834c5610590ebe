/*
 * Binds the fragment_transferencia layout, a LinearLayout root with three EditTexts and one
 * Button, to typed final fields. Both inflate overloads end in bind, which searches for the agency
 * field, the account field, the button and the amount field in that order. It constructs the
 * binding only after all four are found. A missing view raises a NullPointerException naming its
 * resource id, so callers never receive a null field.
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

public final class FragmentTransferenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numeroAgenciaTransferencia;

  @NonNull
  public final EditText numeroContaTransferencia;

  @NonNull
  public final Button transferirValorButton;

  @NonNull
  public final EditText valorTransferirET;

  /**
   * Private, with bind as its only caller, which passes the four views in field order. Three of
   * them are EditTexts, so a swapped argument would still compile.
   */
  private FragmentTransferenciaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numeroAgenciaTransferencia, @NonNull EditText numeroContaTransferencia,
      @NonNull Button transferirValorButton, @NonNull EditText valorTransferirET) {
    this.rootView = rootView;
    this.numeroAgenciaTransferencia = numeroAgenciaTransferencia;
    this.numeroContaTransferencia = numeroContaTransferencia;
    this.transferirValorButton = transferirValorButton;
    this.valorTransferirET = valorTransferirET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for the layout params but not attached, so bind always receives the
    // layout root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block with break skips the constructor and drops to the error below, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.numero_agencia_transferencia;
      EditText numeroAgenciaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaTransferencia == null) {
        break missingId;
      }

      id = R.id.numero_conta_transferencia;
      EditText numeroContaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroContaTransferencia == null) {
        break missingId;
      }

      id = R.id.transferir_valor_button;
      Button transferirValorButton = ViewBindings.findChildViewById(rootView, id);
      if (transferirValorButton == null) {
        break missingId;
      }

      id = R.id.valor_transferir_ET;
      EditText valorTransferirET = ViewBindings.findChildViewById(rootView, id);
      if (valorTransferirET == null) {
        break missingId;
      }

      return new FragmentTransferenciaBinding((LinearLayout) rootView,
          numeroAgenciaTransferencia, numeroContaTransferencia, transferirValorButton,
          valorTransferirET);
    }
    // Only reached through a break, since the block otherwise always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
