/*
 * Binds the adapter_ministerios layout to typed final fields: a CardView root holding one Button
 * and one TextView. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required id in turn and either returns a binding or throws, naming the first id it could
 * not find.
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

public final class AdapterMinisteriosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button apagarMinisterio;

  @NonNull
  public final TextView ministerioTitulo;

  private AdapterMinisteriosBinding(@NonNull CardView rootView, @NonNull Button apagarMinisterio,
      @NonNull TextView ministerioTitulo) {
    this.rootView = rootView;
    this.apagarMinisterio = apagarMinisterio;
    this.ministerioTitulo = ministerioTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinisteriosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinisteriosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false even when a parent is given. The parent then
    // only supplies layout params, and the call returns the card itself. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ministerios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinisteriosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.apagarMinisterio;
      Button apagarMinisterio = ViewBindings.findChildViewById(rootView, id);
      if (apagarMinisterio == null) {
        break missingId;
      }

      id = R.id.ministerio_titulo;
      TextView ministerioTitulo = ViewBindings.findChildViewById(rootView, id);
      if (ministerioTitulo == null) {
        break missingId;
      }

      return new AdapterMinisteriosBinding((CardView) rootView, apagarMinisterio,
          ministerioTitulo);
    }
    // Turns the failing id into its resource name, so a missing title gives a message ending in
    // id/ministerio_titulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
