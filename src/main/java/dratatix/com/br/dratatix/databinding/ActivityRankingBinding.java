/*
 * Binds the activity_ranking layout, whose ConstraintLayout root holds an app bar, a toolbar, two
 * cards and two text views, into one object with a typed final field per view. The inflate
 * overloads create the tree and pass it to bind, which checks the six ids in order and either
 * builds the instance or throws naming the first one absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout root must
   * be that type or a ClassCastException follows the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView cardForbes;

  @NonNull
  public final CardView maisInfluentes;

  @NonNull
  public final TextView rankingForbes;

  @NonNull
  public final TextView rankingInfluentes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming that none of the six views is null.
   */
  private ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CardView cardForbes,
      @NonNull CardView maisInfluentes, @NonNull TextView rankingForbes,
      @NonNull TextView rankingInfluentes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardForbes = cardForbes;
    this.maisInfluentes = maisInfluentes;
    this.rankingForbes = rankingForbes;
    this.rankingInfluentes = rankingInfluentes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params; attachToRoot stays false so
    // the returned view is the layout root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: appbar_layout is checked
      // before toolbar, so a layout lacking both reports appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.card_forbes;
      CardView cardForbes = ViewBindings.findChildViewById(rootView, id);
      if (cardForbes == null) {
        break missingId;
      }

      id = R.id.mais_influentes;
      CardView maisInfluentes = ViewBindings.findChildViewById(rootView, id);
      if (maisInfluentes == null) {
        break missingId;
      }

      id = R.id.ranking_forbes;
      TextView rankingForbes = ViewBindings.findChildViewById(rootView, id);
      if (rankingForbes == null) {
        break missingId;
      }

      id = R.id.ranking_influentes;
      TextView rankingInfluentes = ViewBindings.findChildViewById(rootView, id);
      if (rankingInfluentes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned views.
      return new ActivityRankingBinding((ConstraintLayout) rootView, appbarLayout, cardForbes,
          maisInfluentes, rankingForbes, rankingInfluentes, toolbar);
    }
    // id holds the id whose lookup failed, turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
