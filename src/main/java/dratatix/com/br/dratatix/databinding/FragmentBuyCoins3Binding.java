/*
 * Wraps the fragment_buy_coins3 layout, whose FrameLayout root has no child views bound by id;
 * inflate builds the tree and hands it to bind, and getRoot returns that root.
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

public final class FragmentBuyCoins3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBuyCoins3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCoins3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCoins3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params to
    // the root without adding it; the single add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_coins3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCoins3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBuyCoins3Binding((FrameLayout) rootView);
  }
}
