/*
 * Binds the activity_write_news layout to eight typed, final view fields under a ConstraintLayout
 * root: an app bar and toolbar, three EditText fields, two buttons and an ImageView. The inflate
 * overloads produce the view tree and delegate to bind, the only place an instance is constructed.
 * bind looks up each id in turn and stops at the first one absent from the tree. Instances are
 * built only after every lookup succeeds, so no public field is ever null, and a missing id
 * becomes a NullPointerException naming it.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

/**
 * Holds only final references, so the bound views never change after bind.
 */
public final class ActivityWriteNewsBinding implements ViewBinding {
  /**
   * Unlike the activity bindings above, the root here is a ConstraintLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText edittextBodyNoticia;

  @NonNull
  public final EditText edittextCreateNews;

  @NonNull
  public final EditText edittextResumoNoticia;

  @NonNull
  public final Button enviarNoticiaAgora;

  @NonNull
  public final ImageView imageNoticia;

  @NonNull
  public final Button procurarImagem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller and every argument has been found by then.
   */
  private ActivityWriteNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText edittextBodyNoticia,
      @NonNull EditText edittextCreateNews, @NonNull EditText edittextResumoNoticia,
      @NonNull Button enviarNoticiaAgora, @NonNull ImageView imageNoticia,
      @NonNull Button procurarImagem, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.edittextBodyNoticia = edittextBodyNoticia;
    this.edittextCreateNews = edittextCreateNews;
    this.edittextResumoNoticia = edittextResumoNoticia;
    this.enviarNoticiaAgora = enviarNoticiaAgora;
    this.imageNoticia = imageNoticia;
    this.procurarImagem = procurarImagem;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root so callers can use its concrete type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityWriteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWriteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, while a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_write_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // The search order is fixed: if appbar_layout is found but edittext_body_noticia is not,
      // that id is reported and the six after it are skipped.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.edittext_body_noticia;
      EditText edittextBodyNoticia = ViewBindings.findChildViewById(rootView, id);
      if (edittextBodyNoticia == null) {
        break missingId;
      }

      id = R.id.edittext_create_news;
      EditText edittextCreateNews = ViewBindings.findChildViewById(rootView, id);
      if (edittextCreateNews == null) {
        break missingId;
      }

      id = R.id.edittext_resumo_noticia;
      EditText edittextResumoNoticia = ViewBindings.findChildViewById(rootView, id);
      if (edittextResumoNoticia == null) {
        break missingId;
      }

      id = R.id.enviar_noticia_agora;
      Button enviarNoticiaAgora = ViewBindings.findChildViewById(rootView, id);
      if (enviarNoticiaAgora == null) {
        break missingId;
      }

      id = R.id.image_noticia;
      ImageView imageNoticia = ViewBindings.findChildViewById(rootView, id);
      if (imageNoticia == null) {
        break missingId;
      }

      id = R.id.procurar_imagem;
      Button procurarImagem = ViewBindings.findChildViewById(rootView, id);
      if (procurarImagem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight views resolved, and the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWriteNewsBinding((ConstraintLayout) rootView, appbarLayout,
          edittextBodyNoticia, edittextCreateNews, edittextResumoNoticia, enviarNoticiaAgora,
          imageNoticia, procurarImagem, toolbar);
    }
    // Only a break reaches here; the resource name has package:type/entry form, for example
    // ...:id/procurar_imagem when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
