/*
 * Wraps the activity_impeachment_exec layout, exposing its 17 required child views as typed final
 * fields, including the president, vice and local views alongside the voting and list views. The
 * inflate overloads create the view tree and delegate to bind. bind looks up every child id in
 * sequence and either builds a complete instance or throws a NullPointerException naming the first
 * absent id. Instances carry only these references, and getRoot hands back the ConstraintLayout
 * they were found in.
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
 * Construction is private and goes through bind alone, so a caller holding an instance can use any
 * field without a null check.
 */
public final class ActivityImpeachmentExecBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view the child lookups searched, so the fields always
   * belong to this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameProgressImpeachment;

  @NonNull
  public final TextView helpImpeachment;

  /**
   * Required like every other field: bind refuses a layout lacking impeachment_president.
   */
  @NonNull
  public final Button impeachmentPresident;

  /**
   * Bound from impeachment_vice, and checked right after impeachment_president in bind.
   */
  @NonNull
  public final Button impeachmentVice;

  @NonNull
  public final LinearLayout layoutVotesImpeachment;

  @NonNull
  public final LinearLayout linearlayoutImpeachement;

  @NonNull
  public final RecyclerView listVotersImpeachment;

  /**
   * Checked between list_voters_impeachment and motivo_impeachment, so a layout missing both it
   * and a later view reports local_impeachment.
   */
  @NonNull
  public final TextView localImpeachment;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button votesNoImpeachment;

  @NonNull
  public final Button votesYesImpeachment;

  /**
   * Takes the views bind has already verified and only assigns them. Argument order must match the
   * call in bind, because several parameters share a type, and a swap of two Buttons would compile
   * yet bind the wrong views.
   */
  private ActivityImpeachmentExecBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout frameProgressImpeachment,
      @NonNull TextView helpImpeachment, @NonNull Button impeachmentPresident,
      @NonNull Button impeachmentVice, @NonNull LinearLayout layoutVotesImpeachment,
      @NonNull LinearLayout linearlayoutImpeachement, @NonNull RecyclerView listVotersImpeachment,
      @NonNull TextView localImpeachment, @NonNull TextView motivoImpeachment,
      @NonNull Button nameImpeachment, @NonNull TextView nenhumProcessoDeImpeachment,
      @NonNull ProgressBar progressBarImpeachment, @NonNull Button relatorImpeachment,
      @NonNull Toolbar toolbar, @NonNull Button votesNoImpeachment,
      @NonNull Button votesYesImpeachment) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.frameProgressImpeachment = frameProgressImpeachment;
    this.helpImpeachment = helpImpeachment;
    this.impeachmentPresident = impeachmentPresident;
    this.impeachmentVice = impeachmentVice;
    this.layoutVotesImpeachment = layoutVotesImpeachment;
    this.linearlayoutImpeachement = linearlayoutImpeachement;
    this.listVotersImpeachment = listVotersImpeachment;
    this.localImpeachment = localImpeachment;
    this.motivoImpeachment = motivoImpeachment;
    this.nameImpeachment = nameImpeachment;
    this.nenhumProcessoDeImpeachment = nenhumProcessoDeImpeachment;
    this.progressBarImpeachment = progressBarImpeachment;
    this.relatorImpeachment = relatorImpeachment;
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
   * Inflates with no parent and no attachment; the caller places getRoot into a window or
   * hierarchy.
   */
  @NonNull
  public static ActivityImpeachmentExecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers asking for attachment must supply a parent, because it is dereferenced without a check
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityImpeachmentExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root and not the
    // parent. The parent still informs layout params.
    View root = inflater.inflate(R.layout.activity_impeachment_exec, parent, false);
    // Adds the view manually to get attachment while keeping root as the layout's own top view for
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as one from inflate. The top view must be a
   * ConstraintLayout, or the final cast fails after all lookups succeed.
   */
  @NonNull
  public static ActivityImpeachmentExecBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the
    // block and its id is reported.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report exactly which
      // view was missing.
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

      id = R.id.impeachment_president;
      Button impeachmentPresident = ViewBindings.findChildViewById(rootView, id);
      if (impeachmentPresident == null) {
        break missingId;
      }

      id = R.id.impeachment_vice;
      Button impeachmentVice = ViewBindings.findChildViewById(rootView, id);
      if (impeachmentVice == null) {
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

      id = R.id.local_impeachment;
      TextView localImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (localImpeachment == null) {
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

      // Only reachable when all 17 lookups found a view. The cast to ConstraintLayout is the last
      // check made.
      return new ActivityImpeachmentExecBinding((ConstraintLayout) rootView, appbarLayout,
          frameProgressImpeachment, helpImpeachment, impeachmentPresident, impeachmentVice,
          layoutVotesImpeachment, linearlayoutImpeachement, listVotersImpeachment,
          localImpeachment, motivoImpeachment, nameImpeachment, nenhumProcessoDeImpeachment,
          progressBarImpeachment, relatorImpeachment, toolbar, votesNoImpeachment,
          votesYesImpeachment);
    }
    // getResourceName yields a package:type/entry string, so a missing vice button produces a
    // message ending in ":id/impeachment_vice".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception aborts binding entirely; no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
