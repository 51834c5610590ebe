/*
 * Binds a DatePicker, a spinner and two EditTexts from the dialog_criar_evento layout, whose root
 * is a ScrollView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * the four children in order and returns a binding only when every one is present; the first
 * missing child aborts with a NullPointerException naming its id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DialogCriarEventoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText messageEvent;

  /**
   * Typed as AppCompatSpinner, so the view under spinner_events must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatSpinner spinnerEvents;

  @NonNull
  public final EditText titleEvent;

  /**
   * Private; in this class only bind calls it, after every lookup has succeeded.
   */
  private DialogCriarEventoBinding(@NonNull ScrollView rootView, @NonNull DatePicker datePicker,
      @NonNull EditText messageEvent, @NonNull AppCompatSpinner spinnerEvents,
      @NonNull EditText titleEvent) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.messageEvent = messageEvent;
    this.spinnerEvents = spinnerEvents;
    this.titleEvent = titleEvent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCriarEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCriarEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_criar_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCriarEventoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, then message_event, spinner_events and title_event; this order decides
      // which id is reported when several are missing.
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.message_event;
      EditText messageEvent = ViewBindings.findChildViewById(rootView, id);
      if (messageEvent == null) {
        break missingId;
      }

      id = R.id.spinner_events;
      AppCompatSpinner spinnerEvents = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvents == null) {
        break missingId;
      }

      id = R.id.title_event;
      EditText titleEvent = ViewBindings.findChildViewById(rootView, id);
      if (titleEvent == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here.
      return new DialogCriarEventoBinding((ScrollView) rootView, datePicker, messageEvent,
          spinnerEvents, titleEvent);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
