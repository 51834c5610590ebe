/*
 * Binds the activity_list_ministers_votes layout, whose one required child is the RecyclerView
 * under recycler_view_ministros_votos. inflate creates the layout and passes its root to bind.
 * bind finds that RecyclerView, casts the root to ConstraintLayout and builds the binding; if the
 * RecyclerView is missing, it throws a NullPointerException naming its id.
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

public final class ActivityListMinistersVotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMinistrosVotos;

  private ActivityListMinistersVotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMinistrosVotos) {
    this.rootView = rootView;
    this.recyclerViewMinistrosVotos = recyclerViewMinistrosVotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListMinistersVotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListMinistersVotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false, and parent only contributes
    // layout params here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list_ministers_votes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListMinistersVotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_ministros_votos;
      RecyclerView recyclerViewMinistrosVotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinistrosVotos == null) {
        break missingId;
      }

      return new ActivityListMinistersVotesBinding((ConstraintLayout) rootView,
          recyclerViewMinistrosVotos);
    }
    // Turns the numeric id into its resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
