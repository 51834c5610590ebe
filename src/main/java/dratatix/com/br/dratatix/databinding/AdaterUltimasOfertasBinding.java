/*
 * Binds one adater_ultimas_ofertas layout, a CardView root holding a ProgressBar, an ImageView and
 * two TextViews, to typed final fields. Callers inflate through either inflate overload or hand an
 * existing view to bind. bind checks the four children in declaration order and throws on the
 * first missing id, so a returned binding has all four views.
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

public final class AdaterUltimasOfertasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar cardListPoliticsProgressBarImage;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView valor;

  /**
   * Private; bind is the only way in, after the four lookups succeed.
   */
  private AdaterUltimasOfertasBinding(@NonNull CardView rootView,
      @NonNull ProgressBar cardListPoliticsProgressBarImage, @NonNull TextView nomePolitic,
      @NonNull ImageView photoProfile, @NonNull TextView valor) {
    this.rootView = rootView;
    this.cardListPoliticsProgressBarImage = cardListPoliticsProgressBarImage;
    this.nomePolitic = nomePolitic;
    this.photoProfile = photoProfile;
    this.valor = valor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterUltimasOfertasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterUltimasOfertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the CardView and not the parent; the if
    // below performs the attach when asked.
    View root = inflater.inflate(R.layout.adater_ultimas_ofertas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterUltimasOfertasBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is written before each lookup; a null result breaks out with id still set, so the
      // exception names the view that was not found.
      id = R.id.card_list_politics_progress_bar_image;
      ProgressBar cardListPoliticsProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cardListPoliticsProgressBarImage == null) {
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

      id = R.id.valor;
      // The last check; reaching the return below means all four lookups found a view.
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      return new AdaterUltimasOfertasBinding((CardView) rootView,
          cardListPoliticsProgressBarImage, nomePolitic, photoProfile, valor);
    }
    // getResourceName gives the readable name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
