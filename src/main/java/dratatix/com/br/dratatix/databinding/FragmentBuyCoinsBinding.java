/*
 * Binds the fragment_buy_coins layout: a LinearLayout root with two RecyclerView children,
 * lista_compras and recycler_view_buy_coins. inflate builds the tree and calls bind, which finds
 * both children by id and builds the binding only when both are present, so the fields are never
 * null once constructed.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listaCompras;

  @NonNull
  public final RecyclerView recyclerViewBuyCoins;

  private FragmentBuyCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listaCompras, @NonNull RecyclerView recyclerViewBuyCoins) {
    this.rootView = rootView;
    this.listaCompras = listaCompras;
    this.recyclerViewBuyCoins = recyclerViewBuyCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the view is added next when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCoinsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id still naming that view: if lista_compras is found but
    // recycler_view_buy_coins is not, id is R.id.recycler_view_buy_coins when control reaches the
    // throw below.
    missingId: {
      id = R.id.lista_compras;
      RecyclerView listaCompras = ViewBindings.findChildViewById(rootView, id);
      if (listaCompras == null) {
        break missingId;
      }

      id = R.id.recycler_view_buy_coins;
      RecyclerView recyclerViewBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBuyCoins == null) {
        break missingId;
      }

      return new FragmentBuyCoinsBinding((LinearLayout) rootView, listaCompras,
          recyclerViewBuyCoins);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
