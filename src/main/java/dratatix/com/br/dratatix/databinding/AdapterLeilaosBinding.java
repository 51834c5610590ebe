/*
 * Gives typed access to the five children of the adapter_leilaos layout, a ConstraintLayout root
 * holding one ImageView and four TextViews. inflate creates the views and defers to bind. bind
 * finds each child id and stops at the first one that is absent. Only when all five are found does
 * it build the binding through the private constructor. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterLeilaosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView imageHouse;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView valor;

  private AdapterLeilaosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankName,
      @NonNull TextView houseName, @NonNull ImageView imageHouse, @NonNull TextView stateName,
      @NonNull TextView valor) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.houseName = houseName;
    this.imageHouse = imageHouse;
    this.stateName = stateName;
    this.valor = valor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeilaosBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent is given, so the root is neither attached nor given
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeilaosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container and
    // return the root itself; the add is left to the next step, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_leilaos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeilaosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from any check lands after this block with id naming the failed lookup; e.g. a
    // missing image_house leaves id equal to R.id.image_house, and state_name and valor are never
    // searched.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.image_house;
      ImageView imageHouse = ViewBindings.findChildViewById(rootView, id);
      if (imageHouse == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is handed a different root
      // type.
      return new AdapterLeilaosBinding((ConstraintLayout) rootView, bankName, houseName, imageHouse,
          stateName, valor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
