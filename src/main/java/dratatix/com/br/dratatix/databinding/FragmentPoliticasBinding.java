/*
 * Binds the fragment_politicas layout, whose LinearLayout root holds a SwipeRefreshLayout and a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind resolves the two children
 * by ID, takes the root itself for fragmentPoliticas, and passes all three to the private
 * constructor.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentPoliticasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ListRunnersElections;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout fragmentPoliticas;

  @NonNull
  public final SwipeRefreshLayout sectorsSwipe;

  private FragmentPoliticasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListRunnersElections, @NonNull LinearLayout fragmentPoliticas,
      @NonNull SwipeRefreshLayout sectorsSwipe) {
    this.rootView = rootView;
    this.ListRunnersElections = ListRunnersElections;
    this.fragmentPoliticas = fragmentPoliticas;
    this.sectorsSwipe = sectorsSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliticasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliticasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach step below needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_politicas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliticasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ListRunnersElections;
      RecyclerView ListRunnersElections = ViewBindings.findChildViewById(rootView, id);
      if (ListRunnersElections == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so this reference comes from a cast. It runs
      // between the two lookups, so a root that is not a LinearLayout fails here only after
      // ListRunnersElections was found.
      LinearLayout fragmentPoliticas = (LinearLayout) rootView;

      id = R.id.sectors_swipe;
      // Unlike FragmentMyProfileBinding, where the swipe layout is the root, here it is a
      // descendant. If it is absent, control leaves the block with id set to sectors_swipe.
      SwipeRefreshLayout sectorsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (sectorsSwipe == null) {
        break missingId;
      }

      return new FragmentPoliticasBinding((LinearLayout) rootView, ListRunnersElections,
          fragmentPoliticas, sectorsSwipe);
    }
    // Reached only through break; id names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
