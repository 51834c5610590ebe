/*
 * Binds the views of the new_name_dialog layout, a ConstraintLayout root holding three text inputs
 * and three labels, to final fields so callers reach them without their own lookups. Both inflate
 * overloads build the view tree and end in bind. bind finds every required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. A binding
 * holds its views and no other state.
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

public final class NewNameDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editSobrenome;

  @NonNull
  public final EditText edittextMotivo;

  @NonNull
  public final TextView labelMotivo;

  @NonNull
  public final TextView labelPrimeiroNome;

  @NonNull
  public final TextView labelSobrenome;

  /**
   * Only bind calls this, after every view has been found, so no field of a built binding is null.
   */
  private NewNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editFirstName,
      @NonNull EditText editSobrenome, @NonNull EditText edittextMotivo,
      @NonNull TextView labelMotivo, @NonNull TextView labelPrimeiroNome,
      @NonNull TextView labelSobrenome) {
    this.rootView = rootView;
    this.editFirstName = editFirstName;
    this.editSobrenome = editSobrenome;
    this.edittextMotivo = edittextMotivo;
    this.labelMotivo = labelMotivo;
    this.labelPrimeiroNome = labelPrimeiroNome;
    this.labelSobrenome = labelSobrenome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs parent non-null when attachToParent is true,
    // or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.new_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNameDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_sobrenome;
      EditText editSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (editSobrenome == null) {
        break missingId;
      }

      id = R.id.edittext_motivo;
      EditText edittextMotivo = ViewBindings.findChildViewById(rootView, id);
      if (edittextMotivo == null) {
        break missingId;
      }

      id = R.id.label_motivo;
      TextView labelMotivo = ViewBindings.findChildViewById(rootView, id);
      if (labelMotivo == null) {
        break missingId;
      }

      id = R.id.label_primeiro_nome;
      TextView labelPrimeiroNome = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimeiroNome == null) {
        break missingId;
      }

      id = R.id.label_sobrenome;
      TextView labelSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (labelSobrenome == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout, for example when bind is handed a view from another
      // layout.
      return new NewNameDialogBinding((ConstraintLayout) rootView, editFirstName, editSobrenome,
          edittextMotivo, labelMotivo, labelPrimeiroNome, labelSobrenome);
    }
    // Reached only through a break, while id still holds the value set before the failed lookup. A
    // layout lacking edit_sobrenome reports that name even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
