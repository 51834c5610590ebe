/*
 * Binds the views of the activity_list_laws layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up seven child
 * views in a fixed order and constructs the object only once all of them are found, so every
 * public field of a returned instance is non-null. A missing view stops construction with a
 * NullPointerException naming that view's id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityListLawsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button backLaws;

  @NonNull
  public final Button forwardLaws;

  @NonNull
  public final TextView helpLaws;

  @NonNull
  public final LinearLayout layoutSkipLaws;

  @NonNull
  public final RecyclerView recyclerViewLaws;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private ActivityListLawsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button backLaws, @NonNull Button forwardLaws,
      @NonNull TextView helpLaws, @NonNull LinearLayout layoutSkipLaws,
      @NonNull RecyclerView recyclerViewLaws, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backLaws = backLaws;
    this.forwardLaws = forwardLaws;
    this.helpLaws = helpLaws;
    this.layoutSkipLaws = layoutSkipLaws;
    this.recyclerViewLaws = recyclerViewLaws;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // the view bind needs, while a given parent still shapes the layout params. When
    // attachToParent is true, parent must be non-null or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_laws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLawsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides the message. For example, with back_laws and toolbar both
    // absent, appbar_layout is found, the back_laws check breaks out, and id is left holding
    // back_laws.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_laws;
      Button backLaws = ViewBindings.findChildViewById(rootView, id);
      if (backLaws == null) {
        break missingId;
      }

      id = R.id.forward_laws;
      Button forwardLaws = ViewBindings.findChildViewById(rootView, id);
      if (forwardLaws == null) {
        break missingId;
      }

      id = R.id.help_laws;
      TextView helpLaws = ViewBindings.findChildViewById(rootView, id);
      if (helpLaws == null) {
        break missingId;
      }

      id = R.id.layout_skip_laws;
      LinearLayout layoutSkipLaws = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkipLaws == null) {
        break missingId;
      }

      id = R.id.recycler_view_laws;
      RecyclerView recyclerViewLaws = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLaws == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListLawsBinding((ConstraintLayout) rootView, appbarLayout, backLaws,
          forwardLaws, helpLaws, layoutSkipLaws, recyclerViewLaws, toolbar);
    }
    // This point is reached only through a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
