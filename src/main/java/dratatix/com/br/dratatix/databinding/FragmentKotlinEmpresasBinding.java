/*
 * Binds the fragment_kotlin_empresas layout by holding only its FrameLayout root, with no child
 * views looked up. The inflate overloads still route through bind, which checks for null and
 * casts.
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

public final class FragmentKotlinEmpresasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentKotlinEmpresasBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKotlinEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKotlinEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked, uses the parent and
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_kotlin_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKotlinEmpresasBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, this explicit check is the only guard, and it
    // reports a null root under the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root throws ClassCastException here.
    return new FragmentKotlinEmpresasBinding((FrameLayout) rootView);
  }
}
