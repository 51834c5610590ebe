/*
 * Binds the adapter_cargos_ministerios layout, whose root is a CardView, to two final view fields:
 * a Button and a TextView. inflate inflates the layout and passes it to bind, which looks up both
 * ids and constructs the binding only when both exist, so neither field is ever null. If
 * apagarCargo is absent, ministerio_titulo is never searched and the exception names apagarCargo.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterCargosMinisteriosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button apagarCargo;

  @NonNull
  public final TextView ministerioTitulo;

  /**
   * Private, so both arguments have always passed bind's null checks.
   */
  private AdapterCargosMinisteriosBinding(@NonNull CardView rootView,
      @NonNull Button apagarCargo, @NonNull TextView ministerioTitulo) {
    this.rootView = rootView;
    this.apagarCargo = apagarCargo;
    this.ministerioTitulo = ministerioTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCargosMinisteriosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AdapterCargosMinisteriosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself, while a non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.adapter_cargos_ministerios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCargosMinisteriosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // R.id.apagarCargo is camel-cased, unlike ministerio_titulo, and is checked first.
      id = R.id.apagarCargo;
      Button apagarCargo = ViewBindings.findChildViewById(rootView, id);
      if (apagarCargo == null) {
        break missingId;
      }

      id = R.id.ministerio_titulo;
      TextView ministerioTitulo = ViewBindings.findChildViewById(rootView, id);
      if (ministerioTitulo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new AdapterCargosMinisteriosBinding((CardView) rootView, apagarCargo, ministerioTitulo);
    }
    // Only a break reaches here, so id is whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
