/*
 * Binds the politician list card, a CardView root holding a progress bar, an image, a nested
 * CardView and six TextViews, to final typed fields. inflate produces the view tree and passes it
 * to bind. bind finds the nine children one at a time, stopping at the first id with no match. It
 * builds the binding only after all nine are found and otherwise throws a NullPointerException
 * with that id's resource name.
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

public final class CardListPoliticsBinding implements ViewBinding {
  /**
   * Outer card returned by getRoot. bind casts the given view to CardView, so a root of another
   * type raises ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar cardListPoliticsProgressBarImage;

  /**
   * Declared as a TextView, so code using this field sees only TextView methods without a cast; a
   * view of another type under indicar_button makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView indicarButton;

  /**
   * A second CardView nested inside the root, distinct from rootView; it is found by id like any
   * other child.
   */
  @NonNull
  public final CardView indicarCardview;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final TextView numVotos;

  @NonNull
  public final TextView partidoTv;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView treatmentPronoun;

  @NonNull
  public final TextView votos;

  /**
   * Private; only bind calls it, after checking all nine views, so every field is non-null.
   */
  private CardListPoliticsBinding(@NonNull CardView rootView,
      @NonNull ProgressBar cardListPoliticsProgressBarImage, @NonNull TextView indicarButton,
      @NonNull CardView indicarCardview, @NonNull TextView nomePolitic,
      @NonNull TextView numVotos, @NonNull TextView partidoTv, @NonNull ImageView photoProfile,
      @NonNull TextView treatmentPronoun, @NonNull TextView votos) {
    this.rootView = rootView;
    this.cardListPoliticsProgressBarImage = cardListPoliticsProgressBarImage;
    this.indicarButton = indicarButton;
    this.indicarCardview = indicarCardview;
    this.nomePolitic = nomePolitic;
    this.numVotos = numVotos;
    this.partidoTv = partidoTv;
    this.photoProfile = photoProfile;
    this.treatmentPronoun = treatmentPronoun;
    this.votos = votos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller attaches getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind needs as the root
    // to search and cast.
    View root = inflater.inflate(R.layout.card_list_politics, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListPoliticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Nine lookups run in field order; each one assigns id before searching so a break leaves the
    // failing id in place.
    missingId: {
      id = R.id.card_list_politics_progress_bar_image;
      // The variable's type is inferred from the declaration; a view of another type under this id
      // fails the assignment with ClassCastException.
      ProgressBar cardListPoliticsProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cardListPoliticsProgressBarImage == null) {
        break missingId;
      }

      id = R.id.indicar_button;
      TextView indicarButton = ViewBindings.findChildViewById(rootView, id);
      if (indicarButton == null) {
        break missingId;
      }

      id = R.id.indicar_cardview;
      CardView indicarCardview = ViewBindings.findChildViewById(rootView, id);
      if (indicarCardview == null) {
        break missingId;
      }

      id = R.id.nome_politic;
      TextView nomePolitic = ViewBindings.findChildViewById(rootView, id);
      if (nomePolitic == null) {
        break missingId;
      }

      id = R.id.numVotos;
      TextView numVotos = ViewBindings.findChildViewById(rootView, id);
      if (numVotos == null) {
        break missingId;
      }

      id = R.id.partido_tv;
      TextView partidoTv = ViewBindings.findChildViewById(rootView, id);
      if (partidoTv == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.treatment_pronoun;
      TextView treatmentPronoun = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPronoun == null) {
        break missingId;
      }

      id = R.id.votos;
      TextView votos = ViewBindings.findChildViewById(rootView, id);
      if (votos == null) {
        break missingId;
      }

      // Reached only after all nine views were found; arguments follow the constructor's parameter
      // order.
      return new CardListPoliticsBinding((CardView) rootView, cardListPoliticsProgressBarImage,
          indicarButton, indicarCardview, nomePolitic, numVotos, partidoTv, photoProfile,
          treatmentPronoun, votos);
    }
    // For example, a layout without photo_profile passes the first six lookups, breaks on the
    // seventh, and reports photo_profile's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
