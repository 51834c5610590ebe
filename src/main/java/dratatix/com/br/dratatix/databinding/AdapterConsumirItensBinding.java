/*
 * Holds one inflated adapter_consumir_itens view tree, a LinearLayout root with a Button, an
 * ImageView and a TextView exposed as final fields. inflate builds the tree and forwards it to
 * bind, which resolves all three children before constructing the instance, so no field is ever
 * null.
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

public final class AdapterConsumirItensBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button consumirItem;

  @NonNull
  public final ImageView imageConsumirCoins;

  @NonNull
  public final TextView titleConsumirCoins;

  private AdapterConsumirItensBinding(@NonNull LinearLayout rootView,
      @NonNull Button consumirItem, @NonNull ImageView imageConsumirCoins,
      @NonNull TextView titleConsumirCoins) {
    this.rootView = rootView;
    this.consumirItem = consumirItem;
    this.imageConsumirCoins = imageConsumirCoins;
    this.titleConsumirCoins = titleConsumirCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsumirItensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsumirItensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the LinearLayout root; parent only
    // informs its layout parameters.
    View root = inflater.inflate(R.layout.adapter_consumir_itens, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsumirItensBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Three lookups run in the order consumir_item, image_consumir_coins, title_consumir_coins,
    // and id holds whichever failed, so a layout missing only the image is reported as
    // image_consumir_coins.
    missingId: {
      id = R.id.consumir_item;
      Button consumirItem = ViewBindings.findChildViewById(rootView, id);
      if (consumirItem == null) {
        break missingId;
      }

      id = R.id.image_consumir_coins;
      ImageView imageConsumirCoins = ViewBindings.findChildViewById(rootView, id);
      if (imageConsumirCoins == null) {
        break missingId;
      }

      id = R.id.title_consumir_coins;
      TextView titleConsumirCoins = ViewBindings.findChildViewById(rootView, id);
      if (titleConsumirCoins == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another view type.
      return new AdapterConsumirItensBinding((LinearLayout) rootView, consumirItem,
          imageConsumirCoins, titleConsumirCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
