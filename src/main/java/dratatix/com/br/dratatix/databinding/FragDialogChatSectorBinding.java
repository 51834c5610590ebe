/*
 * Binds the frag_dialog_chat_sector layout, holding its ConstraintLayout root and six children: an
 * ImageView, an ImageButton, an EditText, a LinearLayout, a plain View and a RecyclerView. Callers
 * get an instance through inflate, which inflates the tree and optionally attaches it before
 * handing it to bind, or by calling bind directly on a tree already built. bind requires all six
 * ids and checks them in the order background_imageview, button_chatbox_send, chat_edit_text,
 * layout_chatbox, line_view, recyclerview_message_list. It stops with a NullPointerException
 * naming the first id that is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragDialogChatSectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageview;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * Typed as plain View, so any view class carrying line_view satisfies bind, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager on it, so the
   * code that uses the binding has to.
   */
  @NonNull
  public final RecyclerView recyclerviewMessageList;

  private FragDialogChatSectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageview, @NonNull ImageButton buttonChatboxSend,
      @NonNull EditText chatEditText, @NonNull LinearLayout layoutChatbox, @NonNull View lineView,
      @NonNull RecyclerView recyclerviewMessageList) {
    this.rootView = rootView;
    this.backgroundImageview = backgroundImageview;
    this.buttonChatboxSend = buttonChatboxSend;
    this.chatEditText = chatEditText;
    this.layoutChatbox = layoutChatbox;
    this.lineView = lineView;
    this.recyclerviewMessageList = recyclerviewMessageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDialogChatSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDialogChatSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.frag_dialog_chat_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDialogChatSectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.background_imageview;
      ImageView backgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageview == null) {
        break missingId;
      }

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
      // Declared as View, so this lookup cannot fail on type; only a missing id stops it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerview_message_list;
      RecyclerView recyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessageList == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The root is checked only by this cast, so a root
      // of another type throws ClassCastException here.
      return new FragDialogChatSectorBinding((ConstraintLayout) rootView, backgroundImageview,
          buttonChatboxSend, chatEditText, layoutChatbox, lineView, recyclerviewMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
