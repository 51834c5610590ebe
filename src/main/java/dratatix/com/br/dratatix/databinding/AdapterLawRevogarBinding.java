/*
 * Holds typed references to the views of the adapter_law_revogar layout, so callers never search
 * for them by id themselves. Either inflate overload builds the view tree and hands it to bind. A
 * caller may also call bind directly on a view inflated elsewhere. bind looks up seven child ids,
 * casts the root to CardView and stores everything in final fields. If any child is missing, bind
 * throws instead of returning, so a returned instance never holds a null view.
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

public final class AdapterLawRevogarBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is whatever view bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelNumeroLei;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final TextView leiData;

  @NonNull
  public final TextView nameLaw;

  @NonNull
  public final TextView numeroLei;

  @NonNull
  public final Button revogarLeiButton;

  @NonNull
  public final CardView revogarLeiCardview;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only lookups that came
   * back non-null.
   */
  private AdapterLawRevogarBinding(@NonNull CardView rootView, @NonNull TextView labelNumeroLei,
      @NonNull LinearLayout layoutNameNumLaw, @NonNull TextView leiData,
      @NonNull TextView nameLaw, @NonNull TextView numeroLei, @NonNull Button revogarLeiButton,
      @NonNull CardView revogarLeiCardview) {
    this.rootView = rootView;
    this.labelNumeroLei = labelNumeroLei;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.leiData = leiData;
    this.nameLaw = nameLaw;
    this.numeroLei = numeroLei;
    this.revogarLeiButton = revogarLeiButton;
    this.revogarLeiCardview = revogarLeiCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLawRevogarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLawRevogarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for it, but attaching is left
    // false and done below, so the returned root is the inflated CardView and not the parent;
    // attachToParent true with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_law_revogar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLawRevogarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed; checks run in field order, so if lei_data and name_law
    // are both absent the message names lei_data.
    missingId: {
      id = R.id.label_numero_lei;
      TextView labelNumeroLei = ViewBindings.findChildViewById(rootView, id);
      if (labelNumeroLei == null) {
        break missingId;
      }

      id = R.id.layout_name_num_law;
      LinearLayout layoutNameNumLaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameNumLaw == null) {
        break missingId;
      }

      id = R.id.lei_data;
      TextView leiData = ViewBindings.findChildViewById(rootView, id);
      if (leiData == null) {
        break missingId;
      }

      id = R.id.name_law;
      TextView nameLaw = ViewBindings.findChildViewById(rootView, id);
      if (nameLaw == null) {
        break missingId;
      }

      id = R.id.numero_lei;
      TextView numeroLei = ViewBindings.findChildViewById(rootView, id);
      if (numeroLei == null) {
        break missingId;
      }

      id = R.id.revogar_lei_button;
      Button revogarLeiButton = ViewBindings.findChildViewById(rootView, id);
      if (revogarLeiButton == null) {
        break missingId;
      }

      id = R.id.revogar_lei_cardview;
      CardView revogarLeiCardview = ViewBindings.findChildViewById(rootView, id);
      if (revogarLeiCardview == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, and throws ClassCastException when
      // rootView is not a CardView.
      return new AdapterLawRevogarBinding((CardView) rootView, labelNumeroLei, layoutNameNumLaw,
          leiData, nameLaw, numeroLei, revogarLeiButton, revogarLeiCardview);
    }
    // Turns the int id into its resource name, e.g.
    // "dratatix.com.br.dratatix:id/revogar_lei_button", so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
