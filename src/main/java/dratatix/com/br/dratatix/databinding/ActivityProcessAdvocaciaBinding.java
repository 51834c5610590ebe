/*
 * Wraps the activity_process_advocacia layout so an activity can reach its twenty-one named views
 * through typed final fields. The inflate overloads load the layout and pass its root to bind.
 * bind searches for each view by id, in the same order as the constructor's parameters, and throws
 * on the first one it cannot find. When all are present, it hands them and the root, cast to
 * ConstraintLayout, to the private constructor. The fields are seven Buttons, eight TextViews,
 * four LinearLayouts, one EditText and one Toolbar, and the binding keeps no state beyond these
 * references.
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

import dratatix.com.br.dratatix.R;

public final class ActivityProcessAdvocaciaBinding implements ViewBinding {
  /**
   * Root of the layout; every public view below was located by searching inside it, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so code using the binding can
   * read these views without null checks for as long as the binding exists.
   */
  @NonNull
  public final TextView acusacaoPromotoria;

  @NonNull
  public final Button anulacaoProcesso;

  @NonNull
  public final TextView bodyCommentDenunciado;

  /**
   * The only EditText among the fields, so it is the one view here typed for editable text; the
   * other named views are Buttons, TextViews, LinearLayouts and a Toolbar.
   */
  @NonNull
  public final EditText defesaAdvogado;

  @NonNull
  public final Button enviarProcessoJudiciario;

  @NonNull
  public final LinearLayout layoutComentarioDenunciado;

  @NonNull
  public final LinearLayout layoutDefensoriaMotivo;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final Button leiNomeNumeroData;

  @NonNull
  public final LinearLayout linearLayoutEnviarJudiciario;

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

  @NonNull
  public final TextView relatorioPolicial;

  @NonNull
  public final TextView statusDenuncia;

  @NonNull
  public final TextView tipoProcesso;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only caller, and bind reaches it only once all twenty-one views
   * were found; the argument order must match the field order in bind's final call.
   */
  private ActivityProcessAdvocaciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acusacaoPromotoria, @NonNull Button anulacaoProcesso,
      @NonNull TextView bodyCommentDenunciado, @NonNull EditText defesaAdvogado,
      @NonNull Button enviarProcessoJudiciario, @NonNull LinearLayout layoutComentarioDenunciado,
      @NonNull LinearLayout layoutDefensoriaMotivo, @NonNull LinearLayout layoutNameNumLaw,
      @NonNull Button leiNomeNumeroData, @NonNull LinearLayout linearLayoutEnviarJudiciario,
      @NonNull TextView motivoDenuncia, @NonNull TextView motivoRevisao,
      @NonNull Button nomeDenunciante, @NonNull Button nomePolicial, @NonNull Button nomePromotor,
      @NonNull Button nomeReu, @NonNull TextView numProcesso, @NonNull TextView relatorioPolicial,
      @NonNull TextView statusDenuncia, @NonNull TextView tipoProcesso, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acusacaoPromotoria = acusacaoPromotoria;
    this.anulacaoProcesso = anulacaoProcesso;
    this.bodyCommentDenunciado = bodyCommentDenunciado;
    this.defesaAdvogado = defesaAdvogado;
    this.enviarProcessoJudiciario = enviarProcessoJudiciario;
    this.layoutComentarioDenunciado = layoutComentarioDenunciado;
    this.layoutDefensoriaMotivo = layoutDefensoriaMotivo;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.leiNomeNumeroData = leiNomeNumeroData;
    this.linearLayoutEnviarJudiciario = linearLayoutEnviarJudiciario;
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
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * returned detached for the caller to place.
   */
  @NonNull
  public static ActivityProcessAdvocaciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessAdvocaciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params for the root, while false keeps it
    // from attaching, so the inflater returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_process_advocacia, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly and would throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the id it is about to search for is stored, so after a break the variable
   * id holds exactly the view that was absent.
   */
  @NonNull
  public static ActivityProcessAdvocaciaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search stops at the first gap, so if both acusacao_promotoria and nome_reu were
      // missing, only acusacao_promotoria would be reported, because it is checked first.
      id = R.id.acusacao_promotoria;
      TextView acusacaoPromotoria = ViewBindings.findChildViewById(rootView, id);
      if (acusacaoPromotoria == null) {
        break missingId;
      }

      id = R.id.anulacao_processo;
      Button anulacaoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (anulacaoProcesso == null) {
        break missingId;
      }

      id = R.id.body_comment_denunciado;
      TextView bodyCommentDenunciado = ViewBindings.findChildViewById(rootView, id);
      if (bodyCommentDenunciado == null) {
        break missingId;
      }

      id = R.id.defesa_advogado;
      EditText defesaAdvogado = ViewBindings.findChildViewById(rootView, id);
      if (defesaAdvogado == null) {
        break missingId;
      }

      id = R.id.enviar_processo_judiciario;
      Button enviarProcessoJudiciario = ViewBindings.findChildViewById(rootView, id);
      if (enviarProcessoJudiciario == null) {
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

      id = R.id.linear_layout_enviar_judiciario;
      LinearLayout linearLayoutEnviarJudiciario = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnviarJudiciario == null) {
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

      // Reached only after every lookup above succeeded; the cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new ActivityProcessAdvocaciaBinding((ConstraintLayout) rootView, acusacaoPromotoria,
          anulacaoProcesso, bodyCommentDenunciado, defesaAdvogado, enviarProcessoJudiciario,
          layoutComentarioDenunciado, layoutDefensoriaMotivo, layoutNameNumLaw, leiNomeNumeroData,
          linearLayoutEnviarJudiciario, motivoDenuncia, motivoRevisao, nomeDenunciante, nomePolicial,
          nomePromotor, nomeReu, numProcesso, relatorioPolicial, statusDenuncia, tipoProcesso,
          toolbar);
    }
    // Maps the numeric id to its full package:id/entry resource name, so the message identifies
    // the view by name; a missing tipo_processo, for example, yields a name ending in
    // id/tipo_processo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, before any field exists, means no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
