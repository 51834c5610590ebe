/*
 * Gives typed access to the two views of the nova_cargo_ministerio_dialog layout, a text input and
 * a help label inside a ConstraintLayout root. Inflation goes through bind, which looks up both
 * ids in order. If either is absent, bind throws with the first absent id instead of building a
 * partial binding.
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

public final class NovaCargoMinisterioDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextNomeCargo;

  @NonNull
  public final TextView novoCargoHelp;

  private NovaCargoMinisterioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextNomeCargo, @NonNull TextView novoCargoHelp) {
    this.rootView = rootView;
    this.edittextNomeCargo = edittextNomeCargo;
    this.novoCargoHelp = novoCargoHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaCargoMinisterioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller adds getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaCargoMinisterioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nova_cargo_ministerio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaCargoMinisterioDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edittext_nome_cargo;
      EditText edittextNomeCargo = ViewBindings.findChildViewById(rootView, id);
      if (edittextNomeCargo == null) {
        break missingId;
      }

      id = R.id.novo_cargo_help;
      TextView novoCargoHelp = ViewBindings.findChildViewById(rootView, id);
      if (novoCargoHelp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new NovaCargoMinisterioDialogBinding((ConstraintLayout) rootView, edittextNomeCargo,
          novoCargoHelp);
    }
    // If edittext_nome_cargo is missing, the break happens before id changes, so that name is
    // reported and novo_cargo_help is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
