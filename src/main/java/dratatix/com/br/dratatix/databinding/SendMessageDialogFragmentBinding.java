/*
 * Binds the send_message_dialog_fragment layout, giving typed access to its ConstraintLayout root,
 * the EditText edittextMesage and the TextView messageTitle. inflate produces the view tree and
 * passes it to bind. bind looks up both children by id, edittext_mesage first, and throws naming
 * the first one it cannot find. Callers therefore either get a binding with every field set or an
 * exception.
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

public final class SendMessageDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextMesage;

  @NonNull
  public final TextView messageTitle;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookups.
   */
  private SendMessageDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextMesage, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.edittextMesage = edittextMesage;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, comes back for bind. Attaching happens
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.send_message_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share id. If edittext_mesage is found but message_title is not, id ends as
    // message_title's id, and that name appears in the exception.
    missingId: {
      id = R.id.edittext_mesage;
      EditText edittextMesage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMesage == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new SendMessageDialogFragmentBinding((ConstraintLayout) rootView, edittextMesage,
          messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
