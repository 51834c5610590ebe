/*
 * Binds one comment card layout, a CardView root with a header, author name and photo, body, date,
 * support count and actions, plus a progress bar, to typed fields. Callers inflate it or pass an
 * existing view to bind, which resolves ten children by id in declaration order. bind throws an
 * exception naming the first id it cannot find, so a returned instance always has every field set.
 * Each inflated card gets its own instance, so the fields of one binding refer only to the views
 * of that card.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class PresidentCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * apoiar, denunciarPublicacao and questioneIsto are TextViews, so any tap handling for them is
   * set on text views rather than buttons.
   */
  @NonNull
  public final TextView apoiar;

  @NonNull
  public final TextView apoios;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final LinearLayout commentHeader;

  /**
   * Lives in the same card as photoProfile and is bound alongside it, so callers can show or hide
   * it while the photo loads.
   */
  @NonNull
  public final ProgressBar commentsProgressBarImage;

  @NonNull
  public final TextView dataComment;

  @NonNull
  public final TextView denunciarPublicacao;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView questioneIsto;

  /**
   * Private; only bind calls this, after all ten children are found.
   */
  private PresidentCommentsBinding(@NonNull CardView rootView, @NonNull TextView apoiar,
      @NonNull TextView apoios, @NonNull TextView commentBody,
      @NonNull LinearLayout commentHeader, @NonNull ProgressBar commentsProgressBarImage,
      @NonNull TextView dataComment, @NonNull TextView denunciarPublicacao,
      @NonNull TextView nomePolitic, @NonNull ImageView photoProfile,
      @NonNull TextView questioneIsto) {
    this.rootView = rootView;
    this.apoiar = apoiar;
    this.apoios = apoios;
    this.commentBody = commentBody;
    this.commentHeader = commentHeader;
    this.commentsProgressBarImage = commentsProgressBarImage;
    this.dataComment = dataComment;
    this.denunciarPublicacao = denunciarPublicacao;
    this.nomePolitic = nomePolitic;
    this.photoProfile = photoProfile;
    this.questioneIsto = questioneIsto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresidentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no parent layout params, so the caller attaches it and
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresidentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root, not the parent, is handed to bind; the manual addView
    // below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.president_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresidentCommentsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it always holds the id whose lookup ran last.
    int id;
    // Each null result breaks out of this block, skipping the constructor call and reaching the
    // exception.
    missingId: {
      id = R.id.apoiar;
      // Searches only below the root and yields null when no descendant has the id.
      TextView apoiar = ViewBindings.findChildViewById(rootView, id);
      if (apoiar == null) {
        break missingId;
      }

      id = R.id.apoios;
      TextView apoios = ViewBindings.findChildViewById(rootView, id);
      if (apoios == null) {
        break missingId;
      }

      id = R.id.comment_body;
      TextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_header;
      LinearLayout commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comments_progress_bar_image;
      ProgressBar commentsProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (commentsProgressBarImage == null) {
        break missingId;
      }

      id = R.id.data_comment;
      TextView dataComment = ViewBindings.findChildViewById(rootView, id);
      if (dataComment == null) {
        break missingId;
      }

      id = R.id.denunciar_publicacao;
      TextView denunciarPublicacao = ViewBindings.findChildViewById(rootView, id);
      if (denunciarPublicacao == null) {
        break missingId;
      }

      id = R.id.nome_politic;
      TextView nomePolitic = ViewBindings.findChildViewById(rootView, id);
      if (nomePolitic == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.questione_isto;
      TextView questioneIsto = ViewBindings.findChildViewById(rootView, id);
      if (questioneIsto == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a CardView still fails with
      // ClassCastException here.
      return new PresidentCommentsBinding((CardView) rootView, apoiar, apoios, commentBody,
          commentHeader, commentsProgressBarImage, dataComment, denunciarPublicacao, nomePolitic,
          photoProfile, questioneIsto);
    }
    // Example: if comment_header is missing, the first three lookups succeed, id holds
    // comment_header, the last six are skipped, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
