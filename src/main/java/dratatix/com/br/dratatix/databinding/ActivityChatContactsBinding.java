/*
 * Links the activity_chat_contacts layout to typed fields under a ConstraintLayout root: a send
 * ImageButton, an EditText, a LinearLayout, a plain View, a RecyclerView and the toolbar. inflate
 * builds the tree and defers to bind. bind looks up all six ids in order and returns a complete
 * binding. If any is absent, bind throws a NullPointerException with that id's resource name.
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

public final class ActivityChatContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * Typed as plain View, so any view class carrying line_view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerviewMessageList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChatContactsBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; if attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatContactsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // Lookups follow alphabetical field order: button_chatbox_send, chat_edit_text,
    // layout_chatbox, line_view, recyclerview_message_list, toolbar. If both the EditText and the
    // RecyclerView are missing, the message names chat_edit_text.
    missingId: {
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

      // Built only when all six views were found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityChatContactsBinding((ConstraintLayout) rootView, buttonChatboxSend,
          chatEditText, layoutChatbox, lineView, recyclerviewMessageList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
