/*
 * Binds the confirm_value_dialog layout, two labels and two text fields under a ConstraintLayout,
 * exposing each as a final field. bind is the only path to an instance: both inflate overloads
 * delegate to it, and it rejects a tree that lacks any of the four ids.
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

public final class ConfirmValueDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.agencia_bancaria is one app-wide id that ConfirmBankDialogBinding requires as an
   * EditText; here only a TextView is required, which an EditText also satisfies.
   */
  @NonNull
  public final TextView agenciaBancaria;

  @NonNull
  public final TextView labelNome;

  @NonNull
  public final EditText newNameHouse;

  @NonNull
  public final EditText numeroAgenciaBancaria;

  private ConfirmValueDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agenciaBancaria, @NonNull TextView labelNome,
      @NonNull EditText newNameHouse, @NonNull EditText numeroAgenciaBancaria) {
    this.rootView = rootView;
    this.agenciaBancaria = agenciaBancaria;
    this.labelNome = labelNome;
    this.newNameHouse = newNameHouse;
    this.numeroAgenciaBancaria = numeroAgenciaBancaria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new tree detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_value_dialog, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmValueDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so a tree missing agencia_bancaria fails here before the other
      // three ids are searched.
      id = R.id.agencia_bancaria;
      TextView agenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (agenciaBancaria == null) {
        break missingId;
      }

      id = R.id.label_nome;
      TextView labelNome = ViewBindings.findChildViewById(rootView, id);
      if (labelNome == null) {
        break missingId;
      }

      id = R.id.new_name_house;
      EditText newNameHouse = ViewBindings.findChildViewById(rootView, id);
      if (newNameHouse == null) {
        break missingId;
      }

      id = R.id.numero_agencia_bancaria;
      EditText numeroAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaBancaria == null) {
        break missingId;
      }

      return new ConfirmValueDialogBinding((ConstraintLayout) rootView, agenciaBancaria, labelNome,
          newNameHouse, numeroAgenciaBancaria);
    }
    // id still holds the value from the failed lookup, so getResourceName reports the missing view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
