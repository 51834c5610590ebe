/*
 * Binds the adapter_sabatina layout to typed final fields: a CardView root with a ProgressBar, an
 * ImageView and five TextViews. inflate builds the tree, and bind resolves the seven ids in field
 * order. bind returns a binding only when all are present; otherwise it throws with the name of
 * the first missing id.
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

public final class AdapterSabatinaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required by bind like every other field, so a layout lacking this progress bar cannot be bound
   * even if the image is present.
   */
  @NonNull
  public final ProgressBar cardSabatinaAdapterProgressBarImage;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final TextView numVotos;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView treatmentPronoun;

  @NonNull
  public final TextView voterType;

  @NonNull
  public final TextView votos;

  private AdapterSabatinaBinding(@NonNull CardView rootView,
      @NonNull ProgressBar cardSabatinaAdapterProgressBarImage, @NonNull TextView nomePolitic,
      @NonNull TextView numVotos, @NonNull ImageView photoProfile,
      @NonNull TextView treatmentPronoun, @NonNull TextView voterType, @NonNull TextView votos) {
    this.rootView = rootView;
    this.cardSabatinaAdapterProgressBarImage = cardSabatinaAdapterProgressBarImage;
    this.nomePolitic = nomePolitic;
    this.numVotos = numVotos;
    this.photoProfile = photoProfile;
    this.treatmentPronoun = treatmentPronoun;
    this.voterType = voterType;
    this.votos = votos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSabatinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSabatinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself. When attachToParent is true the
    // card is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sabatina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSabatinaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_sabatina_adapter_progress_bar_image;
      ProgressBar cardSabatinaAdapterProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSabatinaAdapterProgressBarImage == null) {
        break missingId;
      }

      id = R.id.nome_politic;
      TextView nomePolitic = ViewBindings.findChildViewById(rootView, id);
      if (nomePolitic == null) {
        break missingId;
      }

      // numVotos and votos are two separate ids and both must exist. Since numVotos is checked
      // first, it is the one named when both are absent.
      id = R.id.numVotos;
      TextView numVotos = ViewBindings.findChildViewById(rootView, id);
      if (numVotos == null) {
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

      id = R.id.voter_type;
      TextView voterType = ViewBindings.findChildViewById(rootView, id);
      if (voterType == null) {
        break missingId;
      }

      id = R.id.votos;
      TextView votos = ViewBindings.findChildViewById(rootView, id);
      if (votos == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The CardView cast is last, so a different root
      // type gives ClassCastException, not the missing-view message.
      return new AdapterSabatinaBinding((CardView) rootView, cardSabatinaAdapterProgressBarImage,
          nomePolitic, numVotos, photoProfile, treatmentPronoun, voterType, votos);
    }
    // id still holds the lookup that broke out of the block. For example, the message names
    // photo_profile when the progress bar, nome_politic and numVotos were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
