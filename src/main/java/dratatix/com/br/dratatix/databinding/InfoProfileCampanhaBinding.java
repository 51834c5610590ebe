/*
 * Binds the R.layout.info_profile_campanha tree, rooted at a CardView, to one ImageView and eight
 * TextViews exposed as final fields. Each inflate overload inflates the layout and passes the root
 * to bind. bind looks the nine children up by ID in a fixed order and stops at the first lookup
 * that returns null, turning it into an exception that names that ID. A binding is built only when
 * all nine are found.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class InfoProfileCampanhaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lineProfileInfo2;

  @NonNull
  public final TextView partidoFullCampanha;

  @NonNull
  public final TextView perfilCidade;

  @NonNull
  public final TextView perfilEstado;

  @NonNull
  public final TextView perfilPais;

  @NonNull
  public final TextView perfilProcessosAbsolvidos;

  @NonNull
  public final TextView perfilProcessosCondenados;

  @NonNull
  public final TextView planoDeGovernoTV;

  @NonNull
  public final TextView votos;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field
   * receives a view that was actually found.
   */
  private InfoProfileCampanhaBinding(@NonNull CardView rootView,
      @NonNull ImageView lineProfileInfo2, @NonNull TextView partidoFullCampanha,
      @NonNull TextView perfilCidade, @NonNull TextView perfilEstado, @NonNull TextView perfilPais,
      @NonNull TextView perfilProcessosAbsolvidos, @NonNull TextView perfilProcessosCondenados,
      @NonNull TextView planoDeGovernoTV, @NonNull TextView votos) {
    this.rootView = rootView;
    this.lineProfileInfo2 = lineProfileInfo2;
    this.partidoFullCampanha = partidoFullCampanha;
    this.perfilCidade = perfilCidade;
    this.perfilEstado = perfilEstado;
    this.perfilPais = perfilPais;
    this.perfilProcessosAbsolvidos = perfilProcessosAbsolvidos;
    this.perfilProcessosCondenados = perfilProcessosCondenados;
    this.planoDeGovernoTV = planoDeGovernoTV;
    this.votos = votos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoProfileCampanhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoProfileCampanhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets its layout parameters apply and leaves attaching to
    // the addView call. Because of that, attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.info_profile_campanha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoProfileCampanhaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any break leaves this block for the failure path. Java accepts reading id after the block
    // because each break follows an assignment, so a new lookup must set id before its null check.
    missingId: {
      // Lookup order decides the message: if perfil_cidade and votos were both absent, the
      // perfil_cidade lookup breaks first and only that name is reported.
      id = R.id.line_profile_info2;
      ImageView lineProfileInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineProfileInfo2 == null) {
        break missingId;
      }

      id = R.id.partido_full_campanha;
      TextView partidoFullCampanha = ViewBindings.findChildViewById(rootView, id);
      if (partidoFullCampanha == null) {
        break missingId;
      }

      id = R.id.perfil_cidade;
      TextView perfilCidade = ViewBindings.findChildViewById(rootView, id);
      if (perfilCidade == null) {
        break missingId;
      }

      id = R.id.perfil_estado;
      TextView perfilEstado = ViewBindings.findChildViewById(rootView, id);
      if (perfilEstado == null) {
        break missingId;
      }

      id = R.id.perfil_pais;
      TextView perfilPais = ViewBindings.findChildViewById(rootView, id);
      if (perfilPais == null) {
        break missingId;
      }

      id = R.id.perfil_processos_absolvidos;
      TextView perfilProcessosAbsolvidos = ViewBindings.findChildViewById(rootView, id);
      if (perfilProcessosAbsolvidos == null) {
        break missingId;
      }

      id = R.id.perfil_processos_condenados;
      TextView perfilProcessosCondenados = ViewBindings.findChildViewById(rootView, id);
      if (perfilProcessosCondenados == null) {
        break missingId;
      }

      id = R.id.plano_de_governo_TV;
      TextView planoDeGovernoTV = ViewBindings.findChildViewById(rootView, id);
      if (planoDeGovernoTV == null) {
        break missingId;
      }

      id = R.id.votos;
      TextView votos = ViewBindings.findChildViewById(rootView, id);
      if (votos == null) {
        break missingId;
      }

      // The cast expects a CardView root; any other root type fails here with ClassCastException
      // after every lookup has passed.
      return new InfoProfileCampanhaBinding((CardView) rootView, lineProfileInfo2,
          partidoFullCampanha, perfilCidade, perfilEstado, perfilPais, perfilProcessosAbsolvidos,
          perfilProcessosCondenados, planoDeGovernoTV, votos);
    }
    // getResourceName converts the numeric id into its resource name for the message. The failure
    // surfaces as a NullPointerException, which is the type callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
