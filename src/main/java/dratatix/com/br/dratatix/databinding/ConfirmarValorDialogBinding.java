/*
 * Binds the confirmar_valor_dialog layout, two labels and two text fields under a ConstraintLayout
 * root. Each inflate overload builds the tree and delegates to bind. bind checks the four ids in
 * order and either returns a fully populated instance or throws naming the first missing one.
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

public final class ConfirmarValorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelDigitarNomeLei;

  @NonNull
  public final EditText leiNum;

  @NonNull
  public final EditText motivoProcesso;

  @NonNull
  public final TextView nomeLei;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ConfirmarValorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelDigitarNomeLei, @NonNull EditText leiNum,
      @NonNull EditText motivoProcesso, @NonNull TextView nomeLei) {
    this.rootView = rootView;
    this.labelDigitarNomeLei = labelDigitarNomeLei;
    this.leiNum = leiNum;
    this.motivoProcesso = motivoProcesso;
    this.nomeLei = nomeLei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmarValorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmarValorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.confirmar_valor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose layout has these ids and a ConstraintLayout root, not only on one
   * produced by inflate.
   */
  @NonNull
  public static ConfirmarValorDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_digitar_nome_lei;
      TextView labelDigitarNomeLei = ViewBindings.findChildViewById(rootView, id);
      if (labelDigitarNomeLei == null) {
        break missingId;
      }

      id = R.id.lei_num;
      EditText leiNum = ViewBindings.findChildViewById(rootView, id);
      if (leiNum == null) {
        break missingId;
      }

      id = R.id.motivo_processo;
      EditText motivoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (motivoProcesso == null) {
        break missingId;
      }

      id = R.id.nome_lei;
      TextView nomeLei = ViewBindings.findChildViewById(rootView, id);
      if (nomeLei == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ConfirmarValorDialogBinding((ConstraintLayout) rootView, labelDigitarNomeLei, leiNum,
          motivoProcesso, nomeLei);
    }
    // For example, if lei_num is absent, label_digitar_nome_lei has already passed and the message
    // names lei_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
