/*
 * Wraps the message_valor_dialog layout and exposes only its ConstraintLayout root, so bind checks
 * no child views. inflate builds the view and passes it to bind, which guards against a null root
 * before casting.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class MessageValorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageValorDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageValorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageValorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_valor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageValorDialogBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here, with "rootView" as the message. The cast
    // below throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageValorDialogBinding((ConstraintLayout) rootView);
  }
}
