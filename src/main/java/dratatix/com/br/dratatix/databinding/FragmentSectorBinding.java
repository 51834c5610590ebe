/*
 * Binds the fragment_sector layout, whose root is a LinearLayout, to 42 typed public fields. These
 * let fragment code reach its cards, labels, frames, comment list, progress bar, text input and
 * included bank layout without its own lookups. The inflate overloads create the view tree and
 * pass its root to bind. bind walks the ids in a fixed order, stops at the first one with no view,
 * and otherwise hands every result to the private constructor. The included layout is wrapped in a
 * BankFragmentToListBinding during bind, so that nested binding exists before this one is built.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentSectorBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is cast from the View given to bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id matching its name in snake_case; some,
   * such as listCommentsSector and candidatese, use the name itself. None can be null, because the
   * only constructor call follows all 42 null checks.
   */
  @NonNull
  public final CardView caixaTextoDiarioOficial;

  @NonNull
  public final CardView candidatese;

  @NonNull
  public final CardView cardViewAdvocacia;

  @NonNull
  public final CardView cardViewChangeNames;

  @NonNull
  public final CardView cardViewDelegacia;

  @NonNull
  public final CardView cardViewEditMinisterios;

  @NonNull
  public final CardView cardViewEmpresas;

  @NonNull
  public final CardView cardViewFinancas;

  @NonNull
  public final CardView cardViewLeisRevogadas;

  @NonNull
  public final CardView cardViewLeisVigentes;

  @NonNull
  public final CardView cardViewLeisVotacao;

  @NonNull
  public final CardView cardViewListaCandidatos;

  @NonNull
  public final CardView cardViewListaExPresidentes;

  @NonNull
  public final CardView cardViewListaLegisladores;

  @NonNull
  public final CardView cardViewMercado;

  @NonNull
  public final CardView cardViewMpf;

  @NonNull
  public final CardView cardViewMps;

  @NonNull
  public final CardView cardViewNovaLei;

  @NonNull
  public final CardView cardViewSabatina;

  @NonNull
  public final CardView cardViewSancionarLei;

  @NonNull
  public final CardView cardViewSessao;

  @NonNull
  public final CardView cardviewImpeachment;

  @NonNull
  public final CardView cardviewImpeachmentExecutive;

  @NonNull
  public final CardView cardviewImpeachmentJudiciario;

  @NonNull
  public final CardView childSectors;

  @NonNull
  public final TextView childSectorsName;

  @NonNull
  public final TextView financasTextView;

  @NonNull
  public final FrameLayout frameSectorPresident;

  @NonNull
  public final FrameLayout frameSectorVicePresident;

  @NonNull
  public final TextView impeachmentExecutive;

  @NonNull
  public final TextView impeachmentJudiciary;

  @NonNull
  public final TextView impeachmentLegislativo;

  /**
   * Not a single widget but the binding that BankFragmentToListBinding.bind returns for the view
   * found under include_bank.
   */
  @NonNull
  public final BankFragmentToListBinding includeBank;

  @NonNull
  public final RecyclerView listCommentsSector;

  @NonNull
  public final TextView mercado;

  @NonNull
  public final TextView ministeriosSecretarias;

  @NonNull
  public final ProgressBar progressSector;

  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  @NonNull
  public final CardView revogarLei;

  @NonNull
  public final TextView sabatinaText;

  @NonNull
  public final CardView ultimasAtualizacoesSector;

  /**
   * Private and reached only from bind. The argument list there must stay in the same order as
   * these parameters, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentSectorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView caixaTextoDiarioOficial, @NonNull CardView candidatese,
      @NonNull CardView cardViewAdvocacia, @NonNull CardView cardViewChangeNames,
      @NonNull CardView cardViewDelegacia, @NonNull CardView cardViewEditMinisterios,
      @NonNull CardView cardViewEmpresas, @NonNull CardView cardViewFinancas,
      @NonNull CardView cardViewLeisRevogadas, @NonNull CardView cardViewLeisVigentes,
      @NonNull CardView cardViewLeisVotacao, @NonNull CardView cardViewListaCandidatos,
      @NonNull CardView cardViewListaExPresidentes, @NonNull CardView cardViewListaLegisladores,
      @NonNull CardView cardViewMercado, @NonNull CardView cardViewMpf,
      @NonNull CardView cardViewMps, @NonNull CardView cardViewNovaLei,
      @NonNull CardView cardViewSabatina, @NonNull CardView cardViewSancionarLei,
      @NonNull CardView cardViewSessao, @NonNull CardView cardviewImpeachment,
      @NonNull CardView cardviewImpeachmentExecutive,
      @NonNull CardView cardviewImpeachmentJudiciario, @NonNull CardView childSectors,
      @NonNull TextView childSectorsName, @NonNull TextView financasTextView,
      @NonNull FrameLayout frameSectorPresident, @NonNull FrameLayout frameSectorVicePresident,
      @NonNull TextView impeachmentExecutive, @NonNull TextView impeachmentJudiciary,
      @NonNull TextView impeachmentLegislativo, @NonNull BankFragmentToListBinding includeBank,
      @NonNull RecyclerView listCommentsSector, @NonNull TextView mercado,
      @NonNull TextView ministeriosSecretarias, @NonNull ProgressBar progressSector,
      @NonNull EditText publicacao, @NonNull ImageView publicar, @NonNull CardView revogarLei,
      @NonNull TextView sabatinaText, @NonNull CardView ultimasAtualizacoesSector) {
    // Plain assignments with no validation, since bind has already checked every argument.
    this.rootView = rootView;
    this.caixaTextoDiarioOficial = caixaTextoDiarioOficial;
    this.candidatese = candidatese;
    this.cardViewAdvocacia = cardViewAdvocacia;
    this.cardViewChangeNames = cardViewChangeNames;
    this.cardViewDelegacia = cardViewDelegacia;
    this.cardViewEditMinisterios = cardViewEditMinisterios;
    this.cardViewEmpresas = cardViewEmpresas;
    this.cardViewFinancas = cardViewFinancas;
    this.cardViewLeisRevogadas = cardViewLeisRevogadas;
    this.cardViewLeisVigentes = cardViewLeisVigentes;
    this.cardViewLeisVotacao = cardViewLeisVotacao;
    this.cardViewListaCandidatos = cardViewListaCandidatos;
    this.cardViewListaExPresidentes = cardViewListaExPresidentes;
    this.cardViewListaLegisladores = cardViewListaLegisladores;
    this.cardViewMercado = cardViewMercado;
    this.cardViewMpf = cardViewMpf;
    this.cardViewMps = cardViewMps;
    this.cardViewNovaLei = cardViewNovaLei;
    this.cardViewSabatina = cardViewSabatina;
    this.cardViewSancionarLei = cardViewSancionarLei;
    this.cardViewSessao = cardViewSessao;
    this.cardviewImpeachment = cardviewImpeachment;
    this.cardviewImpeachmentExecutive = cardviewImpeachmentExecutive;
    this.cardviewImpeachmentJudiciario = cardviewImpeachmentJudiciario;
    this.childSectors = childSectors;
    this.childSectorsName = childSectorsName;
    this.financasTextView = financasTextView;
    this.frameSectorPresident = frameSectorPresident;
    this.frameSectorVicePresident = frameSectorVicePresident;
    this.impeachmentExecutive = impeachmentExecutive;
    this.impeachmentJudiciary = impeachmentJudiciary;
    this.impeachmentLegislativo = impeachmentLegislativo;
    // Stores the nested binding object, not the included root view.
    this.includeBank = includeBank;
    this.listCommentsSector = listCommentsSector;
    this.mercado = mercado;
    this.ministeriosSecretarias = ministeriosSecretarias;
    this.progressSector = progressSector;
    this.publicacao = publicacao;
    this.publicar = publicar;
    this.revogarLei = revogarLei;
    this.sabatinaText = sabatinaText;
    this.ultimasAtualizacoesSector = ultimasAtualizacoesSector;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind needs; with
    // true, LayoutInflater would return parent instead. A given parent still supplies layout
    // parameters from the layout's attributes.
    View root = inflater.inflate(R.layout.fragment_sector, parent, false);
    // Attaching is done here instead, after inflation, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and a view is missing, the exception
    // is thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, as long as that tree carries all 42
   * ids with the declared view types.
   */
  @NonNull
  public static FragmentSectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed check jump straight to the error path below while id
    // still holds the id just tried. Control never falls out of the block normally, since its last
    // statement returns.
    missingId: {
      // findChildViewById is generic, so the declared variable type sets the view class. A view of
      // another class under this id fails with ClassCastException at this assignment, not with the
      // missing-id message. Only views below rootView are searched.
      id = R.id.caixa_texto_diario_oficial;
      CardView caixaTextoDiarioOficial = ViewBindings.findChildViewById(rootView, id);
      if (caixaTextoDiarioOficial == null) {
        break missingId;
      }

      // R.id constants are shared by all layouts in the module. An id defined only in some other
      // layout therefore still compiles here, and this null check is what catches its absence from
      // fragment_sector at run time.
      id = R.id.candidatese;
      CardView candidatese = ViewBindings.findChildViewById(rootView, id);
      if (candidatese == null) {
        break missingId;
      }

      id = R.id.card_view_advocacia;
      CardView cardViewAdvocacia = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdvocacia == null) {
        break missingId;
      }

      id = R.id.card_view_change_names;
      CardView cardViewChangeNames = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangeNames == null) {
        break missingId;
      }

      id = R.id.card_view_delegacia;
      CardView cardViewDelegacia = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDelegacia == null) {
        break missingId;
      }

      id = R.id.card_view_edit_ministerios;
      CardView cardViewEditMinisterios = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEditMinisterios == null) {
        break missingId;
      }

      id = R.id.card_view_empresas;
      CardView cardViewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmpresas == null) {
        break missingId;
      }

      id = R.id.card_view_financas;
      CardView cardViewFinancas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFinancas == null) {
        break missingId;
      }

      id = R.id.card_view_leis_revogadas;
      CardView cardViewLeisRevogadas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeisRevogadas == null) {
        break missingId;
      }

      id = R.id.card_view_leis_vigentes;
      CardView cardViewLeisVigentes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeisVigentes == null) {
        break missingId;
      }

      id = R.id.card_view_leis_votacao;
      CardView cardViewLeisVotacao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeisVotacao == null) {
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

      id = R.id.card_view_lista_legisladores;
      CardView cardViewListaLegisladores = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListaLegisladores == null) {
        break missingId;
      }

      id = R.id.card_view_mercado;
      CardView cardViewMercado = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMercado == null) {
        break missingId;
      }

      // Worked case: if the layout lacks card_view_mpf, the fifteen lookups before it succeed and
      // this one returns null. The break then skips the remaining 26 checks and the constructor,
      // and the message names card_view_mpf.
      id = R.id.card_view_mpf;
      CardView cardViewMpf = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMpf == null) {
        break missingId;
      }

      id = R.id.card_view_mps;
      CardView cardViewMps = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMps == null) {
        break missingId;
      }

      id = R.id.card_view_nova_lei;
      CardView cardViewNovaLei = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNovaLei == null) {
        break missingId;
      }

      id = R.id.card_view_sabatina;
      CardView cardViewSabatina = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSabatina == null) {
        break missingId;
      }

      id = R.id.card_view_sancionar_lei;
      CardView cardViewSancionarLei = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSancionarLei == null) {
        break missingId;
      }

      id = R.id.card_view_sessao;
      CardView cardViewSessao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSessao == null) {
        break missingId;
      }

      id = R.id.cardview_impeachment;
      CardView cardviewImpeachment = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImpeachment == null) {
        break missingId;
      }

      id = R.id.cardview_impeachment_executive;
      CardView cardviewImpeachmentExecutive = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImpeachmentExecutive == null) {
        break missingId;
      }

      id = R.id.cardview_impeachment_judiciario;
      CardView cardviewImpeachmentJudiciario = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImpeachmentJudiciario == null) {
        break missingId;
      }

      id = R.id.child_sectors;
      CardView childSectors = ViewBindings.findChildViewById(rootView, id);
      if (childSectors == null) {
        break missingId;
      }

      // Looked up from rootView like the others, not from inside child_sectors, so it is found
      // wherever it sits in the tree.
      id = R.id.child_sectors_name;
      TextView childSectorsName = ViewBindings.findChildViewById(rootView, id);
      if (childSectorsName == null) {
        break missingId;
      }

      id = R.id.financas_text_view;
      TextView financasTextView = ViewBindings.findChildViewById(rootView, id);
      if (financasTextView == null) {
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

      id = R.id.impeachment_executive;
      TextView impeachmentExecutive = ViewBindings.findChildViewById(rootView, id);
      if (impeachmentExecutive == null) {
        break missingId;
      }

      id = R.id.impeachment_judiciary;
      TextView impeachmentJudiciary = ViewBindings.findChildViewById(rootView, id);
      if (impeachmentJudiciary == null) {
        break missingId;
      }

      id = R.id.impeachment_legislativo;
      TextView impeachmentLegislativo = ViewBindings.findChildViewById(rootView, id);
      if (impeachmentLegislativo == null) {
        break missingId;
      }

      // Only the include's root is needed here, so it is fetched as a plain View. The null check
      // comes first, so a missing include is reported under include_bank.
      id = R.id.include_bank;
      View includeBank = ViewBindings.findChildViewById(rootView, id);
      if (includeBank == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. Any exception thrown inside
      // this call propagates directly rather than through the missing-id path below.
      BankFragmentToListBinding binding_includeBank = BankFragmentToListBinding.bind(includeBank);

      id = R.id.listCommentsSector;
      RecyclerView listCommentsSector = ViewBindings.findChildViewById(rootView, id);
      if (listCommentsSector == null) {
        break missingId;
      }

      id = R.id.mercado;
      TextView mercado = ViewBindings.findChildViewById(rootView, id);
      if (mercado == null) {
        break missingId;
      }

      id = R.id.ministerios_secretarias;
      TextView ministeriosSecretarias = ViewBindings.findChildViewById(rootView, id);
      if (ministeriosSecretarias == null) {
        break missingId;
      }

      id = R.id.progress_sector;
      ProgressBar progressSector = ViewBindings.findChildViewById(rootView, id);
      if (progressSector == null) {
        break missingId;
      }

      // publicacao is an EditText and publicar an ImageView; this class stores both as found and
      // sets no text or listeners on them.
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

      id = R.id.revogar_lei;
      CardView revogarLei = ViewBindings.findChildViewById(rootView, id);
      if (revogarLei == null) {
        break missingId;
      }

      id = R.id.sabatina_text;
      TextView sabatinaText = ViewBindings.findChildViewById(rootView, id);
      if (sabatinaText == null) {
        break missingId;
      }

      // Last check; reaching the return means all 42 lookups found a view.
      id = R.id.ultimas_atualizacoes_sector;
      CardView ultimasAtualizacoesSector = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesSector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a missing id is reported before a root of
      // another type could raise ClassCastException. The arguments follow the constructor's
      // parameter order, with binding_includeBank filling includeBank.
      return new FragmentSectorBinding((LinearLayout) rootView, caixaTextoDiarioOficial, candidatese,
          cardViewAdvocacia, cardViewChangeNames, cardViewDelegacia, cardViewEditMinisterios,
          cardViewEmpresas, cardViewFinancas, cardViewLeisRevogadas, cardViewLeisVigentes,
          cardViewLeisVotacao, cardViewListaCandidatos, cardViewListaExPresidentes,
          cardViewListaLegisladores, cardViewMercado, cardViewMpf, cardViewMps, cardViewNovaLei,
          cardViewSabatina, cardViewSancionarLei, cardViewSessao, cardviewImpeachment,
          cardviewImpeachmentExecutive, cardviewImpeachmentJudiciario, childSectors,
          childSectorsName, financasTextView, frameSectorPresident, frameSectorVicePresident,
          impeachmentExecutive, impeachmentJudiciary, impeachmentLegislativo,
          binding_includeBank, listCommentsSector, mercado, ministeriosSecretarias,
          progressSector, publicacao, publicar, revogarLei, sabatinaText,
          ultimasAtualizacoesSector);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, so the message
    // shows the absent layout id by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the fields are declared non-null. Only the first
    // absent id appears, since the checks stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
