/*
 * Binds the views of the activity_defensoria_publica layout to typed final fields, so callers
 * reach them without repeated lookups. Instances come only from bind: either directly, on a tree
 * that is already inflated, or through the inflate overloads, which inflate the layout and then
 * pass its root to bind. bind looks up all fifteen child views in a fixed order and builds the
 * binding only when every one is present; otherwise it throws. The root must be a
 * NestedScrollView, and getRoot hands back that same view.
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

public final class ActivityDefensoriaPublicaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the exact view given to bind,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView advogadosDaAtiva;

  @NonNull
  public final CardView applyCardViewDefensoria;

  @NonNull
  public final Button candidateseDefensoria;

  @NonNull
  public final TextView capaOab;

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
  public final RecyclerView listProcessesDefensoria;

  @NonNull
  public final LinearLayout listaOpcoes;

  @NonNull
  public final TextView tituloDenunciasNaFila;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView ultimasAtualizacoesSector;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null; the fields are final and are not reassigned afterwards.
   */
  private ActivityDefensoriaPublicaBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView advogadosDaAtiva, @NonNull CardView applyCardViewDefensoria,
      @NonNull Button candidateseDefensoria, @NonNull TextView capaOab,
      @NonNull CardView cardViewAtiva, @NonNull CardView cardViewConcursados,
      @NonNull CardView cardViewPresos, @NonNull CardView cardViewSessao,
      @NonNull TextView filaDeConcursados, @NonNull TextView filaParaSerSolto,
      @NonNull RecyclerView listProcessesDefensoria, @NonNull LinearLayout listaOpcoes,
      @NonNull TextView tituloDenunciasNaFila, @NonNull Toolbar toolbar,
      @NonNull CardView ultimasAtualizacoesSector) {
    this.rootView = rootView;
    this.advogadosDaAtiva = advogadosDaAtiva;
    this.applyCardViewDefensoria = applyCardViewDefensoria;
    this.candidateseDefensoria = candidateseDefensoria;
    this.capaOab = capaOab;
    this.cardViewAtiva = cardViewAtiva;
    this.cardViewConcursados = cardViewConcursados;
    this.cardViewPresos = cardViewPresos;
    this.cardViewSessao = cardViewSessao;
    this.filaDeConcursados = filaDeConcursados;
    this.filaParaSerSolto = filaParaSerSolto;
    this.listProcessesDefensoria = listProcessesDefensoria;
    this.listaOpcoes = listaOpcoes;
    this.tituloDenunciasNaFila = tituloDenunciasNaFila;
    this.toolbar = toolbar;
    this.ultimasAtualizacoesSector = ultimasAtualizacoesSector;
  }

  /**
   * Returns the view passed to bind, with no new lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ActivityDefensoriaPublicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefensoriaPublicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout's own root rather
    // than the parent; attaching, when asked for, is done by hand just below. parent is still
    // passed so that the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_defensoria_publica, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes the new tree through the same checks as a direct bind call, so a layout that lacks a
    // view fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityDefensoriaPublicaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the id being
    // searched, so control falls to the error path below; reaching the return inside means all
    // fifteen views were found.
    missingId: {
      id = R.id.advogados_da_ativa;
      TextView advogadosDaAtiva = ViewBindings.findChildViewById(rootView, id);
      if (advogadosDaAtiva == null) {
        break missingId;
      }

      id = R.id.apply_card_view_defensoria;
      CardView applyCardViewDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (applyCardViewDefensoria == null) {
        break missingId;
      }

      id = R.id.candidatese_defensoria;
      Button candidateseDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (candidateseDefensoria == null) {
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

      id = R.id.list_processes_defensoria;
      RecyclerView listProcessesDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (listProcessesDefensoria == null) {
        break missingId;
      }

      id = R.id.lista_opcoes;
      LinearLayout listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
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

      // The cast throws ClassCastException if the root is not a NestedScrollView, for example when
      // bind is handed the root of a different layout.
      return new ActivityDefensoriaPublicaBinding((NestedScrollView) rootView, advogadosDaAtiva,
          applyCardViewDefensoria, candidateseDefensoria, capaOab, cardViewAtiva,
          cardViewConcursados, cardViewPresos, cardViewSessao, filaDeConcursados, filaParaSerSolto,
          listProcessesDefensoria, listaOpcoes, tituloDenunciasNaFila, toolbar,
          ultimasAtualizacoesSector);
    }
    // Only the first missing view in lookup order is reported. If capa_oab and toolbar were both
    // absent, the block exits at capa_oab with id equal to R.id.capa_oab, and the message names
    // that resource even though toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a tree that lacks a required view; the caller gets this
    // NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
