/*
 * Holds one inflated adapter_company_to_buy view tree, whose root is a CardView, and its seven
 * named children as final fields: one Button, five TextViews and a LinearLayoutCompat. inflate
 * builds the tree and passes it to bind, which may also be used directly on an existing tree.
 * Every child is resolved before the constructor runs, so each field is non-null for the
 * instance's lifetime; setting text or handling clicks is left to callers.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterCompanyToBuyBinding implements ViewBinding {
  /**
   * The root is a CardView here, not a ConstraintLayout as in the change-name bindings, and bind
   * casts to CardView accordingly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final TextView companyConsome;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyPrice;

  @NonNull
  public final TextView companyProduz;

  @NonNull
  public final TextView descricaoEmpresa;

  @NonNull
  public final LinearLayoutCompat layoutConsumo;

  private AdapterCompanyToBuyBinding(@NonNull CardView rootView, @NonNull Button buttonBuy,
      @NonNull TextView companyConsome, @NonNull TextView companyName,
      @NonNull TextView companyPrice, @NonNull TextView companyProduz,
      @NonNull TextView descricaoEmpresa, @NonNull LinearLayoutCompat layoutConsumo) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.companyConsome = companyConsome;
    this.companyName = companyName;
    this.companyPrice = companyPrice;
    this.companyProduz = companyProduz;
    this.descricaoEmpresa = descricaoEmpresa;
    this.layoutConsumo = layoutConsumo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompanyToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompanyToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view is the CardView root rather than
    // parent.
    View root = inflater.inflate(R.layout.adapter_company_to_buy, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; passing true with no parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompanyToBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order from button_buy to layout_consumo and id tracks the current one,
    // so the exception names the first absent child, e.g. company_price when both it and
    // descricao_empresa are missing.
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.company_consome;
      TextView companyConsome = ViewBindings.findChildViewById(rootView, id);
      if (companyConsome == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_price;
      TextView companyPrice = ViewBindings.findChildViewById(rootView, id);
      if (companyPrice == null) {
        break missingId;
      }

      id = R.id.company_produz;
      TextView companyProduz = ViewBindings.findChildViewById(rootView, id);
      if (companyProduz == null) {
        break missingId;
      }

      id = R.id.descricao_empresa;
      TextView descricaoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (descricaoEmpresa == null) {
        break missingId;
      }

      id = R.id.layout_consumo;
      // layout_consumo must be a LinearLayoutCompat or a subclass of it; a plain LinearLayout
      // under that id fails this assignment with ClassCastException.
      LinearLayoutCompat layoutConsumo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumo == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the CardView cast fails with
      // ClassCastException if the layout root is another type.
      return new AdapterCompanyToBuyBinding((CardView) rootView, buttonBuy, companyConsome,
          companyName, companyPrice, companyProduz, descricaoEmpresa, layoutConsumo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
