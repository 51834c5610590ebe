/*
 * Binds the R.layout.item_message_received_private tree, a ConstraintLayout root with a
 * FrameLayout, an ImageView and three TextViews, to final fields. inflate creates the tree and
 * passes the root to bind. bind looks the children up by ID in a fixed order and stops at the
 * first null result, reporting that ID's name in the thrown exception; only a complete set yields
 * a binding.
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
 * Because the constructor is private, instances come only through bind, and every field holds a
 * view that was actually found.
 */
public final class ItemMessageReceivedPrivateBinding implements ViewBinding {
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

  private ItemMessageReceivedPrivateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageReceivedPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and the addView call below attaches. That makes a
    // non-null parent a requirement whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_received_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedPrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Leaving by break skips the return and reaches the exception code. Java accepts reading id
    // there because every break comes after an assignment, so new lookups must set id before their
    // null check.
    missingId: {
      // Since checks run in this order, with fragment_more_messages and text_message_body both
      // absent, only fragment_more_messages appears in the message.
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

      // This cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new ItemMessageReceivedPrivateBinding((ConstraintLayout) rootView, fragmentMoreMessages,
          imageMessageProfile, textMessageBody, textMessageName, textMessageTime);
    }
    // getResourceName turns the failing numeric id into its resource name for the message. The
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
