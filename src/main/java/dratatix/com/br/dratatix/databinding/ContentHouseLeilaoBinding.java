/*
 * Binds the content_house_leilao layout to sixteen typed fields: text views, an image, containers
 * and an offers list. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each child id in turn and only then calls the private constructor. If any id is absent,
 * bind throws a NullPointerException naming it, so a binding either holds every view or is never
 * made; fields never change after construction.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentHouseLeilaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atualComprador;

  /**
   * darLance and pegarChave are TextViews, not Buttons, and this class sets no click listeners on
   * them; callers attach any they need.
   */
  @NonNull
  public final TextView darLance;

  @NonNull
  public final TextView dividaHouse;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView imageHouse;

  @NonNull
  public final LinearLayout layoutDarLance;

  @NonNull
  public final TextView meuSaldo;

  @NonNull
  public final TextView pegarChave;

  @NonNull
  public final LinearLayout perfilHouseLayout;

  @NonNull
  public final TextView proprietario;

  @NonNull
  public final RecyclerView recyclerViewOffers;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView terminoLeilao;

  @NonNull
  public final TextView ultimoLanceData;

  /**
   * Bound from R.id.valor; valorLance below is a separate LinearLayout from R.id.valor_lance.
   */
  @NonNull
  public final TextView valor;

  @NonNull
  public final LinearLayout valorLance;

  /**
   * Only bind calls this, with views already checked non-null. Several TextView parameters sit in
   * a row, so the argument order must match bind's call exactly, or views land in the wrong
   * fields.
   */
  private ContentHouseLeilaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atualComprador, @NonNull TextView darLance, @NonNull TextView dividaHouse,
      @NonNull TextView houseName, @NonNull ImageView imageHouse,
      @NonNull LinearLayout layoutDarLance, @NonNull TextView meuSaldo,
      @NonNull TextView pegarChave, @NonNull LinearLayout perfilHouseLayout,
      @NonNull TextView proprietario, @NonNull RecyclerView recyclerViewOffers,
      @NonNull TextView stateName, @NonNull TextView terminoLeilao,
      @NonNull TextView ultimoLanceData, @NonNull TextView valor,
      @NonNull LinearLayout valorLance) {
    this.rootView = rootView;
    this.atualComprador = atualComprador;
    this.darLance = darLance;
    this.dividaHouse = dividaHouse;
    this.houseName = houseName;
    this.imageHouse = imageHouse;
    this.layoutDarLance = layoutDarLance;
    this.meuSaldo = meuSaldo;
    this.pegarChave = pegarChave;
    this.perfilHouseLayout = perfilHouseLayout;
    this.proprietario = proprietario;
    this.recyclerViewOffers = recyclerViewOffers;
    this.stateName = stateName;
    this.terminoLeilao = terminoLeilao;
    this.ultimoLanceData = ultimoLanceData;
    this.valor = valor;
    this.valorLance = valorLance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHouseLeilaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout's root rather than the parent, which
   * the attaching form of inflate would return; an attachToParent of true requires a non-null
   * parent.
   */
  @NonNull
  public static ContentHouseLeilaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_house_leilao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the sixteen ids in alphabetical field order, and the first one not found decides the
   * error: with both meu_saldo and valor missing, the message names meu_saldo.
   */
  @NonNull
  public static ContentHouseLeilaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.atual_comprador;
      TextView atualComprador = ViewBindings.findChildViewById(rootView, id);
      if (atualComprador == null) {
        break missingId;
      }

      id = R.id.dar_lance;
      TextView darLance = ViewBindings.findChildViewById(rootView, id);
      if (darLance == null) {
        break missingId;
      }

      id = R.id.divida_house;
      TextView dividaHouse = ViewBindings.findChildViewById(rootView, id);
      if (dividaHouse == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.image_house;
      // The generic lookup takes its type from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView imageHouse = ViewBindings.findChildViewById(rootView, id);
      if (imageHouse == null) {
        break missingId;
      }

      id = R.id.layout_dar_lance;
      LinearLayout layoutDarLance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDarLance == null) {
        break missingId;
      }

      id = R.id.meu_saldo;
      TextView meuSaldo = ViewBindings.findChildViewById(rootView, id);
      if (meuSaldo == null) {
        break missingId;
      }

      id = R.id.pegar_chave;
      TextView pegarChave = ViewBindings.findChildViewById(rootView, id);
      if (pegarChave == null) {
        break missingId;
      }

      id = R.id.perfil_house_layout;
      LinearLayout perfilHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (perfilHouseLayout == null) {
        break missingId;
      }

      id = R.id.proprietario;
      TextView proprietario = ViewBindings.findChildViewById(rootView, id);
      if (proprietario == null) {
        break missingId;
      }

      id = R.id.recycler_view_offers;
      // The offers list is bound with no adapter; callers must attach one before any rows appear.
      RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffers == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.termino_leilao;
      TextView terminoLeilao = ViewBindings.findChildViewById(rootView, id);
      if (terminoLeilao == null) {
        break missingId;
      }

      id = R.id.ultimo_lance_data;
      TextView ultimoLanceData = ViewBindings.findChildViewById(rootView, id);
      if (ultimoLanceData == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      id = R.id.valor_lance;
      LinearLayout valorLance = ViewBindings.findChildViewById(rootView, id);
      if (valorLance == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast then requires a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ContentHouseLeilaoBinding((ConstraintLayout) rootView, atualComprador, darLance,
          dividaHouse, houseName, imageHouse, layoutDarLance, meuSaldo, pegarChave,
          perfilHouseLayout, proprietario, recyclerViewOffers, stateName, terminoLeilao,
          ultimoLanceData, valor, valorLance);
    }
    // Turns the failing integer id into its package-qualified resource name, so the message reads
    // id/termino_leilao rather than a number when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
