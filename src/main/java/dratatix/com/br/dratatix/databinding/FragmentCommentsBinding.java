/*
 * Binds the fragment_comments layout: a CardView root with nine children found by id, namely six
 * TextViews, one LinearLayout, one ProgressBar and one ImageView. inflate builds the tree and
 * delegates to bind. bind looks the children up in a fixed order and calls the private constructor
 * only when every lookup succeeds; otherwise it throws, naming the first id that was absent. The
 * root is cast to CardView only at construction, after all lookups.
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

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView apoiar;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final LinearLayout commentHeader;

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
   * Only bind reaches this, with every argument already checked non-null.
   */
  private FragmentCommentsBinding(@NonNull CardView rootView, @NonNull TextView apoiar,
      @NonNull TextView commentBody, @NonNull LinearLayout commentHeader,
      @NonNull ProgressBar commentsProgressBarImage, @NonNull TextView dataComment,
      @NonNull TextView denunciarPublicacao, @NonNull TextView nomePolitic,
      @NonNull ImageView photoProfile, @NonNull TextView questioneIsto) {
    this.rootView = rootView;
    this.apoiar = apoiar;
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
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached, without a container to build layout params from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params without adding the view; the add below
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in alphabetical order of id, and id keeps the one being tried. Example: apoiar,
    // comment_body and comment_header are found but comments_progress_bar_image is missing, which
    // leaves id at R.id.comments_progress_bar_image and skips the last five lookups.
    missingId: {
      id = R.id.apoiar;
      TextView apoiar = ViewBindings.findChildViewById(rootView, id);
      if (apoiar == null) {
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

      // A root that is not a CardView throws ClassCastException here, only after all nine children
      // were found.
      return new FragmentCommentsBinding((CardView) rootView, apoiar, commentBody, commentHeader,
          commentsProgressBarImage, dataComment, denunciarPublicacao, nomePolitic, photoProfile,
          questioneIsto);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
