/*
 * Binds the nine named views of the denuncia_fragment layout under a ConstraintLayout root: one
 * TextView, four LinearLayouts and four Buttons. Callers then reach them as final fields instead
 * of through repeated lookups. Construction goes through inflate, which inflates the layout and
 * delegates to bind, or through bind directly on an existing tree. bind checks each child in a
 * fixed order and either returns a fully populated binding or throws, so no field of a returned
 * instance is null.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DenunciaFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView denunciaMotivo;

  @NonNull
  public final LinearLayout layoutButtonsVoteDenuncia;

  @NonNull
  public final LinearLayout layoutDenuncia;

  @NonNull
  public final LinearLayout layoutDenunciante;

  @NonNull
  public final LinearLayout layoutReu;

  @NonNull
  public final Button nomeDenunciante;

  @NonNull
  public final Button nomeReu;

  @NonNull
  public final Button voteAceitarDenuncia;

  @NonNull
  public final Button voteArquivarDenuncia;

  /**
   * The constructor is private, and in this class only bind calls it, after every lookup has
   * succeeded; it stores the references exactly as given.
   */
  private DenunciaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView denunciaMotivo, @NonNull LinearLayout layoutButtonsVoteDenuncia,
      @NonNull LinearLayout layoutDenuncia, @NonNull LinearLayout layoutDenunciante,
      @NonNull LinearLayout layoutReu, @NonNull Button nomeDenunciante, @NonNull Button nomeReu,
      @NonNull Button voteAceitarDenuncia, @NonNull Button voteArquivarDenuncia) {
    this.rootView = rootView;
    this.denunciaMotivo = denunciaMotivo;
    this.layoutButtonsVoteDenuncia = layoutButtonsVoteDenuncia;
    this.layoutDenuncia = layoutDenuncia;
    this.layoutDenunciante = layoutDenunciante;
    this.layoutReu = layoutReu;
    this.nomeDenunciante = nomeDenunciante;
    this.nomeReu = nomeReu;
    this.voteAceitarDenuncia = voteAceitarDenuncia;
    this.voteArquivarDenuncia = voteArquivarDenuncia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenunciaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root carries no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenunciaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always gets false; attaching is done
    // only by addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.denuncia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenunciaFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The checks run in declaration order, starting with denuncia_motivo, so when several views
    // are absent only the first one in this sequence appears in the exception.
    missingId: {
      id = R.id.denuncia_motivo;
      TextView denunciaMotivo = ViewBindings.findChildViewById(rootView, id);
      if (denunciaMotivo == null) {
        break missingId;
      }

      id = R.id.layout_buttons_vote_denuncia;
      LinearLayout layoutButtonsVoteDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsVoteDenuncia == null) {
        break missingId;
      }

      id = R.id.layout_denuncia;
      LinearLayout layoutDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (layoutDenuncia == null) {
        break missingId;
      }

      id = R.id.layout_denunciante;
      LinearLayout layoutDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (layoutDenunciante == null) {
        break missingId;
      }

      id = R.id.layout_reu;
      LinearLayout layoutReu = ViewBindings.findChildViewById(rootView, id);
      if (layoutReu == null) {
        break missingId;
      }

      id = R.id.nome_denunciante;
      Button nomeDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (nomeDenunciante == null) {
        break missingId;
      }

      id = R.id.nome_reu;
      Button nomeReu = ViewBindings.findChildViewById(rootView, id);
      if (nomeReu == null) {
        break missingId;
      }

      id = R.id.vote_aceitar_denuncia;
      Button voteAceitarDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (voteAceitarDenuncia == null) {
        break missingId;
      }

      id = R.id.vote_arquivar_denuncia;
      Button voteArquivarDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (voteArquivarDenuncia == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with a different root
      // type fails here with ClassCastException even though every child was found.
      return new DenunciaFragmentBinding((ConstraintLayout) rootView, denunciaMotivo,
          layoutButtonsVoteDenuncia, layoutDenuncia, layoutDenunciante, layoutReu, nomeDenunciante,
          nomeReu, voteAceitarDenuncia, voteArquivarDenuncia);
    }
    // Example: if layout_reu is missing, the three lookups before it succeeded and id still holds
    // R.id.layout_reu, so the message names that resource. The resource name is resolved only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
