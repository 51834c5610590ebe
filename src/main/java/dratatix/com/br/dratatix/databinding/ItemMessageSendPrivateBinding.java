/*
 * Binds the item_message_send_private layout, exposing its ConstraintLayout root and three text
 * views: statusMesssagePrivate, textMessageBody and textMessageTime. Both inflate variants end in
 * bind, which looks each view up by ID beneath the root, stops at the first absent one and throws,
 * so a returned binding has all three views set.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ItemMessageSendPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusMesssagePrivate;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageSendPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusMesssagePrivate, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.statusMesssagePrivate = statusMesssagePrivate;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_send_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendPrivateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run status, then body, then time, and id tracks the current one; if both body and
    // time are missing, the exception names text_message_body.
    missingId: {
      id = R.id.status_messsage_private;
      TextView statusMesssagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (statusMesssagePrivate == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemMessageSendPrivateBinding((ConstraintLayout) rootView, statusMesssagePrivate,
          textMessageBody, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
