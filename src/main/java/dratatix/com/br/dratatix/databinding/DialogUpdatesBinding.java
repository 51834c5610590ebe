/*
 * Binds two TextViews from the dialog_updates layout under a ScrollView root. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up last_updates_tse and then
 * title_updates_fragment, and either returns a binding holding both or throws a
 * NullPointerException naming the first one missing.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DialogUpdatesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView lastUpdatesTse;

  @NonNull
  public final TextView titleUpdatesFragment;

  private DialogUpdatesBinding(@NonNull ScrollView rootView, @NonNull TextView lastUpdatesTse,
      @NonNull TextView titleUpdatesFragment) {
    this.rootView = rootView;
    this.lastUpdatesTse = lastUpdatesTse;
    this.titleUpdatesFragment = titleUpdatesFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done only by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.last_updates_tse;
      TextView lastUpdatesTse = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatesTse == null) {
        break missingId;
      }

      id = R.id.title_updates_fragment;
      TextView titleUpdatesFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleUpdatesFragment == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; another root type throws ClassCastException.
      return new DialogUpdatesBinding((ScrollView) rootView, lastUpdatesTse, titleUpdatesFragment);
    }
    // Reached only by a break, so id names the lookup that returned null, for example
    // R.id.title_updates_fragment when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
