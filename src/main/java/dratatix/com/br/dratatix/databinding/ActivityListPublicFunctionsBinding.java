/*
 * Wraps the inflated activity_list_public_functions layout, whose root is a ConstraintLayout, and
 * exposes its RecyclerView, ProgressBar and Toolbar as final fields. Both inflate overloads end in
 * bind, the only place a binding is built. bind looks up each child id in a fixed order and either
 * passes the found views to the private constructor or throws naming the first id it could not
 * find. getRoot returns the same view that bind received.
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

public final class ActivityListPublicFunctionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listPublicFunctions;

  @NonNull
  public final ProgressBar progressPublicFunctions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, after each lookup has returned a non-null view.
   */
  private ActivityListPublicFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listPublicFunctions, @NonNull ProgressBar progressPublicFunctions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listPublicFunctions = listPublicFunctions;
    this.progressPublicFunctions = progressPublicFunctions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPublicFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPublicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand, so
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_list_public_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPublicFunctionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.list_public_functions;
      RecyclerView listPublicFunctions = ViewBindings.findChildViewById(rootView, id);
      if (listPublicFunctions == null) {
        break missingId;
      }

      id = R.id.progress_public_functions;
      ProgressBar progressPublicFunctions = ViewBindings.findChildViewById(rootView, id);
      if (progressPublicFunctions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityListPublicFunctionsBinding((ConstraintLayout) rootView,
          listPublicFunctions, progressPublicFunctions, toolbar);
    }
    // getResourceName turns the numeric id into a name like dratatix.com.br.dratatix:id/toolbar,
    // so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
