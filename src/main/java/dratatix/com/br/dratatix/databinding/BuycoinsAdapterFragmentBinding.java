/*
 * Wraps the buy-coins layout, a LinearLayout root holding a Button, an ImageView and a TextView,
 * as typed final fields. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id and builds the binding only once all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class BuycoinsAdapterFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose root is
   * another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buy100Coins;

  @NonNull
  public final ImageView imageBuyCoins;

  @NonNull
  public final TextView title100coins;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked non-null.
   */
  private BuycoinsAdapterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buy100Coins, @NonNull ImageView imageBuyCoins,
      @NonNull TextView title100coins) {
    this.rootView = rootView;
    this.buy100Coins = buy100Coins;
    this.imageBuyCoins = imageBuyCoins;
    this.title100coins = title100coins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuycoinsAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the call returns the layout's own root rather than
   * the parent. attachToParent then adds that root by hand. When it is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static BuycoinsAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buycoins_adapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuycoinsAdapterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_100_coins;
      Button buy100Coins = ViewBindings.findChildViewById(rootView, id);
      if (buy100Coins == null) {
        break missingId;
      }

      id = R.id.image_buy_coins;
      ImageView imageBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (imageBuyCoins == null) {
        break missingId;
      }

      id = R.id.title_100coins;
      TextView title100coins = ViewBindings.findChildViewById(rootView, id);
      if (title100coins == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new BuycoinsAdapterFragmentBinding((LinearLayout) rootView, buy100Coins,
          imageBuyCoins, title100coins);
    }
    // For example, if image_buy_coins is absent, id still holds R.id.image_buy_coins, the title
    // lookup never runs, and the message ends with that resource's package:type/entry name, such
    // as …:id/image_buy_coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
