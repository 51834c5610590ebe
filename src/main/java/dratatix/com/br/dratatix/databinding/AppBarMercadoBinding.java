/*
 * Binds one app_bar_mercado layout, a CoordinatorLayout root, to eight typed child fields: a
 * Toolbar, a CardView, an ImageButton, an ImageView and four TextViews. The inflate overloads
 * inflate the layout and then call bind; bind can also be called on a view that already exists.
 * bind looks up the eight children one by one in declaration order and throws NullPointerException
 * naming the first id it cannot find, so a binding exists only when all eight are present. Each
 * field is final and points into the tree passed to bind.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AppBarMercadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closePerfilApelido;

  @NonNull
  public final ImageView fotoPerfilApelido;

  @NonNull
  public final TextView nomePerfilApelido;

  @NonNull
  public final TextView partidoPerfilApelido;

  @NonNull
  public final CardView profileNick;

  @NonNull
  public final TextView pronomePerfilApelido;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Private constructor; only bind calls it, once all eight lookups have returned views.
   */
  private AppBarMercadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closePerfilApelido, @NonNull ImageView fotoPerfilApelido,
      @NonNull TextView nomePerfilApelido, @NonNull TextView partidoPerfilApelido,
      @NonNull CardView profileNick, @NonNull TextView pronomePerfilApelido,
      @NonNull Toolbar toolbar, @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.closePerfilApelido = closePerfilApelido;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.nomePerfilApelido = nomePerfilApelido;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.toolbar = toolbar;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind; the child fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static AppBarMercadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMercadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of the parent; the
    // addView below performs the attach, and bind always gets the root.
    View root = inflater.inflate(R.layout.app_bar_mercado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMercadoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, and a null result breaks out with it unchanged; for
      // example, if the first four children exist but profile_nick does not, the exception names
      // profile_nick and the last three ids are never searched.
      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.nome_perfil_apelido;
      TextView nomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (nomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.partido_perfil_apelido;
      TextView partidoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (partidoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.profile_nick;
      // findChildViewById is generic, so each result is typed by its variable; a view whose real
      // type differs from the declared one fails with ClassCastException instead of returning
      // null.
      CardView profileNick = ViewBindings.findChildViewById(rootView, id);
      if (profileNick == null) {
        break missingId;
      }

      id = R.id.pronome_perfil_apelido;
      TextView pronomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (pronomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up by id like the other children, so the Toolbar must be a descendant of the root,
      // not the root itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out; the root is then cast to
      // CoordinatorLayout.
      return new AppBarMercadoBinding((CoordinatorLayout) rootView, closePerfilApelido,
          fotoPerfilApelido, nomePerfilApelido, partidoPerfilApelido, profileNick,
          pronomePerfilApelido, toolbar, votosPerfilApelido);
    }
    // Converts the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
