/*
 * Gives typed access to the activity_profile layout. inflate builds it from the resource, and bind
 * resolves nine required children by ID, then wraps them together with the CoordinatorLayout root
 * in a single immutable object. A missing child stops binding with a NullPointerException naming
 * it, so a returned instance always has every field set.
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

import dratatix.com.br.dratatix.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root kept as a CoordinatorLayout, the class bind casts the root to; exposed only through
   * getRoot.
   */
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

  /**
   * A FrameLayout container; the binding does not look inside it, so views added to it later
   * cannot be reached through these fields.
   */
  @NonNull
  public final FrameLayout profileFragment;

  @NonNull
  public final CardView profileNick;

  @NonNull
  public final TextView pronomePerfilApelido;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Private and called only by bind after every view has been found, so it simply stores the
   * references.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closePerfilApelido, @NonNull ImageView fotoPerfilApelido,
      @NonNull TextView nomePerfilApelido, @NonNull TextView partidoPerfilApelido,
      @NonNull FrameLayout profileFragment, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull Toolbar toolbar,
      @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.closePerfilApelido = closePerfilApelido;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.nomePerfilApelido = nomePerfilApelido;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileFragment = profileFragment;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.toolbar = toolbar;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  /**
   * Covariant return type lets callers use the root as a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns this layout's root, then attaches it with
   * addView if asked; attachToParent true requires a non-null parent, and a bind failure leaves
   * the root already attached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in the order below. Example: if profile_nick is missing, the first five
   * resolve, the sixth exits the labelled block with id set to profile_nick, and that name appears
   * in the exception.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can still read the ID of the failed lookup.
    int id;
    missingId: {
      id = R.id.close_perfil_apelido;
      // The generic result is cast to the declared type, so a view found under this ID but of an
      // incompatible class throws ClassCastException rather than counting as missing.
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

      id = R.id.profile_fragment;
      FrameLayout profileFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileFragment == null) {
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

      // Reached only when all nine children were found; the cast throws ClassCastException if bind
      // was given a root that is not a CoordinatorLayout.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, closePerfilApelido,
          fotoPerfilApelido, nomePerfilApelido, partidoPerfilApelido, profileFragment, profileNick,
          pronomePerfilApelido, toolbar, votosPerfilApelido);
    }
    // Turns the failed numeric ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
