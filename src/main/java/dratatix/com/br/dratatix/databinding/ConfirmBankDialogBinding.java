/*
 * Binds the confirm_bank_dialog layout, which has a text field, a label and a button under a
 * ConstraintLayout root. inflate creates the tree and bind resolves the three ids. bind returns an
 * instance only when all three exist and throws otherwise.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ConfirmBankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with id agencia_bancaria in this layout must be an EditText, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText agenciaBancaria;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button enviar;

  private ConfirmBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText agenciaBancaria, @NonNull TextView bankName, @NonNull Button enviar) {
    this.rootView = rootView;
    this.agenciaBancaria = agenciaBancaria;
    this.bankName = bankName;
    this.enviar = enviar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root itself, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.confirm_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBankDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agencia_bancaria;
      EditText agenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (agenciaBancaria == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.enviar;
      Button enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ConfirmBankDialogBinding((ConstraintLayout) rootView, agenciaBancaria, bankName,
          enviar);
    }
    // For example, if only enviar is missing, agencia_bancaria and bank_name pass their checks and
    // the message ends in id/enviar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
