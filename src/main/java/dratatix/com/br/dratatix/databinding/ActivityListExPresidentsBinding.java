/*
 * Wraps the activity_list_ex_presidents layout, giving typed access to a RecyclerView, a
 * ProgressBar and a Toolbar under a ConstraintLayout root. Either inflate overload produces the
 * tree and passes it to bind. bind resolves the views in order and builds the binding only when
 * all three exist. The first missing view ends the attempt with an exception naming its resource
 * ID.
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

public final class ActivityListExPresidentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named after the listCandidates ID, which the candidates and judges layouts also
   * use. Lookups are made only under this binding's own root, so sharing the ID does not mix the
   * views up.
   */
  @NonNull
  public final RecyclerView listCandidates;

  @NonNull
  public final ProgressBar progressExPresidents;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListExPresidentsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityListExPresidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListExPresidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. The root returned here is the layout's own top view,
    // and that is what bind needs.
    View root = inflater.inflate(R.layout.activity_list_ex_presidents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListExPresidentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if the progress bar is missing, the list lookup succeeds, id becomes
    // R.id.progress_ex_presidents, and the break skips the toolbar lookup. The exception then
    // names progress_ex_presidents.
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

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListExPresidentsBinding((ConstraintLayout) rootView, listCandidates,
          progressExPresidents, toolbar);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
