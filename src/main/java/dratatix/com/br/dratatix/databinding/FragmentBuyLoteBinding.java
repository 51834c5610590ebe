/*
 * Binds the fragment_buy_lote layout: a FrameLayout root holding a Button, an ImageView, five
 * TextViews and four LinearLayouts, each found by id. inflate builds the tree and hands it to
 * bind. bind looks up all eleven children in a fixed order and calls the private constructor only
 * when every lookup succeeds; otherwise it throws, naming the first id that was missing. The
 * public fields therefore all hold views from one inflated tree and are set once.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentBuyLoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button comprarCasa;

  @NonNull
  public final TextView donoCasa;

  @NonNull
  public final TextView enderecoCasa;

  @NonNull
  public final ImageView imgCasa;

  @NonNull
  public final LinearLayout layoutDonoCasa;

  @NonNull
  public final LinearLayout layoutEnderecoCasa;

  @NonNull
  public final LinearLayout layoutTamanhoCasa;

  @NonNull
  public final LinearLayout layoutValorCasa;

  @NonNull
  public final TextView nomeCasa;

  @NonNull
  public final TextView sizeCasa;

  @NonNull
  public final TextView valorCasa;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private FragmentBuyLoteBinding(@NonNull FrameLayout rootView, @NonNull Button comprarCasa,
      @NonNull TextView donoCasa, @NonNull TextView enderecoCasa, @NonNull ImageView imgCasa,
      @NonNull LinearLayout layoutDonoCasa, @NonNull LinearLayout layoutEnderecoCasa,
      @NonNull LinearLayout layoutTamanhoCasa, @NonNull LinearLayout layoutValorCasa,
      @NonNull TextView nomeCasa, @NonNull TextView sizeCasa, @NonNull TextView valorCasa) {
    this.rootView = rootView;
    this.comprarCasa = comprarCasa;
    this.donoCasa = donoCasa;
    this.enderecoCasa = enderecoCasa;
    this.imgCasa = imgCasa;
    this.layoutDonoCasa = layoutDonoCasa;
    this.layoutEnderecoCasa = layoutEnderecoCasa;
    this.layoutTamanhoCasa = layoutTamanhoCasa;
    this.layoutValorCasa = layoutValorCasa;
    this.nomeCasa = nomeCasa;
    this.sizeCasa = sizeCasa;
    this.valorCasa = valorCasa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyLoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's XML
    // layout attributes, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyLoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view itself; the manual add below runs once,
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_lote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyLoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in alphabetical order of id, and a break leaves id on the one that failed.
    // Example: comprar_casa and dono_casa are found but endereco_casa is missing, so control jumps
    // past the block with id equal to R.id.endereco_casa and no later lookup runs.
    missingId: {
      id = R.id.comprar_casa;
      Button comprarCasa = ViewBindings.findChildViewById(rootView, id);
      if (comprarCasa == null) {
        break missingId;
      }

      id = R.id.dono_casa;
      TextView donoCasa = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_tamanho_casa;
      LinearLayout layoutTamanhoCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutTamanhoCasa == null) {
        break missingId;
      }

      id = R.id.layout_valor_casa;
      LinearLayout layoutValorCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutValorCasa == null) {
        break missingId;
      }

      id = R.id.nome_casa;
      TextView nomeCasa = ViewBindings.findChildViewById(rootView, id);
      if (nomeCasa == null) {
        break missingId;
      }

      id = R.id.size_casa;
      TextView sizeCasa = ViewBindings.findChildViewById(rootView, id);
      if (sizeCasa == null) {
        break missingId;
      }

      id = R.id.valor_casa;
      TextView valorCasa = ViewBindings.findChildViewById(rootView, id);
      if (valorCasa == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new FragmentBuyLoteBinding((FrameLayout) rootView, comprarCasa, donoCasa, enderecoCasa,
          imgCasa, layoutDonoCasa, layoutEnderecoCasa, layoutTamanhoCasa, layoutValorCasa,
          nomeCasa, sizeCasa, valorCasa);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
