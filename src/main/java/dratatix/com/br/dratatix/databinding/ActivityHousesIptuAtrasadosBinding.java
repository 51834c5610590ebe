/*
 * Binds the activity_houses_iptu_atrasados layout, a ConstraintLayout root that holds one
 * RecyclerView found by id recycler_view_house. inflate produces the view tree and bind checks it,
 * so callers get either a fully populated binding or an exception.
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

public final class ActivityHousesIptuAtrasadosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view itself; no adapter or layout manager is set here, so that is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHouse;

  private ActivityHousesIptuAtrasadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHouse) {
    this.rootView = rootView;
    this.recyclerViewHouse = recyclerViewHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousesIptuAtrasadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousesIptuAtrasadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that bind receives the layout root itself; it is added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.activity_houses_iptu_atrasados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousesIptuAtrasadosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_house;
      // If this lookup returns null, the block is exited and the error message reports
      // recycler_view_house.
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      return new ActivityHousesIptuAtrasadosBinding((ConstraintLayout) rootView, recyclerViewHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
