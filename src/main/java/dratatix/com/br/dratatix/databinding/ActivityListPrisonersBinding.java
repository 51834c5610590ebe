/*
 * Binds the activity_list_prisoners layout to a RecyclerView field, a ProgressBar field and a
 * Toolbar field. Either inflate overload builds the layout and passes its root to bind, which
 * looks the three children up in that order. bind constructs the binding only when all three are
 * found, so each field is non-null, and the first missing child ends it with a
 * NullPointerException carrying that child's resource name.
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

public final class ActivityListPrisonersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listPrisoners;

  @NonNull
  public final ProgressBar progressPrisoners;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListPrisonersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listPrisoners, @NonNull ProgressBar progressPrisoners,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listPrisoners = listPrisoners;
    this.progressPrisoners = progressPrisoners;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPrisonersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPrisonersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root comes back for bind, and parent, if given, only supplies
    // layout params. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list_prisoners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPrisonersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If progress_prisoners and toolbar are both missing, the list lookup succeeds, the next break
    // leaves id at progress_prisoners, and the message names that id.
    missingId: {
      id = R.id.list_prisoners;
      RecyclerView listPrisoners = ViewBindings.findChildViewById(rootView, id);
      if (listPrisoners == null) {
        break missingId;
      }

      id = R.id.progress_prisoners;
      ProgressBar progressPrisoners = ViewBindings.findChildViewById(rootView, id);
      if (progressPrisoners == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListPrisonersBinding((ConstraintLayout) rootView, listPrisoners,
          progressPrisoners, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
