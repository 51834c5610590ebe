/*
 * Maps the activity_process_policial layout to typed, non-null references to its fifteen required
 * views and its ConstraintLayout root. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by ID in a fixed
 * order and then either constructs the binding with all of them or throws, naming the first ID not
 * found. Instances can be created only through bind, so every public field is set once and is
 * never null.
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

public final class ActivityProcessPolicialBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyCommentDenunciado;

  @NonNull
  public final Button enviarProcessoJudiciario;

  @NonNull
  public final LinearLayout layoutComentarioDenunciado;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final Button leiNomeNumeroData;

  @NonNull
  public final LinearLayout linearLayoutEnviarJudiciario;

  @NonNull
  public final TextView motivoDenuncia;

  @NonNull
  public final Button nomeDenunciante;

  @NonNull
  public final Button nomeReu;

  @NonNull
  public final TextView numProcesso;

  @NonNull
  public final Button prisaoPreventiva;

  /**
   * The only EditText in this binding; ActivityProcessMinisterioPublicoBinding binds the same
   * relatorio_policial ID as a TextView, so the field type depends on which layout was inflated.
   */
  @NonNull
  public final EditText relatorioPolicial;

  @NonNull
  public final TextView statusDenuncia;

  @NonNull
  public final TextView tipoProcesso;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reachable only from bind, which has null-checked every argument, so the
   * constructor only stores references.
   */
  private ActivityProcessPolicialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyCommentDenunciado, @NonNull Button enviarProcessoJudiciario,
      @NonNull LinearLayout layoutComentarioDenunciado, @NonNull LinearLayout layoutNameNumLaw,
      @NonNull Button leiNomeNumeroData, @NonNull LinearLayout linearLayoutEnviarJudiciario,
      @NonNull TextView motivoDenuncia, @NonNull Button nomeDenunciante, @NonNull Button nomeReu,
      @NonNull TextView numProcesso, @NonNull Button prisaoPreventiva,
      @NonNull EditText relatorioPolicial, @NonNull TextView statusDenuncia,
      @NonNull TextView tipoProcesso, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyCommentDenunciado = bodyCommentDenunciado;
    this.enviarProcessoJudiciario = enviarProcessoJudiciario;
    this.layoutComentarioDenunciado = layoutComentarioDenunciado;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.leiNomeNumeroData = leiNomeNumeroData;
    this.linearLayoutEnviarJudiciario = linearLayoutEnviarJudiciario;
    this.motivoDenuncia = motivoDenuncia;
    this.nomeDenunciante = nomeDenunciante;
    this.nomeReu = nomeReu;
    this.numProcesso = numProcesso;
    this.prisaoPreventiva = prisaoPreventiva;
    this.relatorioPolicial = relatorioPolicial;
    this.statusDenuncia = statusDenuncia;
    this.tipoProcesso = tipoProcesso;
    this.toolbar = toolbar;
  }

  /**
   * Covariant return lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessPolicialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's root instead of parent;
   * addView attaches it afterwards. Passing attachToParent true with a null parent makes addView
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityProcessPolicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_process_policial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the attach, so a bind failure leaves the inflated tree already inside
    // parent.
    return bind(root);
  }

  /**
   * Fifteen lookups run in order, and the first null exits the labelled block with id naming that
   * view. Example: with prisao_preventiva absent, ten lookups succeed, the eleventh breaks out,
   * and relatorio_policial, status_denuncia, tipo_processo and toolbar are never searched.
   */
  @NonNull
  public static ActivityProcessPolicialBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read whichever ID was tried last.
    int id;
    missingId: {
      // IDs such as body_comment_denunciado, num_processo and toolbar are the same R.id constants
      // the Ministério Público binding uses; each lookup searches only under the root passed in,
      // so the two layouts do not interfere.
      id = R.id.body_comment_denunciado;
      TextView bodyCommentDenunciado = ViewBindings.findChildViewById(rootView, id);
      if (bodyCommentDenunciado == null) {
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

      id = R.id.num_processo;
      TextView numProcesso = ViewBindings.findChildViewById(rootView, id);
      if (numProcesso == null) {
        break missingId;
      }

      id = R.id.prisao_preventiva;
      Button prisaoPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (prisaoPreventiva == null) {
        break missingId;
      }

      id = R.id.relatorio_policial;
      EditText relatorioPolicial = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fifteen children were found; the root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityProcessPolicialBinding((ConstraintLayout) rootView, bodyCommentDenunciado,
          enviarProcessoJudiciario, layoutComentarioDenunciado, layoutNameNumLaw,
          leiNomeNumeroData, linearLayoutEnviarJudiciario, motivoDenuncia, nomeDenunciante,
          nomeReu, numProcesso, prisaoPreventiva, relatorioPolicial, statusDenuncia, tipoProcesso,
          toolbar);
    }
    // Converts the failed ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
