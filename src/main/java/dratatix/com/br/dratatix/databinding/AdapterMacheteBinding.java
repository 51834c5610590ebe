/*
 * Binds the adapter_machete layout, a CardView root with twenty-one required children. They are
 * one ConstraintLayout, three LinearLayouts, two ImageViews, two Buttons and thirteen TextViews.
 * The inflate overloads create the view tree and hand it to bind, the only caller of the private
 * constructor. bind searches for each child id in a fixed order. It either returns a binding with
 * all twenty-one fields filled or throws a NullPointerException naming the first id it could not
 * find.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Holds references only and never fills or changes a view, so text, images and click handling are
 * set by whoever holds the binding.
 */
public final class AdapterMacheteBinding implements ViewBinding {
  /**
   * The card passed to bind, cast to CardView; getRoot returns it for attaching or recycling the
   * whole item.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView autorNews;

  /**
   * constraintLayoutNews, mancheteLayout, miniManchetes and principalManchete are containers
   * exposed as fields alongside their own children, so a caller can change a whole group, e.g. its
   * visibility, through one reference.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final TextView corpoNews;

  @NonNull
  public final TextView dateNews;

  /**
   * Field names drop the underscores of the ids, so image_manchete_2 becomes imageManchete2; the
   * field and the id looked up in bind must stay paired when either is renamed.
   */
  @NonNull
  public final ImageView imageManchete2;

  @NonNull
  public final ImageView imagemPrincipalManchete;

  @NonNull
  public final TextView jornalNome;

  @NonNull
  public final TextView legendaImagemNews;

  @NonNull
  public final TextView manchete2;

  @NonNull
  public final LinearLayout mancheteLayout;

  @NonNull
  public final TextView miniManchete1;

  @NonNull
  public final TextView miniManchete2;

  @NonNull
  public final TextView miniManchete3;

  @NonNull
  public final LinearLayout miniManchetes;

  /**
   * newsComment and newsLike are the two Buttons; newsLikesNumbers is a plain TextView with no tie
   * to either inside this class.
   */
  @NonNull
  public final Button newsComment;

  @NonNull
  public final Button newsLike;

  @NonNull
  public final TextView newsLikesNumbers;

  @NonNull
  public final TextView primeiraParteManchete;

  @NonNull
  public final LinearLayout principalManchete;

  @NonNull
  public final TextView segundaParteManchete;

  @NonNull
  public final TextView tittleNews;

  /**
   * Twenty-two parameters in the same order as the fields; bind must pass its locals in this exact
   * order, because many share a type and a swap, e.g. miniManchete1 with miniManchete2, would
   * still compile.
   */
  private AdapterMacheteBinding(@NonNull CardView rootView, @NonNull TextView autorNews,
      @NonNull ConstraintLayout constraintLayoutNews, @NonNull TextView corpoNews,
      @NonNull TextView dateNews, @NonNull ImageView imageManchete2,
      @NonNull ImageView imagemPrincipalManchete, @NonNull TextView jornalNome,
      @NonNull TextView legendaImagemNews, @NonNull TextView manchete2,
      @NonNull LinearLayout mancheteLayout, @NonNull TextView miniManchete1,
      @NonNull TextView miniManchete2, @NonNull TextView miniManchete3,
      @NonNull LinearLayout miniManchetes, @NonNull Button newsComment, @NonNull Button newsLike,
      @NonNull TextView newsLikesNumbers, @NonNull TextView primeiraParteManchete,
      @NonNull LinearLayout principalManchete, @NonNull TextView segundaParteManchete,
      @NonNull TextView tittleNews) {
    this.rootView = rootView;
    this.autorNews = autorNews;
    this.constraintLayoutNews = constraintLayoutNews;
    this.corpoNews = corpoNews;
    this.dateNews = dateNews;
    this.imageManchete2 = imageManchete2;
    this.imagemPrincipalManchete = imagemPrincipalManchete;
    this.jornalNome = jornalNome;
    this.legendaImagemNews = legendaImagemNews;
    this.manchete2 = manchete2;
    this.mancheteLayout = mancheteLayout;
    this.miniManchete1 = miniManchete1;
    this.miniManchete2 = miniManchete2;
    this.miniManchete3 = miniManchete3;
    this.miniManchetes = miniManchetes;
    this.newsComment = newsComment;
    this.newsLike = newsLike;
    this.newsLikesNumbers = newsLikesNumbers;
    this.primeiraParteManchete = primeiraParteManchete;
    this.principalManchete = principalManchete;
    this.segundaParteManchete = segundaParteManchete;
    this.tittleNews = tittleNews;
  }

