/*
 * Binds the card_view_politico layout, a CardView root containing two LinearLayouts and two
 * TextViews, to final typed fields. Both inflate variants inflate the layout detached, optionally
 * add it to a parent, and delegate to bind. bind resolves the four children by id in order. It
 * returns a binding only if all four are present, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class CardViewPoliticoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linerPresident;

  @NonNull
  public final LinearLayout linerPresidentVotos;

  @NonNull
  public final TextView namePoliticEvento;

  @NonNull
  public final TextView sectorPresidentVotos;

  /**
   * Private; bind constructs the instance only after all four lookups return views.
   */
  private CardViewPoliticoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linerPresident, @NonNull LinearLayout linerPresidentVotos,
      @NonNull TextView namePoliticEvento, @NonNull TextView sectorPresidentVotos) {
    this.rootView = rootView;
    this.linerPresident = linerPresident;
    this.linerPresidentVotos = linerPresidentVotos;
    this.namePoliticEvento = namePoliticEvento;
    this.sectorPresidentVotos = sectorPresidentVotos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewPoliticoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewPoliticoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card itself comes back; bind needs that view as the
    // search root.
    View root = inflater.inflate(R.layout.card_view_politico, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewPoliticoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is liner_president, liner_president_votos, name_politic_evento,
    // sector_president_votos; id is updated before each search so a break leaves the failing id
    // set.
    missingId: {
      id = R.id.liner_president;
      LinearLayout linerPresident = ViewBindings.findChildViewById(rootView, id);
      if (linerPresident == null) {
        break missingId;
      }

      id = R.id.liner_president_votos;
      LinearLayout linerPresidentVotos = ViewBindings.findChildViewById(rootView, id);
      if (linerPresidentVotos == null) {
        break missingId;
      }

      id = R.id.name_politic_evento;
      TextView namePoliticEvento = ViewBindings.findChildViewById(rootView, id);
      if (namePoliticEvento == null) {
        break missingId;
      }

      id = R.id.sector_president_votos;
      TextView sectorPresidentVotos = ViewBindings.findChildViewById(rootView, id);
      if (sectorPresidentVotos == null) {
        break missingId;
      }

      // All four lookups returned views, so the @NonNull fields hold real views.
      return new CardViewPoliticoBinding((CardView) rootView, linerPresident, linerPresidentVotos,
          namePoliticEvento, sectorPresidentVotos);
    }
    // If liner_president_votos is absent, the first lookup succeeds, the second breaks, and that
    // id's package:type/entry name is reported; the two TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
