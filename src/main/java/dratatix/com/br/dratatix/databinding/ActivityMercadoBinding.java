/*
 * Binds the activity_mercado layout, whose root is itself a DrawerLayout holding a NavigationView.
 * Unlike the other bindings, bind looks up a single child and takes the drawer directly from the
 * root, so no labelled block is needed. The inflate overloads feed into bind just as the other
 * bindings do.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import dratatix.com.br.dratatix.R;

public final class ActivityMercadoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMercadoBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the drawer itself; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mercado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMercadoBinding bind(@NonNull View rootView) {
    // The root is the drawer, so drawerLayout and rootView end up as the same object; a
    // non-DrawerLayout root throws ClassCastException here, before any lookup.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // nav_view is the only required child; if it is absent, its resource name goes into the
    // NullPointerException message.
    int id = R.id.nav_view;
    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMercadoBinding((DrawerLayout) rootView, drawerLayout, navView);
  }
}
