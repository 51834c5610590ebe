/*
 * Binds the R.layout.item_message_received_after_private tree, a LinearLayout root carrying a body
 * TextView and a time TextView. Each inflate overload inflates the layout and passes the root to
 * bind. bind reuses that root as fragmentMoreMessagesInside, looks up the two TextViews by ID in
 * order, and throws with the resource name of the first ID that returns null.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ItemMessageReceivedAfterPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the root view itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentMoreMessagesInside;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedAfterPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMoreMessagesInside, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.fragmentMoreMessagesInside = fragmentMoreMessagesInside;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedAfterPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedAfterPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, with attaching left to the addView call.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_received_after_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedAfterPrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken as is, with no ID lookup, so it cannot trigger the missing-view path. A
      // root of another type throws ClassCastException instead.
      LinearLayout fragmentMoreMessagesInside = (LinearLayout) rootView;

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

      // The root is cast a second time here; both casts yield the same object, so rootView and
      // fragmentMoreMessagesInside stay identical.
      return new ItemMessageReceivedAfterPrivateBinding((LinearLayout) rootView,
          fragmentMoreMessagesInside, textMessageBody, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
