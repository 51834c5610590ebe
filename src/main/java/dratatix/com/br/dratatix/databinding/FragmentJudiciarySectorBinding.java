/*
 * Binds the fragment_judiciary_sector layout, whose root is a FrameLayout, to twenty-one required
 * child views: fourteen CardViews, two FrameLayouts, a TextView, a RecyclerView, a ProgressBar, an
 * EditText and an ImageView. Both inflate overloads finish in bind. bind resolves the children one
 * at a time in declaration order, and only when all are found does it call the private
 * constructor. The first missing ID stops the search and is reported by name in a
 * NullPointerException. The binding itself only holds references; it sets no text, adapter,
 * listener or visibility.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentJudiciarySectorBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a fragment hands back as its content, and the only one
   * that needs adding to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The CardView fields that follow, through cardViewSessao and ultimasAtualizacoesJudiciary,
   * share one type. Only their IDs in bind tell them apart.
   */
  @NonNull
  public final CardView caixaTextoDiarioOficial;

  @NonNull
  public final CardView candidatese;

  @NonNull
  public final CardView cardViewFinancasJudiciary;

  @NonNull
  public final CardView cardViewJudiciaryHelp;

  @NonNull
  public final CardView cardViewListaAnualacaoProcessual;

  @NonNull
  public final CardView cardViewListaCandidatos;

  @NonNull
  public final CardView cardViewListaExPresidentes;

  @NonNull
  public final CardView cardViewListaJudges;

  @NonNull
  public final CardView cardViewListaPedidos;

  @NonNull
  public final CardView cardViewListaProcessesAbertos;

  @NonNull
  public final CardView cardViewListaProcessesEsperando;

  @NonNull
  public final CardView cardViewListaProcessesFechados;

  @NonNull
  public final CardView cardViewSessao;

  @NonNull
  public final FrameLayout frameSectorPresident;

  @NonNull
  public final FrameLayout frameSectorVicePresident;

  @NonNull
  public final TextView juizesTitle;

  /**
   * Only located here; an adapter and a layout manager still have to be attached by the caller
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView listCommentsJudiciary;

  /**
   * Its visibility is left as the layout declares it; showing or hiding it is the caller's job.
   */
  @NonNull
  public final ProgressBar progressSector;

  /**
   * A reference only: the text typed into it stays in the view and is read through this field.
   */
  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  @NonNull
  public final CardView ultimasAtualizacoesJudiciary;

  /**
   * Private and called only from bind after all twenty-one lookups succeed, so no field is ever
   * null. Fourteen parameters are CardViews, so any reordering here or in the call from bind still
   * compiles while silently wiring a card to the wrong field; the parameter order must match the
   * argument order.
   */
  private FragmentJudiciarySectorBinding(@NonNull FrameLayout rootView,
      @NonNull CardView caixaTextoDiarioOficial, @NonNull CardView candidatese,
      @NonNull CardView cardViewFinancasJudiciary, @NonNull CardView cardViewJudiciaryHelp,
      @NonNull CardView cardViewListaAnualacaoProcessual, @NonNull CardView cardViewListaCandidatos,
      @NonNull CardView cardViewListaExPresidentes, @NonNull CardView cardViewListaJudges,
      @NonNull CardView cardViewListaPedidos, @NonNull CardView cardViewListaProcessesAbertos,
      @NonNull CardView cardViewListaProcessesEsperando,
      @NonNull CardView cardViewListaProcessesFechados, @NonNull CardView cardViewSessao,
      @NonNull FrameLayout frameSectorPresident, @NonNull FrameLayout frameSectorVicePresident,
      @NonNull TextView juizesTitle, @NonNull RecyclerView listCommentsJudiciary,
      @NonNull ProgressBar progressSector, @NonNull EditText publicacao,
      @NonNull ImageView publicar, @NonNull CardView ultimasAtualizacoesJudiciary) {
    this.rootView = rootView;
    this.caixaTextoDiarioOficial = caixaTextoDiarioOficial;
    this.candidatese = candidatese;
    this.cardViewFinancasJudiciary = cardViewFinancasJudiciary;
    this.cardViewJudiciaryHelp = cardViewJudiciaryHelp;
    this.cardViewListaAnualacaoProcessual = cardViewListaAnualacaoProcessual;
    this.cardViewListaCandidatos = cardViewListaCandidatos;
    this.cardViewListaExPresidentes = cardViewListaExPresidentes;
    this.cardViewListaJudges = cardViewListaJudges;
    this.cardViewListaPedidos = cardViewListaPedidos;
    this.cardViewListaProcessesAbertos = cardViewListaProcessesAbertos;
    this.cardViewListaProcessesEsperando = cardViewListaProcessesEsperando;
    this.cardViewListaProcessesFechados = cardViewListaProcessesFechados;
    this.cardViewSessao = cardViewSessao;
    this.frameSectorPresident = frameSectorPresident;
    this.frameSectorVicePresident = frameSectorVicePresident;
    this.juizesTitle = juizesTitle;
    this.listCommentsJudiciary = listCommentsJudiciary;
    this.progressSector = progressSector;
    this.publicacao = publicacao;
    this.publicar = publicar;
    this.ultimasAtualizacoesJudiciary = ultimasAtualizacoesJudiciary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJudiciarySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJudiciarySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with true the inflater would return the parent,
    // and the FrameLayout cast in bind would then act on the wrong view. attachToParent true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_judiciary_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_judiciary_sector. Each call runs a separate search under
   * it for every ID, and a root that is not a FrameLayout fails with ClassCastException only after
   * all lookups pass.
   */
  @NonNull
  public static FragmentJudiciarySectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the ID that failed. With
    // publicacao and publicar both absent, the message names publicacao, because it is checked
    // first.
    missingId: {
      id = R.id.caixa_texto_diario_oficial;
      CardView caixaTextoDiarioOficial = ViewBindings.findChildViewById(rootView, id);
      if (caixaTextoDiarioOficial == null) {
        break missingId;
      }

      id = R.id.candidatese;
      CardView candidatese = ViewBindings.findChildViewById(rootView, id);
      if (candidatese == null) {
        break missingId;
      }

      id = R.id.card_view_financas_judiciary;
      CardView cardViewFinancasJudiciary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFinancasJudiciary == null) {
        break missingId;
      }

      id = R.id.card_view_judiciary_help;
      CardView cardViewJudiciaryHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJudiciaryHelp == null) {
        break missingId;
      }

      id = R.id.card_view_lista_anualacao_processual;
      CardView cardViewListaAnualacaoProcessual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaAnualacaoProcessual == null) {
        break missingId;
      }

      id = R.id.card_view_lista_candidatos;
      CardView cardViewListaCandidatos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaCandidatos == null) {
        break missingId;
      }

      id = R.id.card_view_lista_ex_presidentes;
      CardView cardViewListaExPresidentes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaExPresidentes == null) {
        break missingId;
      }

      id = R.id.card_view_lista_judges;
      CardView cardViewListaJudges = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaJudges == null) {
        break missingId;
      }

      id = R.id.card_view_lista_pedidos;
      CardView cardViewListaPedidos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaPedidos == null) {
        break missingId;
      }

      id = R.id.card_view_lista_processes_abertos;
      CardView cardViewListaProcessesAbertos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaProcessesAbertos == null) {
        break missingId;
      }

      id = R.id.card_view_lista_processes_esperando;
      CardView cardViewListaProcessesEsperando = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaProcessesEsperando == null) {
        break missingId;
      }

      id = R.id.card_view_lista_processes_fechados;
      CardView cardViewListaProcessesFechados = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaProcessesFechados == null) {
        break missingId;
      }

      id = R.id.card_view_sessao;
      CardView cardViewSessao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSessao == null) {
        break missingId;
      }

      id = R.id.frame_sector_president;
      FrameLayout frameSectorPresident = ViewBindings.findChildViewById(rootView, id);
      if (frameSectorPresident == null) {
        break missingId;
      }

      id = R.id.frame_sector_vice_president;
      FrameLayout frameSectorVicePresident = ViewBindings.findChildViewById(rootView, id);
      if (frameSectorVicePresident == null) {
        break missingId;
      }

      id = R.id.juizes_title;
      TextView juizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (juizesTitle == null) {
        break missingId;
      }

      // This ID is camel-cased in the layout, unlike the snake_case IDs around it, so it must be
      // referenced as listCommentsJudiciary.
      id = R.id.listCommentsJudiciary;
      RecyclerView listCommentsJudiciary = ViewBindings.findChildViewById(rootView, id);
      if (listCommentsJudiciary == null) {
        break missingId;
      }

      id = R.id.progress_sector;
      ProgressBar progressSector = ViewBindings.findChildViewById(rootView, id);
      if (progressSector == null) {
        break missingId;
      }

      id = R.id.publicacao;
      EditText publicacao = ViewBindings.findChildViewById(rootView, id);
      if (publicacao == null) {
        break missingId;
      }

      id = R.id.publicar;
      ImageView publicar = ViewBindings.findChildViewById(rootView, id);
      if (publicar == null) {
        break missingId;
      }

      id = R.id.ultimas_atualizacoes_judiciary;
      CardView ultimasAtualizacoesJudiciary = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesJudiciary == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. Arguments are positional and must
      // follow the constructor's parameter order exactly.
      return new FragmentJudiciarySectorBinding((FrameLayout) rootView, caixaTextoDiarioOficial,
          candidatese, cardViewFinancasJudiciary, cardViewJudiciaryHelp,
          cardViewListaAnualacaoProcessual, cardViewListaCandidatos, cardViewListaExPresidentes,
          cardViewListaJudges, cardViewListaPedidos, cardViewListaProcessesAbertos,
          cardViewListaProcessesEsperando, cardViewListaProcessesFechados, cardViewSessao,
          frameSectorPresident, frameSectorVicePresident, juizesTitle, listCommentsJudiciary,
          progressSector, publicacao, publicar, ultimasAtualizacoesJudiciary);
    }
    // Converts the numeric ID back to its package:id/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
