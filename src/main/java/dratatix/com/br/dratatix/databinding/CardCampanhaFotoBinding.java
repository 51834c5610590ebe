/*
 * Binds the campaign photo card, a CardView root with two TextViews and a LinearLayout, to typed
 * fields. Both inflate variants inflate the layout detached and then delegate to bind. bind
 * resolves the three children in a fixed order, then either constructs the binding or throws
 * naming the first id it could not find.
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

public final class CardCampanhaFotoBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so this is the layout's outermost view; any other root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fotoNome;

  @NonNull
  public final TextView fotoPronomeTratamento;

  @NonNull
  public final LinearLayout layoutCampanhaNome;

  private CardCampanhaFotoBinding(@NonNull CardView rootView, @NonNull TextView fotoNome,
      @NonNull TextView fotoPronomeTratamento, @NonNull LinearLayout layoutCampanhaNome) {
    this.rootView = rootView;
    this.fotoNome = fotoNome;
    this.fotoPronomeTratamento = fotoPronomeTratamento;
    this.layoutCampanhaNome = layoutCampanhaNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCampanhaFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCampanhaFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the inflated card itself; attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_campanha_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCampanhaFotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run foto_nome, foto_pronome_tratamento, layout_campanha_nome; the first null one
    // ends the block with id still set to it.
    missingId: {
      id = R.id.foto_nome;
      TextView fotoNome = ViewBindings.findChildViewById(rootView, id);
      if (fotoNome == null) {
        break missingId;
      }

      id = R.id.foto_pronome_tratamento;
      TextView fotoPronomeTratamento = ViewBindings.findChildViewById(rootView, id);
      if (fotoPronomeTratamento == null) {
        break missingId;
      }

      id = R.id.layout_campanha_nome;
      LinearLayout layoutCampanhaNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampanhaNome == null) {
        break missingId;
      }

      // All three lookups succeeded, so every @NonNull field is filled.
      return new CardCampanhaFotoBinding((CardView) rootView, fotoNome, fotoPronomeTratamento,
          layoutCampanhaNome);
    }
    // If foto_pronome_tratamento is missing, the reported name is that id's package:type/entry
    // string, and layout_campanha_nome is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
