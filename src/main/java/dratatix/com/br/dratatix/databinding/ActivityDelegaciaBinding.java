/*
 * Binds the views of the activity_delegacia layout to typed final fields, rooted at a
 * NestedScrollView. The inflate overloads inflate the layout and pass its root to bind, and bind
 * is the only place the private constructor is called. bind searches for all fifteen child views
 * in a fixed sequence and throws as soon as one is absent, so a binding that exists always holds
 * every view. Several ids, such as card_view_ativa, lista_opcoes and toolbar, are the same R.id
 * constants that the defensoria binding looks up.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityDelegaciaBinding implements ViewBinding {
  /**
   * The view given to bind, kept so that getRoot can return it without searching again.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView applyCardViewDelegacia;

  @NonNull
  public final Button candidatesePoliciaFederal;

  @NonNull
  public final TextView capaPoliciaFederal;

  @NonNull
  public final CardView cardViewAtiva;

  @NonNull
  public final CardView cardViewConcursados;

  @NonNull
  public final CardView cardViewPresos;

  @NonNull
  public final CardView cardViewSessao;

  @NonNull
  public final TextView filaDeConcursados;

  @NonNull
  public final TextView filaParaSerSolto;

  @NonNull
  public final RecyclerView listProcessesDelegacia;

  @NonNull
  public final LinearLayout listaOpcoes;

  @NonNull
  public final TextView policiaisDaAtiva;

  @NonNull
  public final TextView tituloDenunciasNaFila;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView ultimasAtualizacoesSector;

  /**
   * Reached only from bind once every view is non-null; each field is assigned once and is final.
   */
  private ActivityDelegaciaBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView applyCardViewDelegacia, @NonNull Button candidatesePoliciaFederal,
      @NonNull TextView capaPoliciaFederal, @NonNull CardView cardViewAtiva,
      @NonNull CardView cardViewConcursados, @NonNull CardView cardViewPresos,
      @NonNull CardView cardViewSessao, @NonNull TextView filaDeConcursados,
      @NonNull TextView filaParaSerSolto, @NonNull RecyclerView listProcessesDelegacia,
      @NonNull LinearLayout listaOpcoes, @NonNull TextView policiaisDaAtiva,
      @NonNull TextView tituloDenunciasNaFila, @NonNull Toolbar toolbar,
      @NonNull CardView ultimasAtualizacoesSector) {
    this.rootView = rootView;
    this.applyCardViewDelegacia = applyCardViewDelegacia;
    this.candidatesePoliciaFederal = candidatesePoliciaFederal;
    this.capaPoliciaFederal = capaPoliciaFederal;
    this.cardViewAtiva = cardViewAtiva;
    this.cardViewConcursados = cardViewConcursados;
    this.cardViewPresos = cardViewPresos;
    this.cardViewSessao = cardViewSessao;
    this.filaDeConcursados = filaDeConcursados;
    this.filaParaSerSolto = filaParaSerSolto;
    this.listProcessesDelegacia = listProcessesDelegacia;
    this.listaOpcoes = listaOpcoes;
    this.policiaisDaAtiva = policiaisDaAtiva;
    this.tituloDenunciasNaFila = tituloDenunciasNaFila;
    this.toolbar = toolbar;
    this.ultimasAtualizacoesSector = ultimasAtualizacoesSector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityDelegaciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelegaciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself; parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_delegacia, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that ask
    // for attachment must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same checks as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDelegaciaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for every failed lookup: break leaves id set to the
    // id that was not found, and the code after the block turns it into an error. The return
    // inside runs only if no break happened.
    missingId: {
      // Lookups run in this order, so this order also decides which missing view gets reported
      // first.
      id = R.id.apply_card_view_delegacia;
      CardView applyCardViewDelegacia = ViewBindings.findChildViewById(rootView, id);
      if (applyCardViewDelegacia == null) {
        break missingId;
      }

      id = R.id.candidatese_policia_federal;
      Button candidatesePoliciaFederal = ViewBindings.findChildViewById(rootView, id);
      if (candidatesePoliciaFederal == null) {
        break missingId;
      }

      id = R.id.capa_policia_federal;
      TextView capaPoliciaFederal = ViewBindings.findChildViewById(rootView, id);
      if (capaPoliciaFederal == null) {
        break missingId;
      }

      id = R.id.card_view_ativa;
      CardView cardViewAtiva = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAtiva == null) {
        break missingId;
      }

      id = R.id.card_view_concursados;
      CardView cardViewConcursados = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConcursados == null) {
        break missingId;
      }

      id = R.id.card_view_presos;
      CardView cardViewPresos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresos == null) {
        break missingId;
      }

      id = R.id.card_view_sessao;
      CardView cardViewSessao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSessao == null) {
        break missingId;
      }

      id = R.id.fila_de_concursados;
      TextView filaDeConcursados = ViewBindings.findChildViewById(rootView, id);
      if (filaDeConcursados == null) {
        break missingId;
      }

      id = R.id.fila_para_ser_solto;
      TextView filaParaSerSolto = ViewBindings.findChildViewById(rootView, id);
      if (filaParaSerSolto == null) {
        break missingId;
      }

      id = R.id.list_processes_delegacia;
      RecyclerView listProcessesDelegacia = ViewBindings.findChildViewById(rootView, id);
      if (listProcessesDelegacia == null) {
        break missingId;
      }

      id = R.id.lista_opcoes;
      LinearLayout listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
        break missingId;
      }

      id = R.id.policiais_da_ativa;
      TextView policiaisDaAtiva = ViewBindings.findChildViewById(rootView, id);
      if (policiaisDaAtiva == null) {
        break missingId;
      }

      id = R.id.titulo_denuncias_na_fila;
      TextView tituloDenunciasNaFila = ViewBindings.findChildViewById(rootView, id);
      if (tituloDenunciasNaFila == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ultimas_atualizacoes_sector;
      CardView ultimasAtualizacoesSector = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesSector == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a NestedScrollView.
      return new ActivityDelegaciaBinding((NestedScrollView) rootView, applyCardViewDelegacia,
          candidatesePoliciaFederal, capaPoliciaFederal, cardViewAtiva, cardViewConcursados,
          cardViewPresos, cardViewSessao, filaDeConcursados, filaParaSerSolto, listProcessesDelegacia,
          listaOpcoes, policiaisDaAtiva, tituloDenunciasNaFila, toolbar, ultimasAtualizacoesSector);
    }
    // id holds whichever lookup failed first. For instance, if policiais_da_ativa is absent but
    // every earlier view exists, the block exits there, getResourceName resolves
    // R.id.policiais_da_ativa to its full resource name, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; no binding is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
