/*
 * Binds the adapter_house_bank layout: inflate produces the row, optionally adds it to a parent,
 * and passes its root to bind. bind retrieves a Button, four text views and three linear layouts
 * by id and stores them with the LinearLayout root. Six of its eight ids (endereco_casa,
 * layout_avenda_casa, layout_endereco_house, layout_valor_house, name_house, valor_house) are also
 * bound by AdapterHouseAlugarBinding. The other two, button_entregar_house and contrato_banco,
 * differ.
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

public final class AdapterHouseBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one clickable field; no listener is set in this class.
   */
  @NonNull
  public final Button buttonEntregarHouse;

  @NonNull
  public final TextView contratoBanco;

  @NonNull
  public final TextView enderecoCasa;

  @NonNull
  public final LinearLayout layoutAvendaCasa;

  @NonNull
  public final LinearLayout layoutEnderecoHouse;

  @NonNull
  public final LinearLayout layoutValorHouse;

  @NonNull
  public final TextView nameHouse;

  @NonNull
  public final TextView valorHouse;

  /**
   * Reachable only through bind, which calls it after all eight lookups succeed.
   */
  private AdapterHouseBankBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEntregarHouse, @NonNull TextView contratoBanco,
      @NonNull TextView enderecoCasa, @NonNull LinearLayout layoutAvendaCasa,
      @NonNull LinearLayout layoutEnderecoHouse, @NonNull LinearLayout layoutValorHouse,
      @NonNull TextView nameHouse, @NonNull TextView valorHouse) {
    this.rootView = rootView;
    this.buttonEntregarHouse = buttonEntregarHouse;
    this.contratoBanco = contratoBanco;
    this.enderecoCasa = enderecoCasa;
    this.layoutAvendaCasa = layoutAvendaCasa;
    this.layoutEnderecoHouse = layoutEnderecoHouse;
    this.layoutValorHouse = layoutValorHouse;
    this.nameHouse = nameHouse;
    this.valorHouse = valorHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the row rather than parent; the addView
    // below then does the attaching.
    View root = inflater.inflate(R.layout.adapter_house_bank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned ahead of every lookup, so when button_entregar_house is found but
      // contrato_banco is not, the message names contrato_banco.
      id = R.id.button_entregar_house;
      Button buttonEntregarHouse = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntregarHouse == null) {
        break missingId;
      }

      id = R.id.contrato_banco;
      TextView contratoBanco = ViewBindings.findChildViewById(rootView, id);
      if (contratoBanco == null) {
        break missingId;
      }

      id = R.id.endereco_casa;
      TextView enderecoCasa = ViewBindings.findChildViewById(rootView, id);
      if (enderecoCasa == null) {
        break missingId;
      }

      id = R.id.layout_avenda_casa;
      LinearLayout layoutAvendaCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvendaCasa == null) {
        break missingId;
      }

      id = R.id.layout_endereco_house;
      LinearLayout layoutEnderecoHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnderecoHouse == null) {
        break missingId;
      }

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

      id = R.id.valor_house;
      TextView valorHouse = ViewBindings.findChildViewById(rootView, id);
      if (valorHouse == null) {
        break missingId;
      }

      return new AdapterHouseBankBinding((LinearLayout) rootView, buttonEntregarHouse, contratoBanco,
          enderecoCasa, layoutAvendaCasa, layoutEnderecoHouse, layoutValorHouse, nameHouse,
          valorHouse);
    }
    // Builds the message from the full resource name, for example one ending in id/contrato_banco,
    // rather than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
