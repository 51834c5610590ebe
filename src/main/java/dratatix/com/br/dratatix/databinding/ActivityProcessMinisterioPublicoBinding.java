/*
 * Maps the activity_process_ministerio_publico layout to typed, non-null view references. inflate
 * builds the view tree from that layout resource and passes it to bind. bind looks up each
 * required child by resource ID and passes them all, with the root cast to ConstraintLayout, to
 * the private constructor. A caller either gets an object whose twenty public view fields and
 * getRoot are all filled, or an exception, never a partly bound instance. The fields are final, so
 * one instance stays tied to the single view tree it was built from and must be rebuilt if the
 * layout is inflated again.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityProcessMinisterioPublicoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as
   * ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText in this binding; every other text-bearing field here is a TextView or
   * Button, so this is the one view whose content the user can type into directly.
   */
  @NonNull
  public final EditText acusacaoPromotor;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView bodyCommentDenunciado;

  @NonNull
  public final Button enviarProcessoDefensoria;

  @NonNull
  public final LinearLayout layoutComentarioDenunciado;

  @NonNull
  public final LinearLayout layoutDefensoriaMotivo;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final Button leiNomeNumeroData;

  @NonNull
  public final LinearLayout linearLayoutLiberarDefensoria;

  @NonNull
  public final TextView motivoDenuncia;

  @NonNull
  public final TextView motivoRevisao;

  @NonNull
  public final Button nomeDenunciante;

  @NonNull
  public final Button nomePolicial;

  @NonNull
  public final Button nomePromotor;

  @NonNull
  public final Button nomeReu;

  @NonNull
  public final TextView numProcesso;

  /**
   * Bound as a plain TextView here, whereas ActivityProcessPolicialBinding binds the same
   * relatorio_policial ID as an EditText, so code reading this view must use the type of the
   * binding it actually holds.
   */
  @NonNull
  public final TextView relatorioPolicial;

  @NonNull
  public final TextView statusDenuncia;

  @NonNull
  public final TextView tipoProcesso;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores references and does no lookups.
   */
  private ActivityProcessMinisterioPublicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText acusacaoPromotor, @NonNull AppBarLayout appbarlayout,
      @NonNull TextView bodyCommentDenunciado, @NonNull Button enviarProcessoDefensoria,
      @NonNull LinearLayout layoutComentarioDenunciado,
      @NonNull LinearLayout layoutDefensoriaMotivo, @NonNull LinearLayout layoutNameNumLaw,
      @NonNull Button leiNomeNumeroData, @NonNull LinearLayout linearLayoutLiberarDefensoria,
      @NonNull TextView motivoDenuncia, @NonNull TextView motivoRevisao,
      @NonNull Button nomeDenunciante, @NonNull Button nomePolicial, @NonNull Button nomePromotor,
      @NonNull Button nomeReu, @NonNull TextView numProcesso, @NonNull TextView relatorioPolicial,
      @NonNull TextView statusDenuncia, @NonNull TextView tipoProcesso, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acusacaoPromotor = acusacaoPromotor;
    this.appbarlayout = appbarlayout;
    this.bodyCommentDenunciado = bodyCommentDenunciado;
    this.enviarProcessoDefensoria = enviarProcessoDefensoria;
    this.layoutComentarioDenunciado = layoutComentarioDenunciado;
    this.layoutDefensoriaMotivo = layoutDefensoriaMotivo;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.leiNomeNumeroData = leiNomeNumeroData;
    this.linearLayoutLiberarDefensoria = linearLayoutLiberarDefensoria;
    this.motivoDenuncia = motivoDenuncia;
    this.motivoRevisao = motivoRevisao;
    this.nomeDenunciante = nomeDenunciante;
    this.nomePolicial = nomePolicial;
    this.nomePromotor = nomePromotor;
    this.nomeReu = nomeReu;
    this.numProcesso = numProcesso;
    this.relatorioPolicial = relatorioPolicial;
    this.statusDenuncia = statusDenuncia;
    this.tipoProcesso = tipoProcesso;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root handed to bind, narrowed from View to ConstraintLayout by the covariant
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the inflater has no parent to build layout parameters from, and nothing
   * is attached anywhere.
   */
  @NonNull
  public static ActivityProcessMinisterioPublicoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater uses parent
   * only to create layout parameters and returns the layout's own root rather than parent.
   * Attaching is then done explicitly with addView. When attachToParent is true, parent must be
   * non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityProcessMinisterioPublicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_process_ministerio_publico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required child is missing the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Looks up the twenty children in a fixed order inside the labelled block; the first lookup that
   * returns null leaves the block with id still holding that child's ID. Example: if
   * motivo_revisao is absent, acusacao_promotor through motivo_denuncia resolve, the eleventh
   * lookup fails, the message names motivo_revisao, and the later children are never searched.
   */
  @NonNull
  public static ActivityProcessMinisterioPublicoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.acusacao_promotor;
      // findChildViewById searches beneath the root, and its generic result is cast to the
      // declared type, so a view with this ID but an incompatible class throws ClassCastException
      // instead of being reported as missing.
      EditText acusacaoPromotor = ViewBindings.findChildViewById(rootView, id);
      if (acusacaoPromotor == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.body_comment_denunciado;
      TextView bodyCommentDenunciado = ViewBindings.findChildViewById(rootView, id);
      if (bodyCommentDenunciado == null) {
        break missingId;
      }

      id = R.id.enviar_processo_defensoria;
      Button enviarProcessoDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (enviarProcessoDefensoria == null) {
        break missingId;
      }

      id = R.id.layout_comentario_denunciado;
      LinearLayout layoutComentarioDenunciado = ViewBindings.findChildViewById(rootView, id);
      if (layoutComentarioDenunciado == null) {
        break missingId;
      }

      id = R.id.layout_defensoria_motivo;
      LinearLayout layoutDefensoriaMotivo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefensoriaMotivo == null) {
        break missingId;
      }

      id = R.id.layout_name_num_law;
      LinearLayout layoutNameNumLaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameNumLaw == null) {
        break missingId;
      }

      id = R.id.lei_nome_numero_data;
      Button leiNomeNumeroData = ViewBindings.findChildViewById(rootView, id);
      if (leiNomeNumeroData == null) {
        break missingId;
      }

      id = R.id.linear_layout_liberar_defensoria;
      LinearLayout linearLayoutLiberarDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLiberarDefensoria == null) {
        break missingId;
      }

      id = R.id.motivo_denuncia;
      TextView motivoDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (motivoDenuncia == null) {
        break missingId;
      }

      id = R.id.motivo_revisao;
      TextView motivoRevisao = ViewBindings.findChildViewById(rootView, id);
      if (motivoRevisao == null) {
        break missingId;
      }

      id = R.id.nome_denunciante;
      Button nomeDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (nomeDenunciante == null) {
        break missingId;
      }

      id = R.id.nome_policial;
      Button nomePolicial = ViewBindings.findChildViewById(rootView, id);
      if (nomePolicial == null) {
        break missingId;
      }

      id = R.id.nome_promotor;
      Button nomePromotor = ViewBindings.findChildViewById(rootView, id);
      if (nomePromotor == null) {
        break missingId;
      }

      id = R.id.nome_reu;
      Button nomeReu = ViewBindings.findChildViewById(rootView, id);
      if (nomeReu == null) {
        break missingId;
      }

      id = R.id.num_processo;
      TextView numProcesso = ViewBindings.findChildViewById(rootView, id);
      if (numProcesso == null) {
        break missingId;
      }

      id = R.id.relatorio_policial;
      TextView relatorioPolicial = ViewBindings.findChildViewById(rootView, id);
      if (relatorioPolicial == null) {
        break missingId;
      }

      id = R.id.status_denuncia;
      TextView statusDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (statusDenuncia == null) {
        break missingId;
      }

      id = R.id.tipo_processo;
      TextView tipoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (tipoProcesso == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new ActivityProcessMinisterioPublicoBinding((ConstraintLayout) rootView,
          acusacaoPromotor, appbarlayout, bodyCommentDenunciado, enviarProcessoDefensoria,
          layoutComentarioDenunciado, layoutDefensoriaMotivo, layoutNameNumLaw, leiNomeNumeroData,
          linearLayoutLiberarDefensoria, motivoDenuncia, motivoRevisao, nomeDenunciante,
          nomePolicial, nomePromotor, nomeReu, numProcesso, relatorioPolicial, statusDenuncia,
          tipoProcesso, toolbar);
    }
    // getResourceName turns the failed numeric ID back into its full resource name, so the message
    // identifies the view by name; it throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding here with no instance returned, which is what
    // guarantees that callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
