/*
 * Binds the activity_sabatina layout, a ConstraintLayout root with an app bar, a toolbar, a
 * progress frame and bar, a linear layout, a list, a text view and three buttons, into one object
 * with a final field per view. Both inflate overloads build the tree and pass it to bind, the
 * single place instances are created. bind looks the ten ids up in a fixed order and throws naming
 * the first missing one, so a returned binding never holds a null view.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivitySabatinaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameProgressSabatina;

  @NonNull
  public final LinearLayout linearlayoutSabatina;

  @NonNull
  public final RecyclerView listVotersSabatina;

  /**
   * Typed as Button rather than TextView, so callers get Button's type when they set text or
   * listeners on it.
   */
  @NonNull
  public final Button nameSabatina;

  @NonNull
  public final TextView ninguemIndicadoSabatina;

  @NonNull
  public final ProgressBar progressBarSabatina;

  @NonNull
  public final Toolbar toolbar;

  /**
   * votesNo and votesYes are separate Buttons; this class attaches no listeners to either.
   */
  @NonNull
  public final Button votesNo;

  @NonNull
  public final Button votesYes;

  /**
   * Private: bind is the only caller and passes views it has already checked against null.
   */
  private ActivitySabatinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout frameProgressSabatina,
      @NonNull LinearLayout linearlayoutSabatina, @NonNull RecyclerView listVotersSabatina,
      @NonNull Button nameSabatina, @NonNull TextView ninguemIndicadoSabatina,
      @NonNull ProgressBar progressBarSabatina, @NonNull Toolbar toolbar, @NonNull Button votesNo,
      @NonNull Button votesYes) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.frameProgressSabatina = frameProgressSabatina;
    this.linearlayoutSabatina = linearlayoutSabatina;
    this.listVotersSabatina = listVotersSabatina;
    this.nameSabatina = nameSabatina;
    this.ninguemIndicadoSabatina = ninguemIndicadoSabatina;
    this.progressBarSabatina = progressBarSabatina;
    this.toolbar = toolbar;
    this.votesNo = votesNo;
    this.votesYes = votesYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySabatinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySabatinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout root itself; passing true would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sabatina, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySabatinaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: with both frame_progress_sabatina and votes_yes missing,
      // the message names frame_progress_sabatina.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_progress_sabatina;
      FrameLayout frameProgressSabatina = ViewBindings.findChildViewById(rootView, id);
      if (frameProgressSabatina == null) {
        break missingId;
      }

      id = R.id.linearlayout_sabatina;
      LinearLayout linearlayoutSabatina = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSabatina == null) {
        break missingId;
      }

      id = R.id.list_voters_sabatina;
      RecyclerView listVotersSabatina = ViewBindings.findChildViewById(rootView, id);
      if (listVotersSabatina == null) {
        break missingId;
      }

      id = R.id.name_sabatina;
      Button nameSabatina = ViewBindings.findChildViewById(rootView, id);
      if (nameSabatina == null) {
        break missingId;
      }

      id = R.id.ninguem_indicado_sabatina;
      TextView ninguemIndicadoSabatina = ViewBindings.findChildViewById(rootView, id);
      if (ninguemIndicadoSabatina == null) {
        break missingId;
      }

      id = R.id.progress_bar_sabatina;
      ProgressBar progressBarSabatina = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSabatina == null) {
        break missingId;
      }

      // The toolbar id name is shared with the other layouts; each binding searches only beneath
      // its own root, so the lookup finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.votes_no;
      Button votesNo = ViewBindings.findChildViewById(rootView, id);
      if (votesNo == null) {
        break missingId;
      }

      id = R.id.votes_yes;
      Button votesYes = ViewBindings.findChildViewById(rootView, id);
      if (votesYes == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned views.
      return new ActivitySabatinaBinding((ConstraintLayout) rootView, appbarLayout,
          frameProgressSabatina, linearlayoutSabatina, listVotersSabatina, nameSabatina,
          ninguemIndicadoSabatina, progressBarSabatina, toolbar, votesNo, votesYes);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
