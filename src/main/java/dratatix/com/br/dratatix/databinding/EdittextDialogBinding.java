/*
 * Binds the edittext_dialog layout, whose ConstraintLayout root holds one required EditText,
 * edittextDialog. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent if asked, and pass it to bind. bind looks up that single id and either builds the object
 * or throws a NullPointerException naming the missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class EdittextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextDialog;

  private EdittextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextDialog) {
    this.rootView = rootView;
    this.edittextDialog = edittextDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind must cast to
    // ConstraintLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edittext_dialog;
      EditText edittextDialog = ViewBindings.findChildViewById(rootView, id);
      if (edittextDialog == null) {
        break missingId;
      }

      // Reached only when the EditText was found. A root that is not a ConstraintLayout fails at
      // this cast.
      return new EdittextDialogBinding((ConstraintLayout) rootView, edittextDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
