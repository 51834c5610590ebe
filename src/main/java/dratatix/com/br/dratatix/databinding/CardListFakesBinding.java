/*
 * Binds the card_list_fakes layout, a CardView root containing one Button, one LinearLayout and
 * five TextViews, to final fields. inflate builds the view tree and hands it to bind. bind looks
 * up the seven children in declaration order and calls the private constructor only if none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class CardListFakesBinding implements ViewBinding {
  /**
   * Outermost view of the card. bind casts the supplied view to CardView, so a different root type
   * fails with ClassCastException before the binding exists.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Button here. CardListPoliticsBinding types a view under the same id name as a
   * TextView, and each binding only searches inside its own root.
   */
  @NonNull
  public final Button indicarButton;

  @NonNull
  public final LinearLayout linearLayoutListOthers;

  @NonNull
  public final TextView nomePolitic;

  @NonNull
  public final TextView numVotos;

  @NonNull
  public final TextView partidoTv;

  @NonNull
  public final TextView treatmentPronoun;

  @NonNull
  public final TextView votos;

  /**
   * Private; bind calls it after all seven lookups succeed, so no field is ever null.
   */
  private CardListFakesBinding(@NonNull CardView rootView, @NonNull Button indicarButton,
      @NonNull LinearLayout linearLayoutListOthers, @NonNull TextView nomePolitic,
      @NonNull TextView numVotos, @NonNull TextView partidoTv,
      @NonNull TextView treatmentPronoun, @NonNull TextView votos) {
    this.rootView = rootView;
    this.indicarButton = indicarButton;
    this.linearLayoutListOthers = linearLayoutListOthers;
    this.nomePolitic = nomePolitic;
    this.numVotos = numVotos;
    this.partidoTv = partidoTv;
    this.treatmentPronoun = treatmentPronoun;
    this.votos = votos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListFakesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListFakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself; with true it would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.card_list_fakes, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListFakesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on a break id identifies exactly the child
    // that was not found.
    missingId: {
      id = R.id.indicar_button;
      Button indicarButton = ViewBindings.findChildViewById(rootView, id);
      if (indicarButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_list_others;
      LinearLayout linearLayoutListOthers = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutListOthers == null) {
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

      // Only reached when all seven children resolved; each variable is passed in the same order
      // as the constructor's parameters.
      return new CardListFakesBinding((CardView) rootView, indicarButton, linearLayoutListOthers,
          nomePolitic, numVotos, partidoTv, treatmentPronoun, votos);
    }
    // For example, a layout lacking partido_tv passes the first four lookups, breaks there, and
    // reports partido_tv's package:type/entry name; treatment_pronoun and votos are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
