/*
 * Binds the activity_house_imobiliaria screen, a ConstraintLayout root holding a toolbar, one
 * image, two buttons, seven text views and five linear layouts. inflate builds the view tree and
 * hands it to bind. bind resolves all sixteen child views in a fixed order and passes them to the
 * private constructor. A missing view aborts the whole bind with a NullPointerException that names
 * it, so every public field of a constructed binding is non-null and lies inside the tree returned
 * by getRoot().
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityHouseImobiliariaBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avisoIptu;

  @NonNull
  public final Button buyHouse;

  @NonNull
  public final Button donoCasa;

  @NonNull
  public final TextView enderecoCasa;

  @NonNull
  public final ImageView imgCasa;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView valorCasa;

  @NonNull
  public final TextView valorDevendoIptu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ActivityHouseImobiliariaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avisoIptu, @NonNull Button buyHouse, @NonNull Button donoCasa,
      @NonNull TextView enderecoCasa, @NonNull ImageView imgCasa,
      @NonNull LinearLayout layoutAvisoGovernador, @NonNull LinearLayout layoutDevendoIptu,
      @NonNull LinearLayout layoutDonoCasa, @NonNull LinearLayout layoutEnderecoCasa,
      @NonNull LinearLayout layoutValorCasa, @NonNull TextView motivoDaVenda,
      @NonNull TextView nomeCasa, @NonNull TextView tituloMotivoVenda, @NonNull Toolbar toolbar,
      @NonNull TextView valorCasa, @NonNull TextView valorDevendoIptu) {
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
    this.toolbar = toolbar;
    this.valorCasa = valorCasa;
    this.valorDevendoIptu = valorDevendoIptu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseImobiliariaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached;
    // placing getRoot() in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseImobiliariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_house_imobiliaria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseImobiliariaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each null check breaks out and skips the
    // constructor call, and control falls through to the error path below.
    missingId: {
      // Lookups run in declaration order, so only the first missing view is reported; if
      // aviso_iptu and buy_house are both absent, the message names aviso_iptu.
      id = R.id.aviso_iptu;
      TextView avisoIptu = ViewBindings.findChildViewById(rootView, id);
      if (avisoIptu == null) {
        break missingId;
      }

      id = R.id.buy_house;
      // The null check does not filter out a view that has this id but is not a Button; the
      // generic return is cast at this assignment and throws ClassCastException.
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

      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must
      // declare that class for the assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reaching this point means all sixteen lookups succeeded; the cast also requires the layout
      // root to be a ConstraintLayout.
      return new ActivityHouseImobiliariaBinding((ConstraintLayout) rootView, avisoIptu, buyHouse,
          donoCasa, enderecoCasa, imgCasa, layoutAvisoGovernador, layoutDevendoIptu, layoutDonoCasa,
          layoutEnderecoCasa, layoutValorCasa, motivoDaVenda, nomeCasa, tituloMotivoVenda, toolbar,
          valorCasa, valorDevendoIptu);
    }
    // getResourceName turns the numeric id back into a package:id/name string, for example one
    // ending in id/valor_casa when valor_casa was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
