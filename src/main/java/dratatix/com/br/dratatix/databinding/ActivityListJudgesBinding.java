/*
 * Wraps the activity_list_judges layout, giving typed access to a FrameLayout, a RecyclerView, a
 * ProgressBar and a Toolbar under a ConstraintLayout root. Both inflate overloads create the view
 * tree and delegate to bind. bind looks up the four views one after another and constructs the
 * binding only when every lookup succeeds. The first missing view stops the process with an
 * exception that names its resource ID.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListJudgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain FrameLayout, so whatever the caller places inside it is managed outside
   * this binding.
   */
  @NonNull
  public final FrameLayout frameSectorPresident;

  @NonNull
  public final RecyclerView listCandidates;

  @NonNull
  public final ProgressBar progressBarJudges;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListJudgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSectorPresident, @NonNull RecyclerView listCandidates,
      @NonNull ProgressBar progressBarJudges, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameSectorPresident = frameSectorPresident;
    this.listCandidates = listCandidates;
    this.progressBarJudges = progressBarJudges;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListJudgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListJudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. Attaching happens separately
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_list_judges, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListJudgesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run frame, list, progress bar, toolbar, and each sets id first. For example, if
    // progress_bar_judges is absent, the frame and the list are found, the break leaves id at
    // R.id.progress_bar_judges, and the toolbar is never searched, so the exception names the
    // progress bar.
    missingId: {
      id = R.id.frame_sector_president;
      FrameLayout frameSectorPresident = ViewBindings.findChildViewById(rootView, id);
      if (frameSectorPresident == null) {
        break missingId;
      }

      id = R.id.listCandidates;
      RecyclerView listCandidates = ViewBindings.findChildViewById(rootView, id);
      if (listCandidates == null) {
        break missingId;
      }

      id = R.id.progress_bar_judges;
      ProgressBar progressBarJudges = ViewBindings.findChildViewById(rootView, id);
      if (progressBarJudges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListJudgesBinding((ConstraintLayout) rootView, frameSectorPresident,
          listCandidates, progressBarJudges, toolbar);
    }
    // getResourceName turns the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
