/*
 * Binds the content_alugar_imobiliaria layout, a ScrollView holding fifteen named children: text
 * views, two buttons, an image and five LinearLayout containers. Either inflate overload creates
 * the tree and hands it to bind. bind looks up every id in a fixed order, stops at the first one
 * that is absent and throws with its resource name. When all are found, it passes them to the
 * private constructor. The result holds final references, so a caller binds once and then reads or
 * changes the views through the fields.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentAlugarImobiliariaBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns it with that type; all fifteen child fields are
   * found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView avisoIptu;

  /**
   * buyHouse and donoCasa are Buttons rather than plain text views, so their ids must name Button
   * elements in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final Button buyHouse;

  @NonNull
  public final Button donoCasa;

  @NonNull
  public final TextView enderecoCasa;

  /**
   * The only ImageView in this binding; its view in the layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView imgCasa;

  /**
   * The five LinearLayout fields expose the containers themselves, not only their contents, so
   * properties such as visibility can be set on a whole section at once.
   */
  @NonNull
  public final LinearLayout layoutAvisoGovernador;

  @NonNull
  public final LinearLayout layoutDevendoIptu;

  @NonNull
  public final LinearLayout layoutDonoCasa;

  @NonNull
  public final LinearLayout layoutEnderecoCasa;

  @NonNull
  public final LinearLayout layoutValorCasa;

  @NonNull
  public final TextView motivoDaVenda;

  @NonNull
  public final TextView nomeCasa;

  @NonNull
  public final TextView tituloMotivoVenda;

  @NonNull
  public final TextView valorCasa;

  @NonNull
  public final TextView valorDevendoIptu;

  /**
   * Private, so instances come only from bind, which passes all fifteen views already checked for
   * null.
   */
  private ContentAlugarImobiliariaBinding(@NonNull ScrollView rootView,
      @NonNull TextView avisoIptu, @NonNull Button buyHouse, @NonNull Button donoCasa,
      @NonNull TextView enderecoCasa, @NonNull ImageView imgCasa,
      @NonNull LinearLayout layoutAvisoGovernador, @NonNull LinearLayout layoutDevendoIptu,
      @NonNull LinearLayout layoutDonoCasa, @NonNull LinearLayout layoutEnderecoCasa,
      @NonNull LinearLayout layoutValorCasa, @NonNull TextView motivoDaVenda,
      @NonNull TextView nomeCasa, @NonNull TextView tituloMotivoVenda, @NonNull TextView valorCasa,
      @NonNull TextView valorDevendoIptu) {
    this.rootView = rootView;
    this.avisoIptu = avisoIptu;
    this.buyHouse = buyHouse;
    this.donoCasa = donoCasa;
    this.enderecoCasa = enderecoCasa;
    this.imgCasa = imgCasa;
    this.layoutAvisoGovernador = layoutAvisoGovernador;
    this.layoutDevendoIptu = layoutDevendoIptu;
    this.layoutDonoCasa = layoutDonoCasa;
    this.layoutEnderecoCasa = layoutEnderecoCasa;
    this.layoutValorCasa = layoutValorCasa;
    this.motivoDaVenda = motivoDaVenda;
    this.nomeCasa = nomeCasa;
    this.tituloMotivoVenda = tituloMotivoVenda;
    this.valorCasa = valorCasa;
    this.valorDevendoIptu = valorDevendoIptu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAlugarImobiliariaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree whose root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAlugarImobiliariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root, not the parent; bind casts
    // that root.
    View root = inflater.inflate(R.layout.content_alugar_imobiliaria, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlugarImobiliariaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical field order; if both img_casa and nome_casa are missing, the
    // failure names img_casa because it is checked earlier and the search stops there.
    missingId: {
      id = R.id.aviso_iptu;
      TextView avisoIptu = ViewBindings.findChildViewById(rootView, id);
      if (avisoIptu == null) {
        break missingId;
      }

      id = R.id.buy_house;
      Button buyHouse = ViewBindings.findChildViewById(rootView, id);
      if (buyHouse == null) {
        break missingId;
      }

      id = R.id.dono_casa;
      Button donoCasa = ViewBindings.findChildViewById(rootView, id);
      if (donoCasa == null) {
        break missingId;
      }

      id = R.id.endereco_casa;
      TextView enderecoCasa = ViewBindings.findChildViewById(rootView, id);
      if (enderecoCasa == null) {
        break missingId;
      }

      id = R.id.img_casa;
      ImageView imgCasa = ViewBindings.findChildViewById(rootView, id);
      if (imgCasa == null) {
        break missingId;
      }

      id = R.id.layout_aviso_governador;
      LinearLayout layoutAvisoGovernador = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvisoGovernador == null) {
        break missingId;
      }

      id = R.id.layout_devendo_iptu;
      LinearLayout layoutDevendoIptu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevendoIptu == null) {
        break missingId;
      }

      id = R.id.layout_dono_casa;
      LinearLayout layoutDonoCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonoCasa == null) {
        break missingId;
      }

      id = R.id.layout_endereco_casa;
      LinearLayout layoutEnderecoCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnderecoCasa == null) {
        break missingId;
      }

      id = R.id.layout_valor_casa;
      LinearLayout layoutValorCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutValorCasa == null) {
        break missingId;
      }

      id = R.id.motivo_da_venda;
      TextView motivoDaVenda = ViewBindings.findChildViewById(rootView, id);
      if (motivoDaVenda == null) {
        break missingId;
      }

      id = R.id.nome_casa;
      TextView nomeCasa = ViewBindings.findChildViewById(rootView, id);
      if (nomeCasa == null) {
        break missingId;
      }

      id = R.id.titulo_motivo_venda;
      TextView tituloMotivoVenda = ViewBindings.findChildViewById(rootView, id);
      if (tituloMotivoVenda == null) {
        break missingId;
      }

      id = R.id.valor_casa;
      TextView valorCasa = ViewBindings.findChildViewById(rootView, id);
      if (valorCasa == null) {
        break missingId;
      }

      id = R.id.valor_devendo_iptu;
      TextView valorDevendoIptu = ViewBindings.findChildViewById(rootView, id);
      if (valorDevendoIptu == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout's top element to be a ScrollView; any other type
      // throws ClassCastException.
      return new ContentAlugarImobiliariaBinding((ScrollView) rootView, avisoIptu, buyHouse,
          donoCasa, enderecoCasa, imgCasa, layoutAvisoGovernador, layoutDevendoIptu, layoutDonoCasa,
          layoutEnderecoCasa, layoutValorCasa, motivoDaVenda, nomeCasa, tituloMotivoVenda,
          valorCasa, valorDevendoIptu);
    }
    // id holds the value of whichever lookup broke out of the block, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
