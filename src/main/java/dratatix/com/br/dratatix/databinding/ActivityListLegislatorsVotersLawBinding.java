/*
 * Binds the activity_list_legislators_voters_law layout, whose one required child is the
 * RecyclerView with id recycler_view_legislators_votos. inflate builds the layout and hands the
 * root to bind. bind looks that RecyclerView up and constructs the binding only when it is found;
 * otherwise it throws a NullPointerException naming the id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListLegislatorsVotersLawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLegislatorsVotos;

  private ActivityListLegislatorsVotersLawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLegislatorsVotos) {
    this.rootView = rootView;
    this.recyclerViewLegislatorsVotos = recyclerViewLegislatorsVotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLegislatorsVotersLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLegislatorsVotersLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root, which bind casts to
    // ConstraintLayout. Attaching is done afterwards and throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_list_legislators_voters_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLegislatorsVotersLawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so the only way to break out of this block is a missing
    // recycler_view_legislators_votos, and that is the only name the exception can carry.
    missingId: {
      id = R.id.recycler_view_legislators_votos;
      RecyclerView recyclerViewLegislatorsVotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLegislatorsVotos == null) {
        break missingId;
      }

      return new ActivityListLegislatorsVotersLawBinding((ConstraintLayout) rootView,
          recyclerViewLegislatorsVotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
