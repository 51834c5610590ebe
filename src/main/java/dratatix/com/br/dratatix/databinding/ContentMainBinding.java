/*
 * Gives typed access to the eight child views of the content_main layout plus its ConstraintLayout
 * root. The two inflate overloads create the tree and delegate to bind, which looks up each id
 * beneath the root in a fixed order. Only if all eight are present does it build the binding
 * through the private constructor; otherwise it throws. Callers that already hold an inflated
 * content_main tree, such as one included in a larger layout, can call bind directly. The binding
 * keeps no state beyond these final references, so it can be rebuilt whenever the tree is
 * re-inflated.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePerfilApelido;

  @NonNull
  public final FrameLayout contentFrameLayout;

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
  public final TextView votosPerfilApelido;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is created
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets parent supply layout params without
    // the inflater attaching; attaching is done explicitly below so bind still receives the layout
    // root rather than the parent.
    final View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws before
      // any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentMainBinding(ConstraintLayout rootView, ImageButton closePerfilApelido,
      FrameLayout contentFrameLayout, ImageView fotoPerfilApelido, TextView nomePerfilApelido,
      TextView partidoPerfilApelido, CardView profileNick, TextView pronomePerfilApelido,
      TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.closePerfilApelido = closePerfilApelido;
    this.contentFrameLayout = contentFrameLayout;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.nomePerfilApelido = nomePerfilApelido;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View root) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception reports only the
      // earliest one in this sequence.
      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(root, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others here; renaming it in the layout means
      // changing R.id.contentFrameLayout here as well.
      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(root, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(root, id);
      if (fotoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.nome_perfil_apelido;
      TextView nomePerfilApelido = ViewBindings.findChildViewById(root, id);
      if (nomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.partido_perfil_apelido;
      TextView partidoPerfilApelido = ViewBindings.findChildViewById(root, id);
      if (partidoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.profile_nick;
      CardView profileNick = ViewBindings.findChildViewById(root, id);
      if (profileNick == null) {
        break missingId;
      }

      id = R.id.pronome_perfil_apelido;
      TextView pronomePerfilApelido = ViewBindings.findChildViewById(root, id);
      if (pronomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(root, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast assumes the root of content_main
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ContentMainBinding((ConstraintLayout) root, closePerfilApelido, contentFrameLayout,
          fotoPerfilApelido, nomePerfilApelido, partidoPerfilApelido, profileNick,
          pronomePerfilApelido, votosPerfilApelido);
    }
    // id keeps the value of the failed lookup because each break leaves the labelled block right
    // after its assignment; for example a missing profile_nick card yields a message naming the
    // profile_nick resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
