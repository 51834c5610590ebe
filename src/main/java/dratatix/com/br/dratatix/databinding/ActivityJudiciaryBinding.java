/*
 * Maps the judiciary screen's layout onto twelve typed view fields under a CoordinatorLayout root.
 * inflate builds R.layout.activity_judiciary and hands it to bind. bind resolves each id in turn
 * and throws on the first one it cannot find, naming that id in the message. Because the
 * constructor is private, a binding always holds a full set of non-null views.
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

public final class ActivityJudiciaryBinding implements ViewBinding {
  /**
   * Kept private with its concrete type; callers reach it only through getRoot.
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
  public final FrameLayout judiciaryFramelayout;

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
  public final Toolbar sectorToolbarJudge;

  @NonNull
  public final TextView subtitleToolbar;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Only assigns references, since bind has already checked every argument for null. Several
   * parameters share a type (five TextViews, for one), so a swapped argument would compile
   * unnoticed; keep them in field order.
   */
  private ActivityJudiciaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closePerfilApelido,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView fotoPerfilApelido,
      @NonNull FrameLayout judiciaryFramelayout, @NonNull TextView nomePerfilApelido,
      @NonNull TextView partidoPerfilApelido, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull ImageView sectorCover,
      @NonNull Toolbar sectorToolbarJudge, @NonNull TextView subtitleToolbar,
      @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.closePerfilApelido = closePerfilApelido;
    this.collapsingToolbar = collapsingToolbar;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.judiciaryFramelayout = judiciaryFramelayout;
    this.nomePerfilApelido = nomePerfilApelido;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.sectorCover = sectorCover;
    this.sectorToolbarJudge = sectorToolbarJudge;
    this.subtitleToolbar = subtitleToolbar;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  /**
   * Returns the CoordinatorLayout that bind was given, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ActivityJudiciaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJudiciaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; that is done by hand below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_judiciary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout; any other root class fails the
   * cast before construction.
   */
  @NonNull
  public static ActivityJudiciaryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checks run in field order, which decides only which id is reported when more than one is
      // absent.
      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // A view found under this id that is not a CollapsingToolbarLayout throws ClassCastException
      // at this assignment instead of reaching the null check.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.judiciary_framelayout;
      FrameLayout judiciaryFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (judiciaryFramelayout == null) {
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

      id = R.id.sector_toolbar_judge;
      Toolbar sectorToolbarJudge = ViewBindings.findChildViewById(rootView, id);
      if (sectorToolbarJudge == null) {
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

      // Reached only once all twelve lookups have succeeded.
      return new ActivityJudiciaryBinding((CoordinatorLayout) rootView, closePerfilApelido,
          collapsingToolbar, fotoPerfilApelido, judiciaryFramelayout, nomePerfilApelido,
          partidoPerfilApelido, profileNick, pronomePerfilApelido, sectorCover, sectorToolbarJudge,
          subtitleToolbar, votosPerfilApelido);
    }
    // For example, if sector_cover is absent, eight checks pass, id holds R.id.sector_cover, and
    // the message ends with package:id/sector_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
