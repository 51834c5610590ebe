/*
 * Binds the activity_the_new layout to eight typed, final view fields under a CoordinatorLayout
 * root. The inflate overloads inflate that layout and end in bind, which either returns a fully
 * populated instance or throws. bind checks the eight ids one after another and builds the object
 * only when none is missing, so no public field is ever null. The id that failed is turned into
 * its resource name for the exception message.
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

/**
 * Immutable after construction, and exposes its views as public final fields.
 */
public final class ActivityTheNewBinding implements ViewBinding {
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
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityTheNewBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Narrowed to CoordinatorLayout so the caller gets the concrete root type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached and without parent-supplied layout params.
   */
  @NonNull
  public static ActivityTheNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false, because otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityTheNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_the_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and the toolbar reports
      // close_perfil_apelido.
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
      CardView profileNick = ViewBindings.findChildViewById(rootView, id);
      if (profileNick == null) {
        break missingId;
      }

      id = R.id.pronome_perfil_apelido;
      TextView pronomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (pronomePerfilApelido == null) {
        break missingId;
      }

      // The lookup is confined to this rootView, so the generic toolbar id also used in
      // activity_write_news cannot pick up a view from another tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CoordinatorLayout.
      return new ActivityTheNewBinding((CoordinatorLayout) rootView, closePerfilApelido,
          fotoPerfilApelido, nomePerfilApelido, partidoPerfilApelido, profileNick,
          pronomePerfilApelido, toolbar, votosPerfilApelido);
    }
    // id still holds the id that broke out of the block, so the message names exactly one missing
    // view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
