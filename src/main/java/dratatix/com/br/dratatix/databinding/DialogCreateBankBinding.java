/*
 * Binds two label TextViews and two EditTexts from the dialog_create_bank layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand it to bind. bind can
 * also wrap an already inflated tree. It resolves the four children in a fixed order and returns a
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DialogCreateBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelAgenciaBancaria;

  @NonNull
  public final TextView labelMotivo;

  @NonNull
  public final EditText nomeBanco;

  @NonNull
  public final EditText numeroAgenciaBancaria;

  /**
   * Private, so in this class instances come only from bind; it stores the resolved references
   * unchanged.
   */
  private DialogCreateBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelAgenciaBancaria, @NonNull TextView labelMotivo,
      @NonNull EditText nomeBanco, @NonNull EditText numeroAgenciaBancaria) {
    this.rootView = rootView;
    this.labelAgenciaBancaria = labelAgenciaBancaria;
    this.labelMotivo = labelMotivo;
    this.nomeBanco = nomeBanco;
    this.numeroAgenciaBancaria = numeroAgenciaBancaria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is left to the explicit addView
    // below; that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is label_agencia_bancaria, label_motivo, nome_banco,
      // numero_agencia_bancaria; it decides which id is reported when more than one is absent.
      id = R.id.label_agencia_bancaria;
      TextView labelAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (labelAgenciaBancaria == null) {
        break missingId;
      }

      id = R.id.label_motivo;
      TextView labelMotivo = ViewBindings.findChildViewById(rootView, id);
      if (labelMotivo == null) {
        break missingId;
      }

      id = R.id.nome_banco;
      EditText nomeBanco = ViewBindings.findChildViewById(rootView, id);
      if (nomeBanco == null) {
        break missingId;
      }

      id = R.id.numero_agencia_bancaria;
      EditText numeroAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaBancaria == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCreateBankBinding((ConstraintLayout) rootView, labelAgenciaBancaria,
          labelMotivo, nomeBanco, numeroAgenciaBancaria);
    }
    // Example: if nome_banco is missing, the two label lookups succeeded and id holds
    // R.id.nome_banco, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
