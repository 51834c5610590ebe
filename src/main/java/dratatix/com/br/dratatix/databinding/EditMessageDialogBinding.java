/*
 * Wraps the view tree of the edit_message_dialog layout, holding its ScrollView root and a typed
 * reference to each of 35 child views found by id. Callers get an instance from either inflate
 * overload, both of which end in bind, or by calling bind on a tree they already have. The private
 * constructor is reached only through bind. bind checks every id in a fixed order and stops at the
 * first one missing, so an instance exists only with every field set. All fields are final and set
 * once, so the references never change for the life of the object.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class EditMessageDialogBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot; bind fills it by casting the view
   * it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton alignCenter;

  @NonNull
  public final ImageButton alignLeft;

  @NonNull
  public final ImageButton alignRight;

  @NonNull
  public final ImageButton black;

  @NonNull
  public final ImageButton blue;

  @NonNull
  public final ImageButton bold;

  /**
   * buttonsAlign, buttonsColors, buttonsFile and buttonsSizes are the four LinearLayout fields;
   * bind finds them by id in the same way as every other field.
   */
  @NonNull
  public final LinearLayout buttonsAlign;

  @NonNull
  public final LinearLayout buttonsColors;

  @NonNull
  public final LinearLayout buttonsFile;

  @NonNull
  public final LinearLayout buttonsSizes;

  @NonNull
  public final Button cleanText;

  /**
   * The one EditText field of this binding, looked up under R.id.edit_message.
   */
  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageButton green;

  @NonNull
  public final Button h1;

  @NonNull
  public final Button h2;

  @NonNull
  public final Button h3;

  @NonNull
  public final Button h4;

  @NonNull
  public final Button h5;

  @NonNull
  public final Button h6;

  @NonNull
  public final Button h7;

  @NonNull
  public final Button h8;

  @NonNull
  public final Button h9;

  @NonNull
  public final Button highlight;

  @NonNull
  public final ImageButton italic;

  @NonNull
  public final ImageButton magenta;

  @NonNull
  public final Button openText;

  @NonNull
  public final ImageButton red;

  @NonNull
  public final ImageButton redoUndoText;

  @NonNull
  public final Button saveText;

  @NonNull
  public final ImageButton strikethrough;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final ImageButton undoText;

  @NonNull
  public final ImageButton white;

  @NonNull
  public final ImageButton yellow;

  /**
   * Private, so bind is the only way to build an instance. It stores each view it is given and
   * checks nothing, because bind has already rejected every null.
   */
  private EditMessageDialogBinding(@NonNull ScrollView rootView, @NonNull ImageButton alignCenter,
      @NonNull ImageButton alignLeft, @NonNull ImageButton alignRight, @NonNull ImageButton black,
      @NonNull ImageButton blue, @NonNull ImageButton bold, @NonNull LinearLayout buttonsAlign,
      @NonNull LinearLayout buttonsColors, @NonNull LinearLayout buttonsFile,
      @NonNull LinearLayout buttonsSizes, @NonNull Button cleanText, @NonNull EditText editMessage,
      @NonNull ImageButton green, @NonNull Button h1, @NonNull Button h2, @NonNull Button h3,
      @NonNull Button h4, @NonNull Button h5, @NonNull Button h6, @NonNull Button h7,
      @NonNull Button h8, @NonNull Button h9, @NonNull Button highlight,
      @NonNull ImageButton italic, @NonNull ImageButton magenta, @NonNull Button openText,
      @NonNull ImageButton red, @NonNull ImageButton redoUndoText, @NonNull Button saveText,
      @NonNull ImageButton strikethrough, @NonNull TextView textMessage,
      @NonNull ImageButton underline, @NonNull ImageButton undoText, @NonNull ImageButton white,
      @NonNull ImageButton yellow) {
    this.rootView = rootView;
    this.alignCenter = alignCenter;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.buttonsAlign = buttonsAlign;
    this.buttonsColors = buttonsColors;
    this.buttonsFile = buttonsFile;
    this.buttonsSizes = buttonsSizes;
    this.cleanText = cleanText;
    this.editMessage = editMessage;
    this.green = green;
    this.h1 = h1;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.h5 = h5;
    this.h6 = h6;
    this.h7 = h7;
    this.h8 = h8;
    this.h9 = h9;
    this.highlight = highlight;
    this.italic = italic;
    this.magenta = magenta;
    this.openText = openText;
    this.red = red;
    this.redoUndoText = redoUndoText;
    this.saveText = saveText;
    this.strikethrough = strikethrough;
    this.textMessage = textMessage;
    this.underline = underline;
    this.undoText = undoText;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Returns the same ScrollView that bind received. The return type is narrower than ViewBinding's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so no parent supplies layout parameters for the root and the
   * caller must add it to a container.
   */
  @NonNull
  public static EditMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters.
    // Attaching is done separately below so that inflate returns the layout's own root, not the
    // parent, and bind gets the view it must cast.
    View root = inflater.inflate(R.layout.edit_message_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a layout missing a required id throws here after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ScrollView. A root of another type passes every
   * lookup and then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static EditMessageDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, so the
    // return inside is reached only when all 35 lookups succeed.
    missingId: {
      // Ids are tried in alphabetical order of their names, so when several are absent only the
      // first in this order is reported. Example: if align_center is found but align_left is not,
      // the block is left with id holding R.id.align_left, and that name goes into the message.
      id = R.id.align_center;
      // Each local's declared type must match the view that carries the id in the layout, or the
      // assignment throws ClassCastException before the null check runs.
      ImageButton alignCenter = ViewBindings.findChildViewById(rootView, id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageButton alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      ImageButton alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.black;
      ImageButton black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      ImageButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.buttons_align;
      LinearLayout buttonsAlign = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAlign == null) {
        break missingId;
      }

      id = R.id.buttons_colors;
      LinearLayout buttonsColors = ViewBindings.findChildViewById(rootView, id);
      if (buttonsColors == null) {
        break missingId;
      }

      id = R.id.buttons_file;
      LinearLayout buttonsFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFile == null) {
        break missingId;
      }

      id = R.id.buttons_sizes;
      LinearLayout buttonsSizes = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSizes == null) {
        break missingId;
      }

      id = R.id.clean_text;
      Button cleanText = ViewBindings.findChildViewById(rootView, id);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.green;
      ImageButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.h1;
      Button h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      Button h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.h3;
      Button h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      id = R.id.h4;
      Button h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = R.id.h5;
      Button h5 = ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }

      id = R.id.h6;
      Button h6 = ViewBindings.findChildViewById(rootView, id);
      if (h6 == null) {
        break missingId;
      }

      id = R.id.h7;
      Button h7 = ViewBindings.findChildViewById(rootView, id);
      if (h7 == null) {
        break missingId;
      }

      id = R.id.h8;
      Button h8 = ViewBindings.findChildViewById(rootView, id);
      if (h8 == null) {
        break missingId;
      }

      id = R.id.h9;
      Button h9 = ViewBindings.findChildViewById(rootView, id);
      if (h9 == null) {
        break missingId;
      }

      id = R.id.highlight;
      Button highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageButton italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.magenta;
      ImageButton magenta = ViewBindings.findChildViewById(rootView, id);
      if (magenta == null) {
        break missingId;
      }

      id = R.id.open_text;
      Button openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.red;
      ImageButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.redo_undo_text;
      ImageButton redoUndoText = ViewBindings.findChildViewById(rootView, id);
      if (redoUndoText == null) {
        break missingId;
      }

      id = R.id.save_text;
      Button saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.strikethrough;
      ImageButton strikethrough = ViewBindings.findChildViewById(rootView, id);
      if (strikethrough == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.undo_text;
      ImageButton undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      id = R.id.white;
      ImageButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Every local is non-null here. This cast is the only check made on the root's type.
      return new EditMessageDialogBinding((ScrollView) rootView, alignCenter, alignLeft,
          alignRight, black, blue, bold, buttonsAlign, buttonsColors, buttonsFile, buttonsSizes,
          cleanText, editMessage, green, h1, h2, h3, h4, h5, h6, h7, h8, h9, highlight, italic,
          magenta, openText, red, redoUndoText, saveText, strikethrough, textMessage, underline,
          undoText, white, yellow);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
