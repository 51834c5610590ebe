/*
 * Gives typed access to the fifteen views of the law screen layout, rooted in a ScrollView. Both
 * inflate overloads inflate R.layout.activity_law and delegate to bind. bind finds each view by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * private constructor runs only after every lookup succeeds, so all public fields are non-null.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityLawBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; getRoot hands it out with that concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imageRepublica;

  @NonNull
  public final TextView imenta;

  @NonNull
  public final Button lawConsultarVots;

  @NonNull
  public final TextView lawRevogador;

  @NonNull
  public final TextView lawStatus;

  @NonNull
  public final LinearLayout layoutSancionadaLaw;

  @NonNull
  public final LinearLayout linearLayoutRevogador;

  @NonNull
  public final RecyclerView listArtigos;

  @NonNull
  public final TextView preambulo;

  @NonNull
  public final TextView relatorLaw;

  @NonNull
  public final TextView sancionadaLaw;

  @NonNull
  public final TextView textviewInelegivel;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references bind found. Of its many parameters, seven are TextViews and two are
   * LinearLayouts, so their order must match the field order, since a swap would still compile.
   */
  private ActivityLawBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView imageRepublica, @NonNull TextView imenta,
      @NonNull Button lawConsultarVots, @NonNull TextView lawRevogador,
      @NonNull TextView lawStatus, @NonNull LinearLayout layoutSancionadaLaw,
      @NonNull LinearLayout linearLayoutRevogador, @NonNull RecyclerView listArtigos,
      @NonNull TextView preambulo, @NonNull TextView relatorLaw, @NonNull TextView sancionadaLaw,
      @NonNull TextView textviewInelegivel, @NonNull TextView titulo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imageRepublica = imageRepublica;
    this.imenta = imenta;
    this.lawConsultarVots = lawConsultarVots;
    this.lawRevogador = lawRevogador;
    this.lawStatus = lawStatus;
    this.layoutSancionadaLaw = layoutSancionadaLaw;
    this.linearLayoutRevogador = linearLayoutRevogador;
    this.listArtigos = listArtigos;
    this.preambulo = preambulo;
    this.relatorLaw = relatorLaw;
    this.sancionadaLaw = sancionadaLaw;
    this.textviewInelegivel = textviewInelegivel;
    this.titulo = titulo;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ScrollView that bind received, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are discarded; the view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here lets the inflater apply parent's layout params while leaving attachment to
    // the check below. With attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Its root must be a ScrollView for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityLawBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If, say, both imenta and titulo are missing, imenta is the one
      // reported because it is checked first.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.image_republica;
      ImageView imageRepublica = ViewBindings.findChildViewById(rootView, id);
      if (imageRepublica == null) {
        break missingId;
      }

      id = R.id.imenta;
      TextView imenta = ViewBindings.findChildViewById(rootView, id);
      if (imenta == null) {
        break missingId;
      }

      id = R.id.law_consultar_vots;
      // The cast happens on assignment, so a view with this id that is not a Button throws
      // ClassCastException instead of returning null.
      Button lawConsultarVots = ViewBindings.findChildViewById(rootView, id);
      if (lawConsultarVots == null) {
        break missingId;
      }

      id = R.id.law_revogador;
      TextView lawRevogador = ViewBindings.findChildViewById(rootView, id);
      if (lawRevogador == null) {
        break missingId;
      }

      id = R.id.law_status;
      TextView lawStatus = ViewBindings.findChildViewById(rootView, id);
      if (lawStatus == null) {
        break missingId;
      }

      id = R.id.layout_sancionada_law;
      LinearLayout layoutSancionadaLaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutSancionadaLaw == null) {
        break missingId;
      }

      id = R.id.linear_layout_revogador;
      LinearLayout linearLayoutRevogador = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRevogador == null) {
        break missingId;
      }

      id = R.id.list_artigos;
      RecyclerView listArtigos = ViewBindings.findChildViewById(rootView, id);
      if (listArtigos == null) {
        break missingId;
      }

      id = R.id.preambulo;
      TextView preambulo = ViewBindings.findChildViewById(rootView, id);
      if (preambulo == null) {
        break missingId;
      }

      id = R.id.relator_law;
      TextView relatorLaw = ViewBindings.findChildViewById(rootView, id);
      if (relatorLaw == null) {
        break missingId;
      }

      id = R.id.sancionada_law;
      TextView sancionadaLaw = ViewBindings.findChildViewById(rootView, id);
      if (sancionadaLaw == null) {
        break missingId;
      }

      id = R.id.textview_inelegivel;
      TextView textviewInelegivel = ViewBindings.findChildViewById(rootView, id);
      if (textviewInelegivel == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found.
      return new ActivityLawBinding((ScrollView) rootView, appbarLayout, imageRepublica, imenta,
          lawConsultarVots, lawRevogador, lawStatus, layoutSancionadaLaw, linearLayoutRevogador,
          listArtigos, preambulo, relatorLaw, sancionadaLaw, textviewInelegivel, titulo, toolbar);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a
    // package:type/entry name such as package:id/list_artigos.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a named id instead of returning a partial binding, so a missing view shows up as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
