/*
 * Wraps the activity_promotoria layout in one object that holds typed references to its
 * NestedScrollView root and eighteen child views with ids, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, and a caller that
 * already has a tree can call bind directly. bind looks up every required id in a fixed order and
 * builds an instance only when all are found; otherwise it throws naming the first absent id. Each
 * reference is final and set once in the private constructor, so an instance stays tied to one
 * tree.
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

public final class ActivityPromotoriaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; its declared type matches the cast in
   * bind, so the layout's outermost element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here on is a view found by id beneath rootView; all are non-null once
   * an instance exists, because bind refuses to construct one if any lookup returns null.
   */
  @NonNull
  public final CardView applyCardViewPromotoria;

  @NonNull
  public final Button candidatesePromotoria;

  @NonNull
  public final TextView capaOab;

  @NonNull
  public final CardView cardViewAtiva;

  @NonNull
  public final CardView cardViewConcursados;

  @NonNull
  public final CardView cardViewFakes;

  @NonNull
  public final CardView cardViewFilaDenuncias;

  @NonNull
  public final CardView cardViewSessao;

  @NonNull
  public final TextView filaDeConcursados;

  @NonNull
  public final TextView filaDeContasFakes;

  @NonNull
  public final TextView filaDeDenunciasProfile;

  @NonNull
  public final LinearLayout layoutDenuncias;

  @NonNull
  public final RecyclerView listProcessesPromotoria;

  @NonNull
  public final LinearLayout listaOpcoes;

  @NonNull
  public final TextView promotorDaAtiva;

  @NonNull
  public final TextView tituloDenunciasNaFila;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView ultimasAtualizacoesSector;

  /**
   * Private so that bind is the only way to obtain an instance, and every argument has already
   * passed its null check there.
   */
  private ActivityPromotoriaBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView applyCardViewPromotoria, @NonNull Button candidatesePromotoria,
      @NonNull TextView capaOab, @NonNull CardView cardViewAtiva,
      @NonNull CardView cardViewConcursados, @NonNull CardView cardViewFakes,
      @NonNull CardView cardViewFilaDenuncias, @NonNull CardView cardViewSessao,
      @NonNull TextView filaDeConcursados, @NonNull TextView filaDeContasFakes,
      @NonNull TextView filaDeDenunciasProfile, @NonNull LinearLayout layoutDenuncias,
      @NonNull RecyclerView listProcessesPromotoria, @NonNull LinearLayout listaOpcoes,
      @NonNull TextView promotorDaAtiva, @NonNull TextView tituloDenunciasNaFila,
      @NonNull Toolbar toolbar, @NonNull CardView ultimasAtualizacoesSector) {
    this.rootView = rootView;
    this.applyCardViewPromotoria = applyCardViewPromotoria;
    this.candidatesePromotoria = candidatesePromotoria;
    this.capaOab = capaOab;
    this.cardViewAtiva = cardViewAtiva;
    this.cardViewConcursados = cardViewConcursados;
    this.cardViewFakes = cardViewFakes;
    this.cardViewFilaDenuncias = cardViewFilaDenuncias;
    this.cardViewSessao = cardViewSessao;
    this.filaDeConcursados = filaDeConcursados;
    this.filaDeContasFakes = filaDeContasFakes;
    this.filaDeDenunciasProfile = filaDeDenunciasProfile;
    this.layoutDenuncias = layoutDenuncias;
    this.listProcessesPromotoria = listProcessesPromotoria;
    this.listaOpcoes = listaOpcoes;
    this.promotorDaAtiva = promotorDaAtiva;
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
   * Shorthand for the three-argument overload with a null parent and attachToParent false, so the
   * addView branch is skipped and no parent shapes the root's layout params.
   */
  @NonNull
  public static ActivityPromotoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // suited to that parent without adding the view. Attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent that inflate would return with
    // attachToRoot true.
    View root = inflater.inflate(R.layout.activity_promotoria, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided rootView is a NestedScrollView containing
   * every required id; a root of another type passes all the lookups and then fails the cast at
   * the constructor call with a ClassCastException.
   */
  @NonNull
  public static ActivityPromotoriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several ids are absent the message names
      // the earliest: a tree lacking both capa_oab and toolbar reports capa_oab.
      id = R.id.apply_card_view_promotoria;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what lets each step fall through to the break.
      CardView applyCardViewPromotoria = ViewBindings.findChildViewById(rootView, id);
      if (applyCardViewPromotoria == null) {
        break missingId;
      }

      id = R.id.candidatese_promotoria;
      Button candidatesePromotoria = ViewBindings.findChildViewById(rootView, id);
      if (candidatesePromotoria == null) {
        break missingId;
      }

      id = R.id.capa_oab;
      TextView capaOab = ViewBindings.findChildViewById(rootView, id);
      if (capaOab == null) {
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

      id = R.id.card_view_fakes;
      CardView cardViewFakes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFakes == null) {
        break missingId;
      }

      id = R.id.card_view_fila_denuncias;
      CardView cardViewFilaDenuncias = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilaDenuncias == null) {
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

      id = R.id.fila_de_contas_fakes;
      TextView filaDeContasFakes = ViewBindings.findChildViewById(rootView, id);
      if (filaDeContasFakes == null) {
        break missingId;
      }

      id = R.id.fila_de_denuncias_profile;
      TextView filaDeDenunciasProfile = ViewBindings.findChildViewById(rootView, id);
      if (filaDeDenunciasProfile == null) {
        break missingId;
      }

      id = R.id.layout_denuncias;
      LinearLayout layoutDenuncias = ViewBindings.findChildViewById(rootView, id);
      if (layoutDenuncias == null) {
        break missingId;
      }

      id = R.id.list_processes_promotoria;
      RecyclerView listProcessesPromotoria = ViewBindings.findChildViewById(rootView, id);
      if (listProcessesPromotoria == null) {
        break missingId;
      }

      id = R.id.lista_opcoes;
      LinearLayout listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
        break missingId;
      }

      id = R.id.promotor_da_ativa;
      TextView promotorDaAtiva = ViewBindings.findChildViewById(rootView, id);
      if (promotorDaAtiva == null) {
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

      // Reached only when all eighteen lookups returned views; the cast ties the binding to a
      // NestedScrollView root.
      return new ActivityPromotoriaBinding((NestedScrollView) rootView, applyCardViewPromotoria,
          candidatesePromotoria, capaOab, cardViewAtiva, cardViewConcursados, cardViewFakes,
          cardViewFilaDenuncias, cardViewSessao, filaDeConcursados, filaDeContasFakes,
          filaDeDenunciasProfile, layoutDenuncias, listProcessesPromotoria, listaOpcoes,
          promotorDaAtiva, tituloDenunciasNaFila, toolbar, ultimasAtualizacoesSector);
    }
    // Runs only after a break; id still holds the value assigned just before the failed lookup,
    // and getResourceName turns it into the package:type/name form, ending in id/toolbar when the
    // toolbar was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a required view fails at the bind call
    // rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
