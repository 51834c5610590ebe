/*
 * Binds the adapter_house_alugar layout: inflate creates the row from that resource and passes it
 * to bind. bind locates eight children by id (four text views, three linear layouts and an
 * ImageButton) and keeps them in public final fields beside the LinearLayout root. bind also works
 * on a row inflated elsewhere, as long as that row has the same ids. Binding stops at the first id
 * not found and throws with that id's resource name.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterHouseAlugarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aVenda;

  /**
   * The only clickable widget type held here; whoever uses the binding attaches listeners, since
   * this class sets none.
   */
  @NonNull
  public final ImageButton buttonEntrarHouse;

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
   * Called only from bind, after all eight lookups have returned views.
   */
  private AdapterHouseAlugarBinding(@NonNull LinearLayout rootView, @NonNull TextView aVenda,
      @NonNull ImageButton buttonEntrarHouse, @NonNull TextView enderecoCasa,
      @NonNull LinearLayout layoutAvendaCasa, @NonNull LinearLayout layoutEnderecoHouse,
      @NonNull LinearLayout layoutValorHouse, @NonNull TextView nameHouse,
      @NonNull TextView valorHouse) {
    this.rootView = rootView;
    this.aVenda = aVenda;
    this.buttonEntrarHouse = buttonEntrarHouse;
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
  public static AdapterHouseAlugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are made for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseAlugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens separately below so that bind
    // receives the inflated row.
    View root = inflater.inflate(R.layout.adapter_house_alugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseAlugarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means a break leaves it on the failing lookup. With a_venda present but
      // button_entrar_house absent, the error names button_entrar_house.
      id = R.id.a_venda;
      TextView aVenda = ViewBindings.findChildViewById(rootView, id);
      if (aVenda == null) {
        break missingId;
      }

      id = R.id.button_entrar_house;
      ImageButton buttonEntrarHouse = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrarHouse == null) {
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

      // All lookups succeeded; the cast requires the bound root to be a LinearLayout.
      return new AdapterHouseAlugarBinding((LinearLayout) rootView, aVenda, buttonEntrarHouse,
          enderecoCasa, layoutAvendaCasa, layoutEnderecoHouse, layoutValorHouse, nameHouse,
          valorHouse);
    }
    // Reached only by a break, where id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
