/*
 * Binds the views of the activity_list_legislators layout to typed fields: a RecyclerView, a
 * ProgressBar and a Toolbar. Either inflate overload builds the layout and passes its root to
 * bind, which looks up the three children in order and constructs the binding only when each one
 * is found. A missing child ends bind with a NullPointerException carrying that child's resource
 * name, so a returned instance never has null fields.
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

public final class ActivityListLegislatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCandidates;

  @NonNull
  public final ProgressBar progressExPresidents;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, because bind is the only caller and passes views it has already checked for null.
   */
  private ActivityListLegislatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCandidates, @NonNull ProgressBar progressExPresidents,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listCandidates = listCandidates;
    this.progressExPresidents = progressExPresidents;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLegislatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLegislatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root for bind. The optional attach
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_legislators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLegislatorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order decides the message. If listCandidates exists but progress_ex_presidents and
    // toolbar do not, id is progress_ex_presidents when the block is left.
    missingId: {
      id = R.id.listCandidates;
      RecyclerView listCandidates = ViewBindings.findChildViewById(rootView, id);
      if (listCandidates == null) {
        break missingId;
      }

      id = R.id.progress_ex_presidents;
      ProgressBar progressExPresidents = ViewBindings.findChildViewById(rootView, id);
      if (progressExPresidents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListLegislatorsBinding((ConstraintLayout) rootView, listCandidates,
          progressExPresidents, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
