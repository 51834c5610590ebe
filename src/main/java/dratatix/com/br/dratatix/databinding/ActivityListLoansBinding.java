/*
 * Binds the activity_list_loans layout to a RecyclerView field and a Toolbar field. Either inflate
 * overload builds the layout and passes its root to bind, which finds both children and only then
 * constructs the binding, so both fields are non-null on every returned instance. A missing child
 * makes bind throw a NullPointerException with that child's resource name.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListLoansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLoans;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListLoansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLoans, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewLoans = recyclerViewLoans;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than parent. The addView call then
    // does the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLoansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recycler_view_loans is checked before toolbar, so if both are absent the message names
    // recycler_view_loans.
    missingId: {
      id = R.id.recycler_view_loans;
      RecyclerView recyclerViewLoans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListLoansBinding((ConstraintLayout) rootView, recyclerViewLoans, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
