/*
 * Binds the evento_view layout: a ConstraintLayout root plus three TextViews and one LinearLayout
 * found by id. inflate builds the view tree and bind checks it. bind looks up event_message,
 * layout_message, title and type_event in that order and throws a NullPointerException with the
 * resource name of the first one missing. An instance exists only when all four views were found,
 * and its fields never change afterwards.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class EventoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventMessage;

  /**
   * The only LinearLayout field; bind finds it by id like the three TextViews.
   */
  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeEvent;

  /**
   * Private and called only from bind, after all four children were found; it only stores them.
   */
  private EventoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventMessage,
      @NonNull LinearLayout layoutMessage, @NonNull TextView title, @NonNull TextView typeEvent) {
    this.rootView = rootView;
    this.eventMessage = eventMessage;
    this.layoutMessage = layoutMessage;
    this.title = title;
    this.typeEvent = typeEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.evento_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventoViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. Example: a layout without title and type_event
      // fails at title, because title is checked first, and the message names title only.
      id = R.id.event_message;
      TextView eventMessage = ViewBindings.findChildViewById(rootView, id);
      if (eventMessage == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_event;
      TextView typeEvent = ViewBindings.findChildViewById(rootView, id);
      if (typeEvent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type.
      return new EventoViewBinding((ConstraintLayout) rootView, eventMessage, layoutMessage, title,
          typeEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
