/*
 * Binds the adapter_house_atrasadas layout: inflate builds the row and hands its root to bind.
 * bind fetches two buttons, three text views and three linear layouts by id and keeps them, with
 * the LinearLayout root, in final fields. Holding both buttons lets the caller wire their clicks
 * without searching the tree again; this class sets no listeners. A missing id ends binding with
 * an exception naming the absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterHouseAtrasadasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers may change the button's state and listeners but cannot replace the
   * reference.
   */
  @NonNull
  public final Button avisarDivida;

  @NonNull
  public final TextView donoCasa;

  @NonNull
  public final LinearLayout layoutDonoCasa;

  @NonNull
  public final LinearLayout layoutMinistro;

  @NonNull
  public final LinearLayout layoutValorHouse;

  @NonNull
  public final TextView nameHouse;

  @NonNull
  public final Button tomarCasa;

  @NonNull
  public final TextView valorHouse;

  /**
   * Only bind invokes this, after confirming that every argument is non-null.
   */
  private AdapterHouseAtrasadasBinding(@NonNull LinearLayout rootView,
      @NonNull Button avisarDivida, @NonNull TextView donoCasa,
      @NonNull LinearLayout layoutDonoCasa, @NonNull LinearLayout layoutMinistro,
      @NonNull LinearLayout layoutValorHouse, @NonNull TextView nameHouse,
      @NonNull Button tomarCasa, @NonNull TextView valorHouse) {
    this.rootView = rootView;
    this.avisarDivida = avisarDivida;
    this.donoCasa = donoCasa;
    this.layoutDonoCasa = layoutDonoCasa;
    this.layoutMinistro = layoutMinistro;
    this.layoutValorHouse = layoutValorHouse;
    this.nameHouse = nameHouse;
    this.tomarCasa = tomarCasa;
    this.valorHouse = valorHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseAtrasadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseAtrasadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself. When
    // attachToParent is true, the next lines add the row instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_house_atrasadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseAtrasadasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at avisar_divida and end at valor_house. Because id is updated before each
      // one, the exception reports only the first missing view, even if several are absent.
      id = R.id.avisar_divida;
      Button avisarDivida = ViewBindings.findChildViewById(rootView, id);
      if (avisarDivida == null) {
        break missingId;
      }

      id = R.id.dono_casa;
      TextView donoCasa = ViewBindings.findChildViewById(rootView, id);
      if (donoCasa == null) {
        break missingId;
      }

      id = R.id.layout_dono_casa;
      LinearLayout layoutDonoCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonoCasa == null) {
        break missingId;
      }

      id = R.id.layout_ministro;
      LinearLayout layoutMinistro = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinistro == null) {
        break missingId;
      }

      // layout_valor_house, name_house and valor_house are the same ids the other house rows use,
      // and each is looked up only under this rootView.
      id = R.id.layout_valor_house;
      LinearLayout layoutValorHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutValorHouse == null) {
        break missingId;
      }

      id = R.id.name_house;
      TextView nameHouse = ViewBindings.findChildViewById(rootView, id);
      if (nameHouse == null) {
        break missingId;
      }

      id = R.id.tomar_casa;
      Button tomarCasa = ViewBindings.findChildViewById(rootView, id);
      if (tomarCasa == null) {
        break missingId;
      }

      id = R.id.valor_house;
      TextView valorHouse = ViewBindings.findChildViewById(rootView, id);
      if (valorHouse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new AdapterHouseAtrasadasBinding((LinearLayout) rootView, avisarDivida, donoCasa,
          layoutDonoCasa, layoutMinistro, layoutValorHouse, nameHouse, tomarCasa, valorHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
