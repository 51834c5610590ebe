/*
 * Binds the vencedores_dialog_fragment layout, a ScrollView root with one required TextView, to
 * typed fields. Both inflate paths end in bind, which resolves that TextView or throws an
 * exception naming its id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class VencedoresDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView numeroSorteado;

  private VencedoresDialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView numeroSorteado) {
    this.rootView = rootView;
    this.numeroSorteado = numeroSorteado;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VencedoresDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VencedoresDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by hand afterwards;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vencedores_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VencedoresDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup, so when the block is left, id always holds numero_sorteado.
    missingId: {
      id = R.id.numero_sorteado;
      TextView numeroSorteado = ViewBindings.findChildViewById(rootView, id);
      if (numeroSorteado == null) {
        break missingId;
      }

      // Casts the root to ScrollView, which throws ClassCastException if the layout's root has
      // another type.
      return new VencedoresDialogFragmentBinding((ScrollView) rootView, numeroSorteado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
