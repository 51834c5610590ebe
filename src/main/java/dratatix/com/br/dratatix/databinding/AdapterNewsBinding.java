/*
 * Binds the adapter_news layout to typed final fields: a CardView root with eleven required
 * children, namely seven TextViews, an ImageView, a ConstraintLayout and two Buttons. inflate
 * produces the view tree and passes it to bind. bind resolves the ids one at a time, in the same
 * order as the constructor parameters, and stops at the first one that is absent. Callers either
 * get a binding where every field is non-null or a NullPointerException naming that id, never a
 * partly filled binding.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView autorNews;

  /**
   * Treated like the leaf views: bind only requires that this id exists somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final TextView corpoNews;

  @NonNull
  public final TextView dateNews;

  @NonNull
  public final ImageView imagemNews;

  @NonNull
  public final TextView jornalNome;

  @NonNull
  public final TextView legendaImagemNews;

  @NonNull
  public final Button newsComment;

  @NonNull
  public final Button newsLike;

  @NonNull
  public final TextView newsLikesNumbers;

  @NonNull
  public final TextView tittleNews;

  private AdapterNewsBinding(@NonNull CardView rootView, @NonNull TextView autorNews,
      @NonNull ConstraintLayout constraintLayoutNews, @NonNull TextView corpoNews,
      @NonNull TextView dateNews, @NonNull ImageView imagemNews, @NonNull TextView jornalNome,
      @NonNull TextView legendaImagemNews, @NonNull Button newsComment, @NonNull Button newsLike,
      @NonNull TextView newsLikesNumbers, @NonNull TextView tittleNews) {
    this.rootView = rootView;
    this.autorNews = autorNews;
    this.constraintLayoutNews = constraintLayoutNews;
    this.corpoNews = corpoNews;
    this.dateNews = dateNews;
    this.imagemNews = imagemNews;
    this.jornalNome = jornalNome;
    this.legendaImagemNews = legendaImagemNews;
    this.newsComment = newsComment;
    this.newsLike = newsLike;
    this.newsLikesNumbers = newsLikesNumbers;
    this.tittleNews = tittleNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the inflater returns the card itself and the
    // parent only supplies layout params. The later addView attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so on break, id still holds the failing one. For
    // example, if date_news is absent, autor_news, constraint_layout_news and corpo_news were
    // found and the message names date_news.
    missingId: {
      id = R.id.autor_news;
      TextView autorNews = ViewBindings.findChildViewById(rootView, id);
      if (autorNews == null) {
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

      id = R.id.imagem_news;
      ImageView imagemNews = ViewBindings.findChildViewById(rootView, id);
      if (imagemNews == null) {
        break missingId;
      }

      id = R.id.jornal_nome;
      TextView jornalNome = ViewBindings.findChildViewById(rootView, id);
      if (jornalNome == null) {
        break missingId;
      }

      id = R.id.legenda_imagem_news;
      TextView legendaImagemNews = ViewBindings.findChildViewById(rootView, id);
      if (legendaImagemNews == null) {
        break missingId;
      }

      id = R.id.news_comment;
      Button newsComment = ViewBindings.findChildViewById(rootView, id);
      if (newsComment == null) {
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

      id = R.id.tittle_news;
      TextView tittleNews = ViewBindings.findChildViewById(rootView, id);
      if (tittleNews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of the root to CardView
      // throws ClassCastException if the layout root is another type.
      return new AdapterNewsBinding((CardView) rootView, autorNews, constraintLayoutNews, corpoNews,
          dateNews, imagemNews, jornalNome, legendaImagemNews, newsComment, newsLike,
          newsLikesNumbers, tittleNews);
    }
    // getResourceName yields a package:type/entry string, so the message ends in id/ followed by
    // the failing id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
