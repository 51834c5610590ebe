/*
 * A view binding for the activity_process layout that turns an inflated view tree into an object
 * with one typed, non-null field per required child view. Callers get an instance from either
 * inflate overload or from bind when the layout is already inflated. Both inflate paths inflate
 * the layout and then hand the root to bind. bind resolves each id in a fixed order, and the first
 * id it cannot find stops construction with an exception. Fields are final and set once in the
 * private constructor, so an instance always reflects the tree it was bound to and is never
 * updated afterwards.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Instances come only from the static factories, because the constructor is private and is reached
 * only from bind after every lookup has succeeded.
 */
public final class ActivityProcessBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to ConstraintLayout.
   * That works only because bind casts the root to ConstraintLayout before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled from the child whose id matches its name in snake case,
   * for example abrir_processo here. The annotations state that none is null once construction
   * finishes.
   */
  @NonNull
  public final Button abrirProcesso;

  @NonNull
  public final Button abrirVotesMinisters;

  @NonNull
  public final TextView acusacaoPromotoria;

  @NonNull
  public final EditText boddyNewQuestion;

  @NonNull
  public final TextView bodyCommentDenunciado;

  @NonNull
  public final CardView cardViewPublicacao;

  @NonNull
  public final RecyclerView chatProcess;

  @NonNull
  public final ImageButton closePerfilApelido;

  @NonNull
  public final TextView defesaAdvogado;

  @NonNull
  public final ImageView fotoPerfilApelido;

  @NonNull
  public final LinearLayout layoutComentarioDenunciado;

  @NonNull
  public final LinearLayout layoutDefensoriaMotivo;

  @NonNull
  public final LinearLayout layoutDenunciante;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final LinearLayout layoutPolicial;

  @NonNull
  public final Button leiNomeNumeroData;

  @NonNull
  public final LinearLayout linearLayoutAbrirProcesso;

  @NonNull
  public final LinearLayout linearLayoutRevisarProcesso;

  @NonNull
  public final LinearLayout linearLayoutVote;

  @NonNull
  public final LinearLayout linearLayoutVotesMonistros;

  @NonNull
  public final TextView motivoDenuncia;

  @NonNull
  public final TextView motivoRevisao;

  @NonNull
  public final Button nomeDefensor;

  @NonNull
  public final Button nomeDenunciante;

  @NonNull
  public final TextView nomePerfilApelido;

  @NonNull
  public final Button nomePolicial;

  @NonNull
  public final Button nomePromotorPublico;

  @NonNull
  public final Button nomeReu;

  @NonNull
  public final TextView numProcesso;

  @NonNull
  public final TextView partidoPerfilApelido;

  @NonNull
  public final Button pedirRevisaoProcesso;

  @NonNull
  public final TextView processHelp;

  @NonNull
  public final CardView profileNick;

  @NonNull
  public final TextView pronomePerfilApelido;

  /**
   * Typed as ImageView, whatever its name suggests, so only ImageView methods are available on it
   * without a further cast.
   */
  @NonNull
  public final ImageView questionarButton;

  @NonNull
  public final TextView relatorioPolicial;

  @NonNull
  public final Button revisarProcesso;

  @NonNull
  public final TextView statusDenuncia;

  @NonNull
  public final TextView tipoProcesso;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button votesNo;

  @NonNull
  public final Button votesYes;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Stores the arguments unchanged. Null checks are not repeated here because bind only calls this
   * after checking every lookup result against null.
   */
  private ActivityProcessBinding(@NonNull ConstraintLayout rootView, @NonNull Button abrirProcesso,
      @NonNull Button abrirVotesMinisters, @NonNull TextView acusacaoPromotoria,
      @NonNull EditText boddyNewQuestion, @NonNull TextView bodyCommentDenunciado,
      @NonNull CardView cardViewPublicacao, @NonNull RecyclerView chatProcess,
      @NonNull ImageButton closePerfilApelido, @NonNull TextView defesaAdvogado,
      @NonNull ImageView fotoPerfilApelido, @NonNull LinearLayout layoutComentarioDenunciado,
      @NonNull LinearLayout layoutDefensoriaMotivo, @NonNull LinearLayout layoutDenunciante,
      @NonNull LinearLayout layoutNameNumLaw, @NonNull LinearLayout layoutPolicial,
      @NonNull Button leiNomeNumeroData, @NonNull LinearLayout linearLayoutAbrirProcesso,
      @NonNull LinearLayout linearLayoutRevisarProcesso, @NonNull LinearLayout linearLayoutVote,
      @NonNull LinearLayout linearLayoutVotesMonistros, @NonNull TextView motivoDenuncia,
      @NonNull TextView motivoRevisao, @NonNull Button nomeDefensor, @NonNull Button nomeDenunciante,
      @NonNull TextView nomePerfilApelido, @NonNull Button nomePolicial,
      @NonNull Button nomePromotorPublico, @NonNull Button nomeReu, @NonNull TextView numProcesso,
      @NonNull TextView partidoPerfilApelido, @NonNull Button pedirRevisaoProcesso,
      @NonNull TextView processHelp, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull ImageView questionarButton,
      @NonNull TextView relatorioPolicial, @NonNull Button revisarProcesso,
      @NonNull TextView statusDenuncia, @NonNull TextView tipoProcesso, @NonNull Toolbar toolbar,
      @NonNull Button votesNo, @NonNull Button votesYes, @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.abrirProcesso = abrirProcesso;
    this.abrirVotesMinisters = abrirVotesMinisters;
    this.acusacaoPromotoria = acusacaoPromotoria;
    this.boddyNewQuestion = boddyNewQuestion;
    this.bodyCommentDenunciado = bodyCommentDenunciado;
    this.cardViewPublicacao = cardViewPublicacao;
    this.chatProcess = chatProcess;
    this.closePerfilApelido = closePerfilApelido;
    this.defesaAdvogado = defesaAdvogado;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.layoutComentarioDenunciado = layoutComentarioDenunciado;
    this.layoutDefensoriaMotivo = layoutDefensoriaMotivo;
    this.layoutDenunciante = layoutDenunciante;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.layoutPolicial = layoutPolicial;
    this.leiNomeNumeroData = leiNomeNumeroData;
    this.linearLayoutAbrirProcesso = linearLayoutAbrirProcesso;
    this.linearLayoutRevisarProcesso = linearLayoutRevisarProcesso;
    this.linearLayoutVote = linearLayoutVote;
    this.linearLayoutVotesMonistros = linearLayoutVotesMonistros;
    this.motivoDenuncia = motivoDenuncia;
    this.motivoRevisao = motivoRevisao;
    this.nomeDefensor = nomeDefensor;
    this.nomeDenunciante = nomeDenunciante;
    this.nomePerfilApelido = nomePerfilApelido;
    this.nomePolicial = nomePolicial;
    this.nomePromotorPublico = nomePromotorPublico;
    this.nomeReu = nomeReu;
    this.numProcesso = numProcesso;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.pedirRevisaoProcesso = pedirRevisaoProcesso;
    this.processHelp = processHelp;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.questionarButton = questionarButton;
    this.relatorioPolicial = relatorioPolicial;
    this.revisarProcesso = revisarProcesso;
    this.statusDenuncia = statusDenuncia;
    this.tipoProcesso = tipoProcesso;
    this.toolbar = toolbar;
    this.votesNo = votesNo;
    this.votesYes = votesYes;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  /**
   * Returns the same root view that was passed to bind, so an activity can hand it to
   * setContentView or similar calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and attachToParent false. The
   * resulting tree is detached, and its layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a new tree and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. With attach
    // set to true, LayoutInflater would return the parent rather than the layout's own root, and
    // bind would then search and cast the wrong view. Passing parent still lets the root's layout
    // parameters be generated from it.
    View root = inflater.inflate(R.layout.activity_process, parent, false);
    // Attaching is done manually after inflation so that root stays the layout's own root view in
    // both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child or a root that is not a ConstraintLayout surfaces from bind as an
    // exception, so a successful return means the tree matched the expected shape.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one produced by setContentView with the same
   * layout. rootView must be the layout's root and must be a ConstraintLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static ActivityProcessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup and its id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Success
    // leaves the block only through the return statement, so the code after the block runs only on
    // failure.
    missingId: {
      // The id is assigned before each lookup so that, after a break, id still holds the
      // identifier that failed. The error message depends on this order.
      id = R.id.abrir_processo;
      // findChildViewById returns a generic type, so the result is implicitly cast to Button on
      // assignment. A view with this id but an incompatible class would throw ClassCastException
      // here rather than being reported as missing.
      Button abrirProcesso = ViewBindings.findChildViewById(rootView, id);
      if (abrirProcesso == null) {
        break missingId;
      }

      id = R.id.abrir_votes_ministers;
      Button abrirVotesMinisters = ViewBindings.findChildViewById(rootView, id);
      if (abrirVotesMinisters == null) {
        break missingId;
      }

      // Worked example: if abrir_processo and abrir_votes_ministers are found but
      // acusacao_promotoria is not, id holds R.id.acusacao_promotoria when the break runs. The
      // error then names that id, and none of the later ids are looked up.
      id = R.id.acusacao_promotoria;
      TextView acusacaoPromotoria = ViewBindings.findChildViewById(rootView, id);
      if (acusacaoPromotoria == null) {
        break missingId;
      }

      id = R.id.boddy_new_question;
      EditText boddyNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (boddyNewQuestion == null) {
        break missingId;
      }

      id = R.id.body_comment_denunciado;
      TextView bodyCommentDenunciado = ViewBindings.findChildViewById(rootView, id);
      if (bodyCommentDenunciado == null) {
        break missingId;
      }

      id = R.id.card_view_publicacao;
      CardView cardViewPublicacao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPublicacao == null) {
        break missingId;
      }

      // The RecyclerView is returned without an adapter or layout manager. Any setup of that kind
      // has to happen on this field after binding.
      id = R.id.chat_process;
      RecyclerView chatProcess = ViewBindings.findChildViewById(rootView, id);
      if (chatProcess == null) {
        break missingId;
      }

      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.defesa_advogado;
      TextView defesaAdvogado = ViewBindings.findChildViewById(rootView, id);
      if (defesaAdvogado == null) {
        break missingId;
      }

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfilApelido == null) {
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

      id = R.id.layout_denunciante;
      LinearLayout layoutDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (layoutDenunciante == null) {
        break missingId;
      }

      id = R.id.layout_name_num_law;
      LinearLayout layoutNameNumLaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameNumLaw == null) {
        break missingId;
      }

      id = R.id.layout_policial;
      LinearLayout layoutPolicial = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicial == null) {
        break missingId;
      }

      id = R.id.lei_nome_numero_data;
      Button leiNomeNumeroData = ViewBindings.findChildViewById(rootView, id);
      if (leiNomeNumeroData == null) {
        break missingId;
      }

      id = R.id.linear_layout_abrir_processo;
      LinearLayout linearLayoutAbrirProcesso = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAbrirProcesso == null) {
        break missingId;
      }

      id = R.id.linear_layout_revisar_processo;
      LinearLayout linearLayoutRevisarProcesso = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRevisarProcesso == null) {
        break missingId;
      }

      id = R.id.linear_layout_vote;
      LinearLayout linearLayoutVote = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVote == null) {
        break missingId;
      }

      // The id spelling linear_layout_votes_monistros must match the layout file exactly. Renaming
      // either side alone would make this lookup return null and bind would throw.
      id = R.id.linear_layout_votes_monistros;
      LinearLayout linearLayoutVotesMonistros = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVotesMonistros == null) {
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

      id = R.id.nome_defensor;
      Button nomeDefensor = ViewBindings.findChildViewById(rootView, id);
      if (nomeDefensor == null) {
        break missingId;
      }

      id = R.id.nome_denunciante;
      Button nomeDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (nomeDenunciante == null) {
        break missingId;
      }

      id = R.id.nome_perfil_apelido;
      TextView nomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (nomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.nome_policial;
      Button nomePolicial = ViewBindings.findChildViewById(rootView, id);
      if (nomePolicial == null) {
        break missingId;
      }

      id = R.id.nome_promotor_publico;
      Button nomePromotorPublico = ViewBindings.findChildViewById(rootView, id);
      if (nomePromotorPublico == null) {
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

      id = R.id.partido_perfil_apelido;
      TextView partidoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (partidoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.pedir_revisao_processo;
      Button pedirRevisaoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (pedirRevisaoProcesso == null) {
        break missingId;
      }

      id = R.id.process_help;
      TextView processHelp = ViewBindings.findChildViewById(rootView, id);
      if (processHelp == null) {
        break missingId;
      }

      // profile_nick is a second CardView alongside card_view_publicacao. Each is resolved
      // separately by its own id, so the two cannot be confused even though they share a type.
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

      id = R.id.questionar_button;
      ImageView questionarButton = ViewBindings.findChildViewById(rootView, id);
      if (questionarButton == null) {
        break missingId;
      }

      id = R.id.relatorio_policial;
      TextView relatorioPolicial = ViewBindings.findChildViewById(rootView, id);
      if (relatorioPolicial == null) {
        break missingId;
      }

      id = R.id.revisar_processo;
      Button revisarProcesso = ViewBindings.findChildViewById(rootView, id);
      if (revisarProcesso == null) {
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

      // The Toolbar class here is the androidx.appcompat one from the imports. A platform
      // android.widget.Toolbar carrying this id would fail the implicit cast, since the two
      // classes are unrelated.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.votes_no;
      Button votesNo = ViewBindings.findChildViewById(rootView, id);
      if (votesNo == null) {
        break missingId;
      }

      // votes_yes and votes_no are looked up independently, so either one missing is reported by
      // its own id.
      id = R.id.votes_yes;
      Button votesYes = ViewBindings.findChildViewById(rootView, id);
      if (votesYes == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // The explicit cast to ConstraintLayout throws ClassCastException if the root is some other
      // view type. This only happens after all child lookups have passed.
      return new ActivityProcessBinding((ConstraintLayout) rootView, abrirProcesso,
          abrirVotesMinisters, acusacaoPromotoria, boddyNewQuestion, bodyCommentDenunciado,
          cardViewPublicacao, chatProcess, closePerfilApelido, defesaAdvogado, fotoPerfilApelido,
          layoutComentarioDenunciado, layoutDefensoriaMotivo, layoutDenunciante, layoutNameNumLaw,
          layoutPolicial, leiNomeNumeroData, linearLayoutAbrirProcesso, linearLayoutRevisarProcesso,
          linearLayoutVote, linearLayoutVotesMonistros, motivoDenuncia, motivoRevisao, nomeDefensor,
          nomeDenunciante, nomePerfilApelido, nomePolicial, nomePromotorPublico, nomeReu,
          numProcesso, partidoPerfilApelido, pedirRevisaoProcesso, processHelp, profileNick,
          pronomePerfilApelido, questionarButton, relatorioPolicial, revisarProcesso,
          statusDenuncia, tipoProcesso, toolbar, votesNo, votesYes, votosPerfilApelido);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into a readable name of the form package:id/entry, so the message names the layout id
    // rather than a raw integer. It throws Resources.NotFoundException if the id cannot be
    // resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a
    // partially bound object. Only the first missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
