/*
 * Binds the R.layout.item_message_received_after_president tree: a LinearLayout root with a body
 * TextView and a time TextView. The inflate overloads create the tree and hand its root to bind.
 * bind casts the root itself into fragmentMoreMessagesInside, then finds text_message_body and
 * text_message_time by ID and throws naming the first one that is missing.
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

public final class ItemMessageReceivedAfterPresidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, reached under a second name.
   */
  @NonNull
  public final LinearLayout fragmentMoreMessagesInside;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedAfterPresidentBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageReceivedAfterPresidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedAfterPresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false applies its layout parameters without attaching. The addView
    // below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_message_received_after_president, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedAfterPresidentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This step records no id, since the root cannot be absent. If the layout's root is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout fragmentMoreMessagesInside = (LinearLayout) rootView;

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // If both TextViews are absent, text_message_body breaks first and is the only ID reported.
      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ItemMessageReceivedAfterPresidentBinding((LinearLayout) rootView,
          fragmentMoreMessagesInside, textMessageBody, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
