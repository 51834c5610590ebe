/*
 * Binds the new_name_bank_dialog layout, exposing its ConstraintLayout root and five children: two
 * EditTexts, a Button and two TextViews. inflate builds the tree and hands it to bind, which looks
 * each child up by ID in a fixed order and stops at the first absent one. The constructor is
 * private and only bind calls it, so a binding never exists with a null field.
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

public final class NewNameBankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextMotivo;

  @NonNull
  public final Button enviar;

  @NonNull
  public final TextView labelMotivo;

  @NonNull
  public final TextView labelNameBank;

  @NonNull
  public final EditText newNameBank;

  private NewNameBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextMotivo, @NonNull Button enviar, @NonNull TextView labelMotivo,
      @NonNull TextView labelNameBank, @NonNull EditText newNameBank) {
    this.rootView = rootView;
    this.edittextMotivo = edittextMotivo;
    this.enviar = enviar;
    this.labelMotivo = labelMotivo;
    this.labelNameBank = labelNameBank;
    this.newNameBank = newNameBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNameBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNameBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at inflation. When attachToParent is true, the
    // following addView attaches the root, and a null parent there throws.
    View root = inflater.inflate(R.layout.new_name_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNameBankDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so the break carries the failing ID out.
    // For instance, if both enviar and new_name_bank are absent, the message names enviar because
    // it is checked first.
    missingId: {
      id = R.id.edittext_motivo;
      EditText edittextMotivo = ViewBindings.findChildViewById(rootView, id);
      if (edittextMotivo == null) {
        break missingId;
      }

      id = R.id.enviar;
      Button enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.label_motivo;
      TextView labelMotivo = ViewBindings.findChildViewById(rootView, id);
      if (labelMotivo == null) {
        break missingId;
      }

      id = R.id.label_name_bank;
      TextView labelNameBank = ViewBindings.findChildViewById(rootView, id);
      if (labelNameBank == null) {
        break missingId;
      }

      id = R.id.new_name_bank;
      EditText newNameBank = ViewBindings.findChildViewById(rootView, id);
      if (newNameBank == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NewNameBankDialogBinding((ConstraintLayout) rootView, edittextMotivo, enviar,
          labelMotivo, labelNameBank, newNameBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
