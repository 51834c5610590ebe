/*
 * Wraps the activity_list_candidates layout, giving typed access to a RecyclerView, a ProgressBar
 * and a Toolbar under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind resolves the three views in the order list, progress bar, toolbar, and stores them in
 * final fields. The first view that cannot be found stops construction with a NullPointerException
 * that carries its resource name.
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

public final class ActivityListCandidatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCandidates;

  @NonNull
  public final ProgressBar progressListCandidates;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListCandidatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCandidates, @NonNull ProgressBar progressListCandidates,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listCandidates = listCandidates;
    this.progressListCandidates = progressListCandidates;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent-derived layout params, and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_candidates, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCandidatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if only the toolbar is absent, the first two lookups succeed, id becomes
    // R.id.toolbar, and the break sends control to the throw with that ID. If the list is absent,
    // neither the progress bar nor the toolbar is searched.
    missingId: {
      id = R.id.listCandidates;
      RecyclerView listCandidates = ViewBindings.findChildViewById(rootView, id);
      if (listCandidates == null) {
        break missingId;
      }

      id = R.id.progress_list_candidates;
      ProgressBar progressListCandidates = ViewBindings.findChildViewById(rootView, id);
      if (progressListCandidates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is stored as the cast ConstraintLayout, which is what getRoot returns.
      return new ActivityListCandidatesBinding((ConstraintLayout) rootView, listCandidates,
          progressListCandidates, toolbar);
    }
    // The id variable is shared by every lookup, so this message always names the last ID that was
    // tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
