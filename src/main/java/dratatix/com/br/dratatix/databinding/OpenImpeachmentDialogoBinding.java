/*
 * Binds the impeachment dialog layout, whose root is a ConstraintLayout, to its two text inputs.
 * The inflate overloads inflate the layout and hand the root to bind, which looks both inputs up
 * in order and throws an exception naming the first id it cannot find.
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

public final class OpenImpeachmentDialogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText apelidoOpenImpeachment;

  @NonNull
  public final EditText motivoOpenImpeachment;

  /**
   * Private; only bind constructs this, once both inputs are resolved.
   */
  private OpenImpeachmentDialogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText apelidoOpenImpeachment, @NonNull EditText motivoOpenImpeachment) {
    this.rootView = rootView;
    this.apelidoOpenImpeachment = apelidoOpenImpeachment;
    this.motivoOpenImpeachment = motivoOpenImpeachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImpeachmentDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImpeachmentDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the inflater returns this layout's root, not the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.open_impeachment_dialogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenImpeachmentDialogoBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error reports the missing one.
    int id;
    missingId: {
      id = R.id.apelido_open_impeachment;
      EditText apelidoOpenImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (apelidoOpenImpeachment == null) {
        break missingId;
      }

      id = R.id.motivo_open_impeachment;
      EditText motivoOpenImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (motivoOpenImpeachment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here even though both
      // inputs were found.
      return new OpenImpeachmentDialogoBinding((ConstraintLayout) rootView, apelidoOpenImpeachment,
          motivoOpenImpeachment);
    }
    // Example: with apelido_open_impeachment present but motivo_open_impeachment absent, the
    // message names motivo_open_impeachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
