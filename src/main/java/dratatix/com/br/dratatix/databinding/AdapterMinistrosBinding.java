/*
 * Binds the adapter_ministros layout to typed final fields: a CardView root holding a Button and a
 * TextView. inflate builds the tree and hands it to bind. bind checks apagarCargo first and
 * ministerio_titulo second, so when both are absent the exception names apagarCargo.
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

public final class AdapterMinistrosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button apagarCargo;

  @NonNull
  public final TextView ministerioTitulo;

  private AdapterMinistrosBinding(@NonNull CardView rootView, @NonNull Button apagarCargo,
      @NonNull TextView ministerioTitulo) {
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
  public static AdapterMinistrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinistrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params while the
    // inflater returns the inflated root rather than the parent. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_ministros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinistrosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      // The cast runs only after every lookup has succeeded. A layout whose root is not a CardView
      // therefore fails with ClassCastException rather than the missing-view message.
      return new AdapterMinistrosBinding((CardView) rootView, apagarCargo, ministerioTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