  /**
   * Declared to return CardView rather than View, so callers get the card type without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMacheteBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMacheteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the CardView itself rather than the parent;
    // addView then attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_machete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMacheteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every break leaves id equal to the lookup that failed and jumps to the throw, skipping the
    // constructor; lookups after that one never run, so a layout missing mini_manchete_1 and
    // tittle_news reports only mini_manchete_1.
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

      id = R.id.image_manchete_2;
      ImageView imageManchete2 = ViewBindings.findChildViewById(rootView, id);
      if (imageManchete2 == null) {
        break missingId;
      }

      id = R.id.imagem_principal_manchete;
      ImageView imagemPrincipalManchete = ViewBindings.findChildViewById(rootView, id);
      if (imagemPrincipalManchete == null) {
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

      id = R.id.manchete_2;
      TextView manchete2 = ViewBindings.findChildViewById(rootView, id);
      if (manchete2 == null) {
        break missingId;
      }

      id = R.id.manchete_layout;
      LinearLayout mancheteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mancheteLayout == null) {
        break missingId;
      }

      id = R.id.mini_manchete_1;
      TextView miniManchete1 = ViewBindings.findChildViewById(rootView, id);
      if (miniManchete1 == null) {
        break missingId;
      }

      id = R.id.mini_manchete_2;
      TextView miniManchete2 = ViewBindings.findChildViewById(rootView, id);
      if (miniManchete2 == null) {
        break missingId;
      }

      id = R.id.mini_manchete_3;
      TextView miniManchete3 = ViewBindings.findChildViewById(rootView, id);
      if (miniManchete3 == null) {
        break missingId;
      }

      id = R.id.mini_manchetes;
      LinearLayout miniManchetes = ViewBindings.findChildViewById(rootView, id);
      if (miniManchetes == null) {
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

      id = R.id.primeira_parte_manchete;
      TextView primeiraParteManchete = ViewBindings.findChildViewById(rootView, id);
      if (primeiraParteManchete == null) {
        break missingId;
      }

      id = R.id.principal_manchete;
      LinearLayout principalManchete = ViewBindings.findChildViewById(rootView, id);
      if (principalManchete == null) {
        break missingId;
      }

      id = R.id.segunda_parte_manchete;
      TextView segundaParteManchete = ViewBindings.findChildViewById(rootView, id);
      if (segundaParteManchete == null) {
        break missingId;
      }

      id = R.id.tittle_news;
      TextView tittleNews = ViewBindings.findChildViewById(rootView, id);
      if (tittleNews == null) {
        break missingId;
      }

      // The root is cast only once all twenty-one children are found; a root that is not a
      // CardView then throws ClassCastException rather than the NullPointerException below.
      return new AdapterMacheteBinding((CardView) rootView, autorNews, constraintLayoutNews,
          corpoNews, dateNews, imageManchete2, imagemPrincipalManchete, jornalNome,
          legendaImagemNews, manchete2, mancheteLayout, miniManchete1, miniManchete2,
          miniManchete3, miniManchetes, newsComment, newsLike, newsLikesNumbers,
          primeiraParteManchete, principalManchete, segundaParteManchete, tittleNews);
    }
    // Converts the failing int id to its full resource name, e.g.
    // "dratatix.com.br.dratatix:id/tittle_news" when tittle_news is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
