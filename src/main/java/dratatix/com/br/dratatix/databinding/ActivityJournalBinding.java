/*
 * Connects the activity_journal layout, rooted in a ScrollView, to 15 typed child views: nine
 * TextViews, three LinearLayouts, an AppBarLayout, a Toolbar and a RecyclerView. inflate turns the
 * resource into a tree and hands the root to bind. bind resolves each id in a fixed order and
 * builds the instance only when all 15 are found; otherwise it throws, naming the first absent id.
 * The instance holds references only and configures none of the views.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityJournalBinding implements ViewBinding {
  /**
   * Holds exactly the view passed to bind, cast to ScrollView, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView abrirListaInscritos;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView createNew;

  @NonNull
  public final TextView dataPublicidade;

  @NonNull
  public final TextView dinheiroEmCaixa;

  @NonNull
  public final LinearLayout layoutCaixa;

  @NonNull
  public final LinearLayout layoutPubli;

  @NonNull
  public final LinearLayout layoutValor;

  /**
   * Only located here: this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView myLastNews;

  @NonNull
  public final TextView nameSector;

  @NonNull
  public final TextView publicidade;

  @NonNull
  public final TextView responsavel;

  @NonNull
  public final TextView showNoticias;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valorPropaganda;

  /**
   * Private; bind calls it only after every lookup returned non-null, so none of the 15 public
   * fields is null.
   */
  private ActivityJournalBinding(@NonNull ScrollView rootView,
      @NonNull TextView abrirListaInscritos, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView createNew, @NonNull TextView dataPublicidade,
      @NonNull TextView dinheiroEmCaixa, @NonNull LinearLayout layoutCaixa,
      @NonNull LinearLayout layoutPubli, @NonNull LinearLayout layoutValor,
      @NonNull RecyclerView myLastNews, @NonNull TextView nameSector,
      @NonNull TextView publicidade, @NonNull TextView responsavel,
      @NonNull TextView showNoticias, @NonNull Toolbar toolbar,
      @NonNull TextView valorPropaganda) {
    this.rootView = rootView;
    this.abrirListaInscritos = abrirListaInscritos;
    this.appbarLayout = appbarLayout;
    this.createNew = createNew;
    this.dataPublicidade = dataPublicidade;
    this.dinheiroEmCaixa = dinheiroEmCaixa;
    this.layoutCaixa = layoutCaixa;
    this.layoutPubli = layoutPubli;
    this.layoutValor = layoutValor;
    this.myLastNews = myLastNews;
    this.nameSector = nameSector;
    this.publicidade = publicidade;
    this.responsavel = responsavel;
    this.showNoticias = showNoticias;
    this.toolbar = toolbar;
    this.valorPropaganda = valorPropaganda;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout params are not generated, and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. With true,
    // inflate would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; null combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the return, and the throw below reports the id
    // left in id. For example, if my_last_news is absent, the first eight lookups succeed and the
    // message names my_last_news.
    missingId: {
      // Each id here must exist under rootView in the layout; renaming it there without updating
      // its lookup makes bind throw.
      id = R.id.abrir_lista_inscritos;
      TextView abrirListaInscritos = ViewBindings.findChildViewById(rootView, id);
      if (abrirListaInscritos == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.create_new;
      TextView createNew = ViewBindings.findChildViewById(rootView, id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.data_publicidade;
      TextView dataPublicidade = ViewBindings.findChildViewById(rootView, id);
      if (dataPublicidade == null) {
        break missingId;
      }

      id = R.id.dinheiro_em_caixa;
      TextView dinheiroEmCaixa = ViewBindings.findChildViewById(rootView, id);
      if (dinheiroEmCaixa == null) {
        break missingId;
      }

      id = R.id.layout_caixa;
      LinearLayout layoutCaixa = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaixa == null) {
        break missingId;
      }

      id = R.id.layout_publi;
      LinearLayout layoutPubli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPubli == null) {
        break missingId;
      }

      id = R.id.layout_valor;
      LinearLayout layoutValor = ViewBindings.findChildViewById(rootView, id);
      if (layoutValor == null) {
        break missingId;
      }

      id = R.id.my_last_news;
      RecyclerView myLastNews = ViewBindings.findChildViewById(rootView, id);
      if (myLastNews == null) {
        break missingId;
      }

      id = R.id.nameSector;
      TextView nameSector = ViewBindings.findChildViewById(rootView, id);
      if (nameSector == null) {
        break missingId;
      }

      id = R.id.publicidade;
      TextView publicidade = ViewBindings.findChildViewById(rootView, id);
      if (publicidade == null) {
        break missingId;
      }

      id = R.id.responsavel;
      TextView responsavel = ViewBindings.findChildViewById(rootView, id);
      if (responsavel == null) {
        break missingId;
      }

      id = R.id.show_noticias;
      TextView showNoticias = ViewBindings.findChildViewById(rootView, id);
      if (showNoticias == null) {
        break missingId;
      }

      // The same R.id.toolbar is used by ActivityInformacoesPartidoBinding. The search covers only
      // this rootView, so the two layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valor_propaganda;
      TextView valorPropaganda = ViewBindings.findChildViewById(rootView, id);
      if (valorPropaganda == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView; this happens only after all 15
      // lookups succeed.
      return new ActivityJournalBinding((ScrollView) rootView, abrirListaInscritos, appbarLayout,
          createNew, dataPublicidade, dinheiroEmCaixa, layoutCaixa, layoutPubli, layoutValor,
          myLastNews, nameSector, publicidade, responsavel, showNoticias, toolbar, valorPropaganda);
    }
    // getResourceName yields the package:id/entry form; for example, the message ends in
    // id/valor_propaganda if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
