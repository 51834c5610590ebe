/*
 * Binds the motivo_dialog layout, keeping its ConstraintLayout root and one EditText found by ID.
 * inflate creates the view tree and calls bind, which either returns a binding whose
 * motivoEditText is non-null or throws NullPointerException naming the absent ID.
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

public final class MotivoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText motivoEditText;

  private MotivoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText motivoEditText) {
    this.rootView = rootView;
    this.motivoEditText = motivoEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.motivo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivoDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit: if motivo_edit_text is not
    // under the root, the break leads to the error built from that ID.
    missingId: {
      id = R.id.motivo_edit_text;
      EditText motivoEditText = ViewBindings.findChildViewById(rootView, id);
      if (motivoEditText == null) {
        break missingId;
      }

      return new MotivoDialogBinding((ConstraintLayout) rootView, motivoEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
