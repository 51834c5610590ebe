/*
 * Binds the 20 id-bearing views of the fragment_promote_news layout, whose root is a ScrollView,
 * to public final fields. inflate builds the tree and forwards its root to bind. bind finds each
 * view by id in alphabetical id order and, only after all are found, passes them to the private
 * constructor. ViewGroups such as the ConstraintLayout, the NestedScrollView and the CardView are
 * bound as fields just like leaf views, so a caller can reach a container and individual views
 * separately.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentPromoteNewsBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than FrameLayout. getRoot returns this type, so the caller can use
   * ScrollView methods such as scrollTo on it without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autorNews;

  /**
   * An ImageButton, so it accepts clicks and shows an image. No listener is attached here, and any
   * behavior must be wired by the caller.
   */
  @NonNull
  public final ImageButton closePerfilApelido;

  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final TextView corpoNews;

  @NonNull
  public final TextView dateNews;

  @NonNull
  public final ImageView fotoPerfilApelido;

  @NonNull
  public final ImageView imagemNews;

  @NonNull
  public final TextView labelUltimoDoador;

  @NonNull
  public final TextView legendaImagemNews;

  /**
   * Kept as a field so the caller can scroll this inner NestedScrollView separately from the root
   * ScrollView returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollSponser;

  /**
   * newsLike and newsLikesNumbers are separate views, and the binding holds no listener or state.
   * Updating the count shown after a click is left to the caller.
   */
  @NonNull
  public final Button newsLike;

  @NonNull
  public final TextView newsLikesNumbers;

  @NonNull
  public final TextView nomePerfilApelido;

  @NonNull
  public final TextView nomeUltimoDoador;

  @NonNull
  public final TextView partidoPerfilApelido;

  @NonNull
  public final CardView profileNick;

  @NonNull
  public final TextView pronomePerfilApelido;

  @NonNull
  public final TextView sponser;

  @NonNull
  public final TextView tittleNews;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Only bind calls this, so no instance exists with a missing view. The parameters follow the
   * same order in which the ids are checked.
   */
  private FragmentPromoteNewsBinding(@NonNull ScrollView rootView, @NonNull TextView autorNews,
      @NonNull ImageButton closePerfilApelido,
      @NonNull ConstraintLayout constraintLayoutNews, @NonNull TextView corpoNews,
      @NonNull TextView dateNews, @NonNull ImageView fotoPerfilApelido,
      @NonNull ImageView imagemNews, @NonNull TextView labelUltimoDoador,
      @NonNull TextView legendaImagemNews, @NonNull NestedScrollView nestedScrollSponser,
      @NonNull Button newsLike, @NonNull TextView newsLikesNumbers,
      @NonNull TextView nomePerfilApelido, @NonNull TextView nomeUltimoDoador,
      @NonNull TextView partidoPerfilApelido, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull TextView sponser,
      @NonNull TextView tittleNews, @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.autorNews = autorNews;
    this.closePerfilApelido = closePerfilApelido;
    this.constraintLayoutNews = constraintLayoutNews;
    this.corpoNews = corpoNews;
    this.dateNews = dateNews;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.imagemNews = imagemNews;
    this.labelUltimoDoador = labelUltimoDoador;
    this.legendaImagemNews = legendaImagemNews;
    this.nestedScrollSponser = nestedScrollSponser;
    this.newsLike = newsLike;
    this.newsLikesNumbers = newsLikesNumbers;
    this.nomePerfilApelido = nomePerfilApelido;
    this.nomeUltimoDoador = nomeUltimoDoador;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.sponser = sponser;
    this.tittleNews = tittleNews;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the root without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promote_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteNewsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If close_perfil_apelido cannot be found, the break leaves id equal to
      // R.id.close_perfil_apelido, the 18 remaining lookups are skipped, and the message names
      // that entry.
      id = R.id.autor_news;
      TextView autorNews = ViewBindings.findChildViewById(rootView, id);
      if (autorNews == null) {
        break missingId;
      }

      id = R.id.close_perfil_apelido;
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.constraint_layout_news;
      ConstraintLayout constraintLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNews == null) {
        break missingId;
      }

      id = R.id.corpo_news;
      TextView corpoNews = ViewBindings.findChildViewById(rootView, id);
      if (corpoNews == null) {
        break missingId;
      }

      id = R.id.date_news;
      TextView dateNews = ViewBindings.findChildViewById(rootView, id);
      if (dateNews == null) {
        break missingId;
      }

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.imagem_news;
      ImageView imagemNews = ViewBindings.findChildViewById(rootView, id);
      if (imagemNews == null) {
        break missingId;
      }

      id = R.id.label_ultimo_doador;
      TextView labelUltimoDoador = ViewBindings.findChildViewById(rootView, id);
      if (labelUltimoDoador == null) {
        break missingId;
      }

      id = R.id.legenda_imagem_news;
      TextView legendaImagemNews = ViewBindings.findChildViewById(rootView, id);
      if (legendaImagemNews == null) {
        break missingId;
      }

      id = R.id.nested_scroll_sponser;
      NestedScrollView nestedScrollSponser = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollSponser == null) {
        break missingId;
      }

      id = R.id.news_like;
      Button newsLike = ViewBindings.findChildViewById(rootView, id);
      if (newsLike == null) {
        break missingId;
      }

      id = R.id.news_likes_numbers;
      TextView newsLikesNumbers = ViewBindings.findChildViewById(rootView, id);
      if (newsLikesNumbers == null) {
        break missingId;
      }

      id = R.id.nome_perfil_apelido;
      TextView nomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (nomePerfilApelido == null) {
        break missingId;
      }

      id = R.id.nome_ultimo_doador;
      TextView nomeUltimoDoador = ViewBindings.findChildViewById(rootView, id);
      if (nomeUltimoDoador == null) {
        break missingId;
      }

      id = R.id.partido_perfil_apelido;
      TextView partidoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (partidoPerfilApelido == null) {
        break missingId;
      }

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

      id = R.id.sponser;
      TextView sponser = ViewBindings.findChildViewById(rootView, id);
      if (sponser == null) {
        break missingId;
      }

      id = R.id.tittle_news;
      TextView tittleNews = ViewBindings.findChildViewById(rootView, id);
      if (tittleNews == null) {
        break missingId;
      }

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // Cast to ScrollView. A layout whose root is another view type fails here with
      // ClassCastException, even after every child lookup succeeded.
      return new FragmentPromoteNewsBinding((ScrollView) rootView, autorNews, closePerfilApelido,
          constraintLayoutNews, corpoNews, dateNews, fotoPerfilApelido, imagemNews,
          labelUltimoDoador, legendaImagemNews, nestedScrollSponser, newsLike, newsLikesNumbers,
          nomePerfilApelido, nomeUltimoDoador, partidoPerfilApelido, profileNick,
          pronomePerfilApelido, sponser, tittleNews, votosPerfilApelido);
    }
    // The message is built from the id left by the failed lookup. For example, if tittle_news were
    // the absent view, the fixed text would be followed by the package-qualified name of that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
