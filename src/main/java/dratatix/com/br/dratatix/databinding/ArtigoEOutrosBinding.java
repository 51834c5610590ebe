/*
 * Wraps the artigo_e_outros layout, whose root is a ConstraintLayout, in an object holding typed
 * references to its two TextViews. Both inflate overloads end in bind, and bind can also take a
 * root inflated elsewhere. bind resolves each child before the private constructor runs, so a
 * built instance never holds a null field.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ArtigoEOutrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linhaDivisoria;

  @NonNull
  public final TextView numeroArtigo;

  private ArtigoEOutrosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linhaDivisoria, @NonNull TextView numeroArtigo) {
    this.rootView = rootView;
    this.linhaDivisoria = linhaDivisoria;
    this.numeroArtigo = numeroArtigo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtigoEOutrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtigoEOutrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; a given
    // parent only supplies layout params, and attaching with attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.artigo_e_outros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtigoEOutrosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linha_divisoria;
      TextView linhaDivisoria = ViewBindings.findChildViewById(rootView, id);
      if (linhaDivisoria == null) {
        break missingId;
      }

      id = R.id.numero_artigo;
      TextView numeroArtigo = ViewBindings.findChildViewById(rootView, id);
      if (numeroArtigo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ArtigoEOutrosBinding((ConstraintLayout) rootView, linhaDivisoria, numeroArtigo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
