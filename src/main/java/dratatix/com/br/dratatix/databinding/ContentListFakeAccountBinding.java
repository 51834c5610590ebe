/*
 * Wraps the views of the content_list_fake_account layout in typed fields so callers can skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * the RecyclerView, ProgressBar and Toolbar under the root and passes them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The fields are final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentListFakeAccountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listFakes;

  @NonNull
  public final ProgressBar progressFakes;

  @NonNull
  public final Toolbar toolbar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListFakeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListFakeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so the returned binding wraps the
    // inflated layout rather than the parent; passing true with a null parent makes addView throw
    // NullPointerException.
    final View root = inflater.inflate(R.layout.content_list_fake_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentListFakeAccountBinding(ConstraintLayout rootView, RecyclerView listFakes,
      ProgressBar progressFakes, Toolbar toolbar) {
    this.rootView = rootView;
    this.listFakes = listFakes;
    this.progressFakes = progressFakes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContentListFakeAccountBinding bind(@NonNull View root) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.list_fakes;
      RecyclerView listFakes = ViewBindings.findChildViewById(root, id);
      if (listFakes == null) {
        break missingId;
      }

      id = R.id.progress_fakes;
      ProgressBar progressFakes = ViewBindings.findChildViewById(root, id);
      if (progressFakes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a tree with any other root
      // fails here with ClassCastException even when all three ids were found.
      return new ContentListFakeAccountBinding((ConstraintLayout) root, listFakes, progressFakes,
          toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed: a missing
    // progress_fakes view leaves id at R.id.progress_fakes, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
