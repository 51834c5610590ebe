/*
 * Binds the fragment_transferencia_estatal layout, a LinearLayout root with two EditTexts and a
 * Button, to typed final fields. Its ids numero_agencia_transferencia, transferir_valor_button and
 * valor_transferir_ET also appear in other bindings here. Because each search runs only below the
 * given root, each binding finds the views of its own tree. bind looks the three up in order and
 * throws on the first one that is absent.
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

public final class FragmentTransferenciaEstatalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numeroAgenciaTransferencia;

  @NonNull
  public final Button transferirValorButton;

  @NonNull
  public final EditText valorTransferirET;

  /**
   * Called only from bind, once all three views exist.
   */
  private FragmentTransferenciaEstatalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numeroAgenciaTransferencia, @NonNull Button transferirValorButton,
      @NonNull EditText valorTransferirET) {
    this.rootView = rootView;
    this.numeroAgenciaTransferencia = numeroAgenciaTransferencia;
    this.transferirValorButton = transferirValorButton;
    this.valorTransferirET = valorTransferirET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferenciaEstatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferenciaEstatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's root. When attachToParent is
    // true, the root is added to parent afterward, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_transferencia_estatal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferenciaEstatalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the button is absent, id ends as R.id.transferir_valor_button,
    // valor_transferir_ET is never searched, and the exception names the button.
    missingId: {
      id = R.id.numero_agencia_transferencia;
      EditText numeroAgenciaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaTransferencia == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTransferenciaEstatalBinding((LinearLayout) rootView,
          numeroAgenciaTransferencia, transferirValorButton, valorTransferirET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
