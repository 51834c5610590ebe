/*
 * Wraps the activity_impeachment_judy layout, exposing 15 required child views, including a status
 * text view, through typed final fields. Each inflate overload builds the tree and passes its root
 * to bind. bind verifies the children one id at a time and either constructs an instance holding
 * all of them or throws with the resource name of the first id it could not find. The object keeps
 * nothing but these references, and getRoot returns their ConstraintLayout.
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

/**
 * Because the constructor is private and only bind calls it, each field is guaranteed non-null and
 * fixed for the lifetime of the instance.
 */
public final class ActivityImpeachmentJudyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast bind performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameProgressImpeachment;

  @NonNull
  public final TextView helpImpeachment;

  @NonNull
  public final LinearLayout layoutVotesImpeachment;

  @NonNull
  public final LinearLayout linearlayoutImpeachement;

  @NonNull
  public final RecyclerView listVotersImpeachment;

  @NonNull
  public final TextView motivoImpeachment;

  @NonNull
  public final Button nameImpeachment;

  @NonNull
  public final TextView nenhumProcessoDeImpeachment;

  @NonNull
  public final ProgressBar progressBarImpeachment;

  @NonNull
  public final Button relatorImpeachment;

  /**
   * Bound from status_impeachjudy. bind checks it after relator_impeachment and before toolbar.
   */
  @NonNull
  public final TextView statusImpeachjudy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button votesNoImpeachment;

  @NonNull
  public final Button votesYesImpeachment;

  /**
   * Assigns already-verified views without further checks. Parameters must line up with the call
   * in bind, since the many TextView and Button arguments would compile in any order among
   * themselves.
   */
  private ActivityImpeachmentJudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout frameProgressImpeachment,
      @NonNull TextView helpImpeachment, @NonNull LinearLayout layoutVotesImpeachment,
      @NonNull LinearLayout linearlayoutImpeachement, @NonNull RecyclerView listVotersImpeachment,
      @NonNull TextView motivoImpeachment, @NonNull Button nameImpeachment,
      @NonNull TextView nenhumProcessoDeImpeachment, @NonNull ProgressBar progressBarImpeachment,
      @NonNull Button relatorImpeachment, @NonNull TextView statusImpeachjudy,
      @NonNull Toolbar toolbar, @NonNull Button votesNoImpeachment,
      @NonNull Button votesYesImpeachment) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.frameProgressImpeachment = frameProgressImpeachment;
    this.helpImpeachment = helpImpeachment;
    this.layoutVotesImpeachment = layoutVotesImpeachment;
    this.linearlayoutImpeachement = linearlayoutImpeachement;
    this.listVotersImpeachment = listVotersImpeachment;
    this.motivoImpeachment = motivoImpeachment;
    this.nameImpeachment = nameImpeachment;
    this.nenhumProcessoDeImpeachment = nenhumProcessoDeImpeachment;
    this.progressBarImpeachment = progressBarImpeachment;
    this.relatorImpeachment = relatorImpeachment;
    this.statusImpeachjudy = statusImpeachjudy;
    this.toolbar = toolbar;
    this.votesNoImpeachment = votesNoImpeachment;
    this.votesYesImpeachment = votesYesImpeachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached layout; nothing is added to a parent until the caller does so with
   * getRoot.
   */
  @NonNull
  public static ActivityImpeachmentJudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView, so callers that attach must pass
   * one.
   */
  @NonNull
  public static ActivityImpeachmentJudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root as the layout's top view, whereas attaching inside
    // inflate would return the parent. Passing the parent still lets the inflater build suitable
    // layout params.
    View root = inflater.inflate(R.layout.activity_impeachment_judy, parent, false);
    // Attaching only after inflation gives the caller both the attachment and a binding rooted at
    // the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, provided its top view is a ConstraintLayout.
   * Otherwise the cast before construction throws ClassCastException once all the lookups pass.
   */
  @NonNull
  public static ActivityImpeachmentJudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the
    // block and its id is reported.
    int id;
    missingId: {
      // id always names the view under test, so when a lookup returns null the code after the
      // block can resolve that exact id.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_progress_impeachment;
      FrameLayout frameProgressImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (frameProgressImpeachment == null) {
        break missingId;
      }

      id = R.id.help_impeachment;
      TextView helpImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (helpImpeachment == null) {
        break missingId;
      }

      id = R.id.layout_votes_impeachment;
      LinearLayout layoutVotesImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutVotesImpeachment == null) {
        break missingId;
      }

      id = R.id.linearlayout_impeachement;
      LinearLayout linearlayoutImpeachement = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutImpeachement == null) {
        break missingId;
      }

      id = R.id.list_voters_impeachment;
      RecyclerView listVotersImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (listVotersImpeachment == null) {
        break missingId;
      }

      id = R.id.motivo_impeachment;
      TextView motivoImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (motivoImpeachment == null) {
        break missingId;
      }

      id = R.id.name_impeachment;
      Button nameImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (nameImpeachment == null) {
        break missingId;
      }

      id = R.id.nenhum_processo_de_impeachment;
      TextView nenhumProcessoDeImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (nenhumProcessoDeImpeachment == null) {
        break missingId;
      }

      id = R.id.progress_bar_impeachment;
      ProgressBar progressBarImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImpeachment == null) {
        break missingId;
      }

      id = R.id.relator_impeachment;
      Button relatorImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (relatorImpeachment == null) {
        break missingId;
      }

      // If this view and votes_yes_impeachment are both absent, the error names
      // status_impeachjudy, because it is checked first.
      id = R.id.status_impeachjudy;
      TextView statusImpeachjudy = ViewBindings.findChildViewById(rootView, id);
      if (statusImpeachjudy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.votes_no_impeachment;
      Button votesNoImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (votesNoImpeachment == null) {
        break missingId;
      }

      id = R.id.votes_yes_impeachment;
      Button votesYesImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (votesYesImpeachment == null) {
        break missingId;
      }

      // Runs only after all 15 lookups succeed, so no argument is null.
      return new ActivityImpeachmentJudyBinding((ConstraintLayout) rootView, appbarLayout,
          frameProgressImpeachment, helpImpeachment, layoutVotesImpeachment,
          linearlayoutImpeachement, listVotersImpeachment, motivoImpeachment, nameImpeachment,
          nenhumProcessoDeImpeachment, progressBarImpeachment, relatorImpeachment,
          statusImpeachjudy, toolbar, votesNoImpeachment, votesYesImpeachment);
    }
    // The name is a package:type/entry string, so a missing status view gives a message ending in
    // ":id/status_impeachjudy".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here with no instance created, so callers never see a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
