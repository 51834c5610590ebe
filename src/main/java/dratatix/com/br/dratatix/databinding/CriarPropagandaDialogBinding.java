/*
 * Binds the criar_propaganda_dialog layout, exposing its Spinner and a TextView under a
 * ConstraintLayout root. Both inflate overloads create the tree and delegate to bind. bind
 * requires the two views in the order spinner then title_journal before constructing the binding.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class CriarPropagandaDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleJournal;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriarPropagandaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriarPropagandaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    final View root = inflater.inflate(R.layout.criar_propaganda_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CriarPropagandaDialogBinding(ConstraintLayout rootView, Spinner spinner,
      TextView titleJournal) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.titleJournal = titleJournal;
  }

  @NonNull
  public static CriarPropagandaDialogBinding bind(@NonNull View root) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checked before title_journal, so if both are missing the exception names only spinner.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(root, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_journal;
      TextView titleJournal = ViewBindings.findChildViewById(root, id);
      if (titleJournal == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException when bind is handed a tree whose
      // root is of another type.
      return new CriarPropagandaDialogBinding((ConstraintLayout) root, spinner, titleJournal);
    }
    // Only reachable via break, so id is the id of the lookup that just failed and getResourceName
    // reports its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
