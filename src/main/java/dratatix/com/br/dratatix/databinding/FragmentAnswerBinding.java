/*
 * Binds the fragment_answer layout, whose root is a CardView, to a ProgressBar, an ImageView and
 * five TextViews found by id. inflate inflates the layout without attaching it, adds it to parent
 * when asked and passes it to bind; bind can also be called on a tree built elsewhere. bind looks
 * up answer_progress_bar_image, apoiar, apoios, comment_body, data_comment, nome_politic and
 * photo_profile in that order. It throws a NullPointerException naming the first id missing, so an
 * instance always holds all seven views.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * answerProgressBarImage and photoProfile are the two children that are not TextViews. Their
   * declared types must match the layout, or bind fails with ClassCastException at their lookup.
   */
  @NonNull
  public final ProgressBar answerProgressBarImage;

  @NonNull
  public final TextView apoiar;

  @NonNull
  public final TextView apoios;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView dataComment;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final ImageView photoProfile;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private FragmentAnswerBinding(@NonNull CardView rootView,
      @NonNull ProgressBar answerProgressBarImage, @NonNull TextView apoiar, @NonNull TextView apoios,
      @NonNull TextView commentBody, @NonNull TextView dataComment, @NonNull TextView nomePolitic,
      @NonNull ImageView photoProfile) {
    this.rootView = rootView;
    this.answerProgressBarImage = answerProgressBarImage;
    this.apoiar = apoiar;
    this.apoios = apoios;
    this.commentBody = commentBody;
    this.dataComment = dataComment;
    this.nomePolitic = nomePolitic;
    this.photoProfile = photoProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.answer_progress_bar_image;
      ProgressBar answerProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (answerProgressBarImage == null) {
        break missingId;
      }

      // Example: if apoiar and photo_profile are both absent, the block is left with id equal to
      // R.id.apoiar, and the message names apoiar only.
      id = R.id.apoiar;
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

      id = R.id.data_comment;
      TextView dataComment = ViewBindings.findChildViewById(rootView, id);
      if (dataComment == null) {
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

      // The CardView cast is the only check on the root's type.
      return new FragmentAnswerBinding((CardView) rootView, answerProgressBarImage, apoiar, apoios,
          commentBody, dataComment, nomePolitic, photoProfile);
    }
    // getResourceName turns the id kept by the failed lookup into its full name, so the message
    // names that view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
