/*
 * Binds the R.layout.item_message_received_president tree to its ConstraintLayout root plus a
 * FrameLayout, an ImageView and three TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind searches for the five children by ID one after another and builds
 * the binding only if all are found; otherwise it throws with the name of the first missing ID.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * The constructor is private, so bind is the sole source of instances and every field is set once
 * to a view that was found.
 */
public final class ItemMessageReceivedPresidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMoreMessages;

  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedPresidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMoreMessages, @NonNull ImageView imageMessageProfile,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageName,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.fragmentMoreMessages = fragmentMoreMessages;
    this.imageMessageProfile = imageMessageProfile;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedPresidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedPresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes its layout parameters but does not attach. The
    // addView below attaches, so true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_message_received_president, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedPresidentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the failure code. Java allows reading id there only
    // because each break follows an assignment, so any added lookup must assign id before testing
    // for null.
    missingId: {
      // The order fixes which ID is reported: if fragment_more_messages and text_message_name are
      // both absent, fragment_more_messages is tested first and is the one named.
      id = R.id.fragment_more_messages;
      FrameLayout fragmentMoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreMessages == null) {
        break missingId;
      }

      id = R.id.image_message_profile;
      ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemMessageReceivedPresidentBinding((ConstraintLayout) rootView,
          fragmentMoreMessages, imageMessageProfile, textMessageBody, textMessageName,
          textMessageTime);
    }
    // The numeric id is turned into its resource name for the message, and callers see a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
