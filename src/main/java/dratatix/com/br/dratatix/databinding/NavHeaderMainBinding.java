/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, to typed fields for two text
 * views, an image view and navHeaderMenu. bind resolves the three children by ID and reuses the
 * root for navHeaderMenu, so getRoot and navHeaderMenu return the same object. Any missing child
 * makes bind throw before a binding exists.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navHeaderCargo;

  @NonNull
  public final ImageView navHeaderImageView;

  @NonNull
  public final LinearLayout navHeaderMenu;

  @NonNull
  public final TextView navHeaderName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView navHeaderCargo,
      @NonNull ImageView navHeaderImageView, @NonNull LinearLayout navHeaderMenu,
      @NonNull TextView navHeaderName) {
    this.rootView = rootView;
    this.navHeaderCargo = navHeaderCargo;
    this.navHeaderImageView = navHeaderImageView;
    this.navHeaderMenu = navHeaderMenu;
    this.navHeaderName = navHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout params; addView attaches the root
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_header_cargo;
      TextView navHeaderCargo = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderCargo == null) {
        break missingId;
      }

      id = R.id.nav_header_image_view;
      ImageView navHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderImageView == null) {
        break missingId;
      }

      // The menu is the root layout itself
      LinearLayout navHeaderMenu = (LinearLayout) rootView;

      // The name lookup comes after the root cast. A missing nav_header_name is still reported by
      // ID, but a root that is not a LinearLayout fails with ClassCastException at the cast above,
      // before the name is checked.
      id = R.id.nav_header_name;
      TextView navHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as navHeaderMenu.
      return new NavHeaderMainBinding((LinearLayout) rootView, navHeaderCargo, navHeaderImageView,
          navHeaderMenu, navHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
