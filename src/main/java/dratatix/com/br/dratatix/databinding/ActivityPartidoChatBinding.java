/*
 * Gives typed, non-null access to the six named views of the activity_partido_chat layout, among
 * them an EditText, an ImageButton and a RecyclerView. The inflate overloads load that layout and
 * pass its root to bind. bind fetches each view by id in a fixed order and throws on the first one
 * that is missing. Only when all six are present does it call the private constructor, and the
 * layout root must be a ConstraintLayout.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityPartidoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
   * View methods from it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerviewMessageList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPartidoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonChatboxSend, @NonNull EditText chatEditText,
      @NonNull LinearLayout layoutChatbox, @NonNull View lineView,
      @NonNull RecyclerView recyclerviewMessageList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.chatEditText = chatEditText;
    this.layoutChatbox = layoutChatbox;
    this.lineView = lineView;
    this.recyclerviewMessageList = recyclerviewMessageList;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout type rather than View, which an override may do, so no cast is
   * needed for layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartidoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartidoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false lets the inflater build layout params for the root
    // from the parent, but still return the layout root itself, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_partido_chat, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartidoChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both this button and the toolbar were absent, the exception names button_chatbox_send,
      // since it is looked up first and the search stops at the first failure.
      id = R.id.button_chatbox_send;
      ImageButton buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.chat_edit_text;
      EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      LinearLayout layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerview_message_list;
      RecyclerView recyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityPartidoChatBinding((ConstraintLayout) rootView, buttonChatboxSend,
          chatEditText, layoutChatbox, lineView, recyclerviewMessageList, toolbar);
    }
    // Converts the failing id into its package:id/entry resource name, so a missing toolbar, for
    // example, gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
