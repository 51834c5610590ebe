/*
 * Maps the content_the_new layout, rooted in a ScrollView, to twenty typed view fields. Text
 * views, buttons, an image, an EditText, a RecyclerView and a nested scroll container are among
 * them. Inflating goes through the two inflate overloads into bind, which must find every one of
 * the twenty ids beneath the root before the private constructor runs. If any lookup fails, no
 * binding is created and the first missing id is reported. Since all fields are final and non-null
 * after construction, code holding a binding can use any field without null checks for as long as
 * that tree is alive.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentTheNewBinding implements ViewBinding {

  /**
   * Unlike most other layouts handled in this package, this root is a ScrollView, so getRoot
   * returns a ScrollView and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autorNews;

  /**
   * A ConstraintLayout found by id inside the tree; it is a child view, not the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final TextView corpoNews;

  @NonNull
  public final TextView dateNews;

  @NonNull
  public final Button doarMoeda;

  @NonNull
  public final ImageView imagemNews;

  @NonNull
  public final TextView jornalNome;

  @NonNull
  public final TextView labelUltimoDoador;

  @NonNull
  public final TextView legendaImagemNews;

  @NonNull
  public final RecyclerView listCommentsNews;

  /**
   * A NestedScrollView found inside the outer ScrollView root; both scroll containers are kept as
   * separate references.
   */
  @NonNull
  public final NestedScrollView nestedScrollSponser;

  @NonNull
  public final Button newsLike;

  @NonNull
  public final TextView newsLikesNumbers;

  @NonNull
  public final TextView nomeUltimoDoador;

  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  @NonNull
  public final TextView responsavelPropaganda;

  @NonNull
  public final TextView setorResponsavelPropaganda;

  @NonNull
  public final TextView sponser;

  @NonNull
  public final TextView tittleNews;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTheNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the result must be added to a
    // container by the caller to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTheNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the ScrollView itself; if
    // attachToParent is true, parent must be non-null for addView below.
    final View root = inflater.inflate(R.layout.content_the_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentTheNewBinding(ScrollView rootView, TextView autorNews,
      ConstraintLayout constraintLayoutNews, TextView corpoNews, TextView dateNews, Button doarMoeda,
      ImageView imagemNews, TextView jornalNome, TextView labelUltimoDoador,
      TextView legendaImagemNews, RecyclerView listCommentsNews,
      NestedScrollView nestedScrollSponser, Button newsLike, TextView newsLikesNumbers,
      TextView nomeUltimoDoador, EditText publicacao, ImageView publicar,
      TextView responsavelPropaganda, TextView setorResponsavelPropaganda, TextView sponser,
      TextView tittleNews) {
    this.rootView = rootView;
    this.autorNews = autorNews;
    this.constraintLayoutNews = constraintLayoutNews;
    this.corpoNews = corpoNews;
    this.dateNews = dateNews;
    this.doarMoeda = doarMoeda;
    this.imagemNews = imagemNews;
    this.jornalNome = jornalNome;
    this.labelUltimoDoador = labelUltimoDoador;
    this.legendaImagemNews = legendaImagemNews;
    this.listCommentsNews = listCommentsNews;
    this.nestedScrollSponser = nestedScrollSponser;
    this.newsLike = newsLike;
    this.newsLikesNumbers = newsLikesNumbers;
    this.nomeUltimoDoador = nomeUltimoDoador;
    this.publicacao = publicacao;
    this.publicar = publicar;
    this.responsavelPropaganda = responsavelPropaganda;
    this.setorResponsavelPropaganda = setorResponsavelPropaganda;
    this.sponser = sponser;
    this.tittleNews = tittleNews;
  }

  @NonNull
  public static ContentTheNewBinding bind(@NonNull View root) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The twenty lookups run one after another and each may end the block; with autor_news and
      // sponser both missing, only autor_news is reported because it is checked first.
      id = R.id.autor_news;
      TextView autorNews = ViewBindings.findChildViewById(root, id);
      if (autorNews == null) {
        break missingId;
      }

      id = R.id.constraint_layout_news;
      ConstraintLayout constraintLayoutNews = ViewBindings.findChildViewById(root, id);
      if (constraintLayoutNews == null) {
        break missingId;
      }

      id = R.id.corpo_news;
      TextView corpoNews = ViewBindings.findChildViewById(root, id);
      if (corpoNews == null) {
        break missingId;
      }

      id = R.id.date_news;
      TextView dateNews = ViewBindings.findChildViewById(root, id);
      if (dateNews == null) {
        break missingId;
      }

      id = R.id.doar_moeda;
      Button doarMoeda = ViewBindings.findChildViewById(root, id);
      if (doarMoeda == null) {
        break missingId;
      }

      id = R.id.imagem_news;
      ImageView imagemNews = ViewBindings.findChildViewById(root, id);
      if (imagemNews == null) {
        break missingId;
      }

      id = R.id.jornal_nome;
      TextView jornalNome = ViewBindings.findChildViewById(root, id);
      if (jornalNome == null) {
        break missingId;
      }

      id = R.id.label_ultimo_doador;
      TextView labelUltimoDoador = ViewBindings.findChildViewById(root, id);
      if (labelUltimoDoador == null) {
        break missingId;
      }

      id = R.id.legenda_imagem_news;
      TextView legendaImagemNews = ViewBindings.findChildViewById(root, id);
      if (legendaImagemNews == null) {
        break missingId;
      }

      // This id uses camel case while the others use underscores; the Java field name matches
      // either way, but the R.id constant here must match the layout's spelling exactly.
      id = R.id.listCommentsNews;
      RecyclerView listCommentsNews = ViewBindings.findChildViewById(root, id);
      if (listCommentsNews == null) {
        break missingId;
      }

      id = R.id.nested_scroll_sponser;
      NestedScrollView nestedScrollSponser = ViewBindings.findChildViewById(root, id);
      if (nestedScrollSponser == null) {
        break missingId;
      }

      id = R.id.news_like;
      Button newsLike = ViewBindings.findChildViewById(root, id);
      if (newsLike == null) {
        break missingId;
      }

      id = R.id.news_likes_numbers;
      TextView newsLikesNumbers = ViewBindings.findChildViewById(root, id);
      if (newsLikesNumbers == null) {
        break missingId;
      }

      id = R.id.nome_ultimo_doador;
      TextView nomeUltimoDoador = ViewBindings.findChildViewById(root, id);
      if (nomeUltimoDoador == null) {
        break missingId;
      }

      id = R.id.publicacao;
      EditText publicacao = ViewBindings.findChildViewById(root, id);
      if (publicacao == null) {
        break missingId;
      }

      id = R.id.publicar;
      ImageView publicar = ViewBindings.findChildViewById(root, id);
      if (publicar == null) {
        break missingId;
      }

      id = R.id.responsavel_propaganda;
      TextView responsavelPropaganda = ViewBindings.findChildViewById(root, id);
      if (responsavelPropaganda == null) {
        break missingId;
      }

      id = R.id.setor_responsavel_propaganda;
      TextView setorResponsavelPropaganda = ViewBindings.findChildViewById(root, id);
      if (setorResponsavelPropaganda == null) {
        break missingId;
      }

      id = R.id.sponser;
      TextView sponser = ViewBindings.findChildViewById(root, id);
      if (sponser == null) {
        break missingId;
      }

      id = R.id.tittle_news;
      TextView tittleNews = ViewBindings.findChildViewById(root, id);
      if (tittleNews == null) {
        break missingId;
      }

      // All twenty lookups succeeded by this point; the ScrollView cast is the last check and
      // throws ClassCastException for a tree with a different root type.
      return new ContentTheNewBinding((ScrollView) root, autorNews, constraintLayoutNews,
          corpoNews, dateNews, doarMoeda, imagemNews, jornalNome, labelUltimoDoador,
          legendaImagemNews, listCommentsNews, nestedScrollSponser, newsLike, newsLikesNumbers,
          nomeUltimoDoador, publicacao, publicar, responsavelPropaganda,
          setorResponsavelPropaganda, sponser, tittleNews);
    }
    // Runs only after a break, so id names the lookup that failed; getResourceName turns it into
    // the full resource name placed in the NullPointerException message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
