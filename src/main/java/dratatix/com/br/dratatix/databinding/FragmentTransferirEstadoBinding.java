/*
 * Binds the fragment_transferir_estado layout, a LinearLayout root with a Button and an EditText,
 * to typed final fields. inflate builds the tree and passes it to bind. bind finds the button and
 * then the amount field, and throws if either is missing.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentTransferirEstadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button transferirValorButton;

  @NonNull
  public final EditText valorTransferirET;

  private FragmentTransferirEstadoBinding(@NonNull LinearLayout rootView,
      @NonNull Button transferirValorButton, @NonNull EditText valorTransferirET) {
    this.rootView = rootView;
    this.transferirValorButton = transferirValorButton;
    this.valorTransferirET = valorTransferirET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferirEstadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferirEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines so that the value passed to bind is the inflated
    // root even when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_transferir_estado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferirEstadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups there are three outcomes. Either both are found and a binding is returned,
    // or id is left at transferir_valor_button or at valor_transferir_ET for the error below.
    missingId: {
      id = R.id.transferir_valor_button;
      Button transferirValorButton = ViewBindings.findChildViewById(rootView, id);
      if (transferirValorButton == null) {
        break missingId;
      }

      id = R.id.valor_transferir_ET;
      EditText valorTransferirET = ViewBindings.findChildViewById(rootView, id);
      if (valorTransferirET == null) {
        break missingId;
      }

      // Both views are non-null at this point, and the cast requires a LinearLayout root.
      return new FragmentTransferirEstadoBinding((LinearLayout) rootView, transferirValorButton,
          valorTransferirET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
