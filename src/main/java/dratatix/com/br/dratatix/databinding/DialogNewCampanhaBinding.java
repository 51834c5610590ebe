/*
 * Binds ten views of the dialog_new_campanha layout under a ConstraintLayout root: two EditTexts,
 * three CardViews, two Buttons, two ImageViews and one TextView. The inflate overloads inflate the
 * layout and pass it to bind. bind can also wrap an existing tree. It resolves each child in a
 * fixed order and returns a fully populated binding, or throws at the first child it cannot find.
 * Callers then use the public final fields instead of searching the tree themselves.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DialogNewCampanhaBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete ConstraintLayout type, so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bodyCampanha;

  @NonNull
  public final CardView cardViewCampanhaBody;

  @NonNull
  public final CardView cardViewCampanhaImage;

  @NonNull
  public final Button carregarImagemCampanha;

  @NonNull
  public final Button enviarImagemCampanha;

  @NonNull
  public final ImageView imagemCampanha;

  /**
   * Declared as a CardView, so the view under layout_titulo_campanha must be a CardView or a
   * subclass for bind to accept it.
   */
  @NonNull
  public final CardView layoutTituloCampanha;

  @NonNull
  public final ImageView novaCampanhaImagemRotate;

  @NonNull
  public final EditText tituloCampanha;

  @NonNull
  public final TextView tituloDialogCampanha;

  /**
   * Private; within this class only bind calls it, after all ten lookups succeed. It stores the
   * references exactly as passed.
   */
  private DialogNewCampanhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bodyCampanha, @NonNull CardView cardViewCampanhaBody,
      @NonNull CardView cardViewCampanhaImage, @NonNull Button carregarImagemCampanha,
      @NonNull Button enviarImagemCampanha, @NonNull ImageView imagemCampanha,
      @NonNull CardView layoutTituloCampanha, @NonNull ImageView novaCampanhaImagemRotate,
      @NonNull EditText tituloCampanha, @NonNull TextView tituloDialogCampanha) {
    this.rootView = rootView;
    this.bodyCampanha = bodyCampanha;
    this.cardViewCampanhaBody = cardViewCampanhaBody;
    this.cardViewCampanhaImage = cardViewCampanhaImage;
    this.carregarImagemCampanha = carregarImagemCampanha;
    this.enviarImagemCampanha = enviarImagemCampanha;
    this.imagemCampanha = imagemCampanha;
    this.layoutTituloCampanha = layoutTituloCampanha;
    this.novaCampanhaImagemRotate = novaCampanhaImagemRotate;
    this.tituloCampanha = tituloCampanha;
    this.tituloDialogCampanha = tituloDialogCampanha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCampanhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCampanhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false; attachment happens
    // only via addView below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_new_campanha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCampanhaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run in declaration order, from body_campanha to titulo_dialog_campanha, so the
      // reported id is the earliest missing one in this sequence, not necessarily the only one.
      id = R.id.body_campanha;
      EditText bodyCampanha = ViewBindings.findChildViewById(rootView, id);
      if (bodyCampanha == null) {
        break missingId;
      }

      id = R.id.card_view_campanha_body;
      CardView cardViewCampanhaBody = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCampanhaBody == null) {
        break missingId;
      }

      id = R.id.card_view_campanha_image;
      CardView cardViewCampanhaImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCampanhaImage == null) {
        break missingId;
      }

      id = R.id.carregar_imagem_campanha;
      Button carregarImagemCampanha = ViewBindings.findChildViewById(rootView, id);
      if (carregarImagemCampanha == null) {
        break missingId;
      }

      id = R.id.enviar_imagem_campanha;
      Button enviarImagemCampanha = ViewBindings.findChildViewById(rootView, id);
      if (enviarImagemCampanha == null) {
        break missingId;
      }

      id = R.id.imagem_campanha;
      ImageView imagemCampanha = ViewBindings.findChildViewById(rootView, id);
      if (imagemCampanha == null) {
        break missingId;
      }

      id = R.id.layout_titulo_campanha;
      CardView layoutTituloCampanha = ViewBindings.findChildViewById(rootView, id);
      if (layoutTituloCampanha == null) {
        break missingId;
      }

      // Typed as ImageView like imagem_campanha, so either id pointing at a view of another class
      // fails the assignment rather than returning null.
      id = R.id.nova_campanha_imagem_rotate;
      ImageView novaCampanhaImagemRotate = ViewBindings.findChildViewById(rootView, id);
      if (novaCampanhaImagemRotate == null) {
        break missingId;
      }

      id = R.id.titulo_campanha;
      EditText tituloCampanha = ViewBindings.findChildViewById(rootView, id);
      if (tituloCampanha == null) {
        break missingId;
      }

      id = R.id.titulo_dialog_campanha;
      TextView tituloDialogCampanha = ViewBindings.findChildViewById(rootView, id);
      if (tituloDialogCampanha == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup has succeeded.
      return new DialogNewCampanhaBinding((ConstraintLayout) rootView, bodyCampanha,
          cardViewCampanhaBody, cardViewCampanhaImage, carregarImagemCampanha, enviarImagemCampanha,
          imagemCampanha, layoutTituloCampanha, novaCampanhaImagemRotate, tituloCampanha,
          tituloDialogCampanha);
    }
    // Example: if carregar_imagem_campanha is absent, the three lookups before it succeeded and id
    // holds R.id.carregar_imagem_campanha, so getResourceName yields that resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
