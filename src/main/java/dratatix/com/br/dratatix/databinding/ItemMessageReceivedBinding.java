/*
 * Binds the R.layout.item_message_received tree, rooted at a ConstraintLayout, to a FrameLayout,
 * an ImageView and three TextViews named body, name and time. The inflate overloads create the
 * tree and pass its root to bind. bind looks the five children up by ID in order and either
 * constructs the binding or throws naming the first ID that was not found.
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
 * Instances come only from bind, because the constructor is private, so all five child fields hold
 * views that were found.
 */
public final class ItemMessageReceivedBinding implements ViewBinding {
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

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only, and the addView below is what attaches. So
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the exception path. Because each break comes after an
    // assignment to id, Java accepts reading id afterwards, so a new lookup must assign id before
    // its check.
    missingId: {
      // Lookup order decides the message: with image_message_profile and text_message_time both
      // absent, image_message_profile breaks first and is the one named.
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, fragmentMoreMessages,
          imageMessageProfile, textMessageBody, textMessageName, textMessageTime);
    }
    // getResourceName maps id back to its resource name for the message, and the failure is raised
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
