/*
 * Binds the content_mercado layout, whose ConstraintLayout root holds a single required
 * FrameLayout exposed as fragmentMercadoConteudo. The inflate overloads create the tree and call
 * bind, which fails unless that FrameLayout is present and the root is a ConstraintLayout.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentMercadoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMercadoConteudo;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMercadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMercadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null and
    // receives the view through addView below.
    final View root = inflater.inflate(R.layout.content_mercado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentMercadoBinding(ConstraintLayout rootView, FrameLayout fragmentMercadoConteudo) {
    this.rootView = rootView;
    this.fragmentMercadoConteudo = fragmentMercadoConteudo;
  }

  @NonNull
  public static ContentMercadoBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // With only one required view, the labelled block can break from this one check alone, so
      // any failure message names fragment_mercado_conteudo.
      id = R.id.fragment_mercado_conteudo;
      FrameLayout fragmentMercadoConteudo = ViewBindings.findChildViewById(root, id);
      if (fragmentMercadoConteudo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // though the FrameLayout was found.
      return new ContentMercadoBinding((ConstraintLayout) root, fragmentMercadoConteudo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
