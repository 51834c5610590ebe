/*
 * Binds the ranking card, a CardView root with a ProgressBar, a LinearLayout, an ImageView and
 * eight TextViews, to final typed fields. Both inflate methods inflate card_ranking detached,
 * optionally add it to a parent, and pass it to bind. bind resolves the eleven children in a fixed
 * order, returning a binding only when all exist. The first missing id is turned into its resource
 * name and thrown in a NullPointerException.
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

public final class CardRankingBinding implements ViewBinding {
  /**
   * Outermost card; bind casts the supplied view to CardView, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the same id name as the progress bar in CardListPoliticsBinding. ViewBindings
   * searches only beneath the root given to bind, so the two layouts do not interfere.
   */
  @NonNull
  public final ProgressBar cardListPoliticsProgressBarImage;

  /**
   * Holds the properties row; numPropriedades and propriedadesLabel are looked up separately by
   * their own ids, not through this container.
   */
  @NonNull
  public final LinearLayout layoutPropriedades;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final TextView numPontos;

  @NonNull
  public final TextView numPropriedades;

  @NonNull
  public final TextView numRanking;

  @NonNull
  public final TextView partidoTv;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView pontosLabel;

  @NonNull
  public final TextView propriedadesLabel;

  @NonNull
  public final TextView treatmentPronoun;

  /**
   * Private and called only from bind once all eleven lookups have produced views, so no field is
   * null after construction.
   */
  private CardRankingBinding(@NonNull CardView rootView,
      @NonNull ProgressBar cardListPoliticsProgressBarImage,
      @NonNull LinearLayout layoutPropriedades, @NonNull TextView nomePolitic,
      @NonNull TextView numPontos, @NonNull TextView numPropriedades,
      @NonNull TextView numRanking, @NonNull TextView partidoTv, @NonNull ImageView photoProfile,
      @NonNull TextView pontosLabel, @NonNull TextView propriedadesLabel,
      @NonNull TextView treatmentPronoun) {
    this.rootView = rootView;
    this.cardListPoliticsProgressBarImage = cardListPoliticsProgressBarImage;
    this.layoutPropriedades = layoutPropriedades;
    this.nomePolitic = nomePolitic;
    this.numPontos = numPontos;
    this.numPropriedades = numPropriedades;
    this.numRanking = numRanking;
    this.partidoTv = partidoTv;
    this.photoProfile = photoProfile;
    this.pontosLabel = pontosLabel;
    this.propriedadesLabel = propriedadesLabel;
    this.treatmentPronoun = treatmentPronoun;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the card rather than the parent; bind then searches
    // and casts the card.
    View root = inflater.inflate(R.layout.card_ranking, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow field order; id is reassigned before each search so that after a break it
    // names the child that failed.
    missingId: {
      id = R.id.card_list_politics_progress_bar_image;
      // The variable's declared type drives the generic return; if the view under this id is not a
      // ProgressBar, the assignment throws ClassCastException.
      ProgressBar cardListPoliticsProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cardListPoliticsProgressBarImage == null) {
        break missingId;
      }

      id = R.id.layout_propriedades;
      LinearLayout layoutPropriedades = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropriedades == null) {
        break missingId;
      }

      id = R.id.nome_politic;
      TextView nomePolitic = ViewBindings.findChildViewById(rootView, id);
      if (nomePolitic == null) {
        break missingId;
      }

      id = R.id.num_pontos;
      TextView numPontos = ViewBindings.findChildViewById(rootView, id);
      if (numPontos == null) {
        break missingId;
      }

      id = R.id.num_propriedades;
      TextView numPropriedades = ViewBindings.findChildViewById(rootView, id);
      if (numPropriedades == null) {
        break missingId;
      }

      // Found independently of numPontos and pontosLabel; each id is required, so omitting any one
      // from the layout fails the whole bind.
      id = R.id.num_ranking;
      TextView numRanking = ViewBindings.findChildViewById(rootView, id);
      if (numRanking == null) {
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

      id = R.id.pontos_label;
      TextView pontosLabel = ViewBindings.findChildViewById(rootView, id);
      if (pontosLabel == null) {
        break missingId;
      }

      id = R.id.propriedades_label;
      TextView propriedadesLabel = ViewBindings.findChildViewById(rootView, id);
      if (propriedadesLabel == null) {
        break missingId;
      }

      id = R.id.treatment_pronoun;
      TextView treatmentPronoun = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPronoun == null) {
        break missingId;
      }

      // Reached only after eleven successful lookups; arguments match the constructor's parameter
      // order.
      return new CardRankingBinding((CardView) rootView, cardListPoliticsProgressBarImage,
          layoutPropriedades, nomePolitic, numPontos, numPropriedades, numRanking, partidoTv,
          photoProfile, pontosLabel, propriedadesLabel, treatmentPronoun);
    }
    // For example, a layout missing pontos_label passes eight lookups, breaks on the ninth, and
    // reports pontos_label's package:type/entry name; propriedades_label and treatment_pronoun are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
