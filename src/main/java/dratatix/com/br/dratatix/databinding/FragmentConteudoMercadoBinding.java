/*
 * Wraps the fragment_conteudo_mercado layout, a FrameLayout root with no children bound by id;
 * inflate creates the tree and delegates to bind, and getRoot hands back that root.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class FragmentConteudoMercadoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentConteudoMercadoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConteudoMercadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConteudoMercadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it gets the view added just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conteudo_mercado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConteudoMercadoBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView instead of being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentConteudoMercadoBinding((FrameLayout) rootView);
  }
}
