/*
 * Binds the R.layout.item_message_received_after tree, whose LinearLayout root holds a message
 * body TextView and a time TextView. inflate builds the tree and passes it to bind. bind uses the
 * root itself as fragmentMoreMessagesInside and looks up the two TextViews by ID, throwing with
 * the name of the first one it cannot find.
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

public final class ItemMessageReceivedAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout fragmentMoreMessagesInside;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedAfterBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageReceivedAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is done by the addView call below. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_received_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no lookup or ID here: the root is cast directly, so it can never be reported
      // missing. A root of another type throws ClassCastException.
      LinearLayout fragmentMoreMessagesInside = (LinearLayout) rootView;

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // If both TextViews are absent, text_message_body breaks first and is the only ID named.
      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ItemMessageReceivedAfterBinding((LinearLayout) rootView,
          fragmentMoreMessagesInside, textMessageBody, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
