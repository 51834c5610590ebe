/*
 * Holds the views of one adapter_simple_news layout: a CardView root plus a ConstraintLayout and
 * five TextViews, all checked for presence before the object is built. The inflate overloads
 * inflate the layout and pass it to bind, and bind can also be given a view inflated elsewhere.
 * The fields are final, so a binding keeps pointing at the view tree it was built from.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterSimpleNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView autorNews;

  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final TextView corpoNews;

  @NonNull
  public final TextView dateNews;

  @NonNull
  public final TextView newsLikesNumbers;

  @NonNull
  public final TextView tittleNews;

  /**
   * Private; bind is the only caller, so no field can hold null.
   */
  private AdapterSimpleNewsBinding(@NonNull CardView rootView, @NonNull TextView autorNews,
      @NonNull ConstraintLayout constraintLayoutNews, @NonNull TextView corpoNews,
      @NonNull TextView dateNews, @NonNull TextView newsLikesNumbers,
      @NonNull TextView tittleNews) {
    this.rootView = rootView;
    this.autorNews = autorNews;
    this.constraintLayoutNews = constraintLayoutNews;
    this.corpoNews = corpoNews;
    this.dateNews = dateNews;
    this.newsLikesNumbers = newsLikesNumbers;
    this.tittleNews = tittleNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSimpleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which gives a detached CardView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the CardView itself; when attachToParent is true
    // the following addView inserts it, and bind still gets the root.
    View root = inflater.inflate(R.layout.adapter_simple_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSimpleNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups go in the order the fields are declared, and a break stops the search at the first
      // absent id, so later ids are not checked.
      id = R.id.autor_news;
      TextView autorNews = ViewBindings.findChildViewById(rootView, id);
      if (autorNews == null) {
        break missingId;
      }

      id = R.id.constraint_layout_news;
      // findChildViewById is generic, so the ConstraintLayout needs no cast; the target variable's
      // type fixes the result type.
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

      // The root cast to CardView is done once, only after all six children were found.
      return new AdapterSimpleNewsBinding((CardView) rootView, autorNews, constraintLayoutNews,
          corpoNews, dateNews, newsLikesNumbers, tittleNews);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
