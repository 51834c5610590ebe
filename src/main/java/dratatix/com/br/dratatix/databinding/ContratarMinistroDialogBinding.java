/*
 * Binds the contratar_ministro_dialog layout, a CardView root holding two EditText fields and a
 * Button. The inflate overloads build the tree and call bind. bind looks up the three views in
 * order and throws on the first one missing, or returns a binding that holds all of them. Callers
 * read the texts entered and attach listeners through the public fields.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContratarMinistroDialogBinding implements ViewBinding {

  /**
   * The root is a CardView rather than a layout container, so getRoot returns CardView and bind
   * casts the incoming view to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText edittextApelido;

  @NonNull
  public final EditText edittextBody;

  @NonNull
  public final Button enviar;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContratarMinistroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the CardView root is created detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContratarMinistroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always handled by the explicit addView below rather than by the inflater, which
    // keeps the binding's root equal to the CardView.
    final View root = inflater.inflate(R.layout.contratar_ministro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContratarMinistroDialogBinding(CardView rootView, EditText edittextApelido,
      EditText edittextBody, Button enviar) {
    this.rootView = rootView;
    this.edittextApelido = edittextApelido;
    this.edittextBody = edittextBody;
    this.enviar = enviar;
  }

  @NonNull
  public static ContratarMinistroDialogBinding bind(@NonNull View root) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edittext_apelido;
      EditText edittextApelido = ViewBindings.findChildViewById(root, id);
      if (edittextApelido == null) {
        break missingId;
      }

      id = R.id.edittext_body;
      EditText edittextBody = ViewBindings.findChildViewById(root, id);
      if (edittextBody == null) {
        break missingId;
      }

      id = R.id.enviar;
      Button enviar = ViewBindings.findChildViewById(root, id);
      if (enviar == null) {
        break missingId;
      }

      // Requires the tree's root to be a CardView; any other root type throws ClassCastException
      // here after all three lookups passed.
      return new ContratarMinistroDialogBinding((CardView) root, edittextApelido, edittextBody,
          enviar);
    }
    // id holds whichever of the three lookups broke out of the block; a missing enviar button, for
    // example, leaves id at R.id.enviar and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
