/*
 * Binds the activity_sector layout to twelve typed, final view fields and a CoordinatorLayout
 * root. Either inflate overload inflates the layout and passes the resulting tree to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves every child id in a
 * fixed order and constructs the object only after all twelve lookups succeed, so each public
 * field is non-null for the lifetime of the instance. The first id that cannot be found stops the
 * lookup and is reported as a NullPointerException carrying that id's resource name.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import dratatix.com.br.dratatix.R;

/**
 * The fields are final, so a binding always refers to the same views that were found when bind
 * ran.
 */
public final class ActivitySectorBinding implements ViewBinding {
  /**
   * Cast from the View handed to bind, and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closePerfilApelido;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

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
  public final ImageView sectorCover;

  @NonNull
  public final FrameLayout sectorFrag;

  @NonNull
  public final Toolbar sectorToolbar;

  @NonNull
  public final TextView subtitleToolbar;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closePerfilApelido, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView fotoPerfilApelido, @NonNull TextView nomePerfilApelido,
      @NonNull TextView partidoPerfilApelido, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull ImageView sectorCover,
      @NonNull FrameLayout sectorFrag, @NonNull Toolbar sectorToolbar,
      @NonNull TextView subtitleToolbar, @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.closePerfilApelido = closePerfilApelido;
    this.collapsingToolbar = collapsingToolbar;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.nomePerfilApelido = nomePerfilApelido;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.sectorCover = sectorCover;
    this.sectorFrag = sectorFrag;
    this.sectorToolbar = sectorToolbar;
    this.subtitleToolbar = subtitleToolbar;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  /**
   * Returns the CoordinatorLayout type instead of plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because a null parent makes parent.addView throw
   * a NullPointerException.
   */
  @NonNull
  public static ActivitySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and not the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws when the tree is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order: if close_perfil_apelido and collapsing_toolbar exist but
      // foto_perfil_apelido does not, the error names foto_perfil_apelido and the nine ids after
      // it are never searched.
      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.sector_cover;
      ImageView sectorCover = ViewBindings.findChildViewById(rootView, id);
      if (sectorCover == null) {
        break missingId;
      }

      id = R.id.sectorFrag;
      FrameLayout sectorFrag = ViewBindings.findChildViewById(rootView, id);
      if (sectorFrag == null) {
        break missingId;
      }

      id = R.id.sector_toolbar;
      Toolbar sectorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sectorToolbar == null) {
        break missingId;
      }

      id = R.id.subtitle_toolbar;
      TextView subtitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subtitleToolbar == null) {
        break missingId;
      }

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, and the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivitySectorBinding((CoordinatorLayout) rootView, closePerfilApelido,
          collapsingToolbar, fotoPerfilApelido, nomePerfilApelido, partidoPerfilApelido, profileNick,
          pronomePerfilApelido, sectorCover, sectorFrag, sectorToolbar, subtitleToolbar,
          votosPerfilApelido);
    }
    // Reached only through a break, with id holding the first unresolved id; getResourceName gives
    // the package:type/entry form, so a missing sector_toolbar appears as ...:id/sector_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
