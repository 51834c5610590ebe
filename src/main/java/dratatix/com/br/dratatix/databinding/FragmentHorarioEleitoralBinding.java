/*
 * Turns the fragment_horario_eleitoral layout into a set of typed, non-null view references, so
 * callers do not repeat ID lookups. Both inflate overloads end in bind. bind looks up eleven child
 * views in a fixed order and either returns a fully populated binding or throws, naming the first
 * ID it could not find. The ConstraintLayout root is reachable both through getRoot and through
 * the constraintLayout field. Every field is final, so a binding keeps pointing at the same views
 * for its whole life.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentHorarioEleitoralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonNovaCampanha;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton denunciarImagem;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutBankCampanha;

  @NonNull
  public final LinearLayout layoutCampanha;

  @NonNull
  public final ImageView lineProfileInfo2;

  @NonNull
  public final TextView nameBankCampanha;

  @NonNull
  public final TextView partidoFullCampanha;

  @NonNull
  public final TextView planoDeGovernoTV;

  @NonNull
  public final TextView titleCampanha;

  @NonNull
  public final TextView votosCampanha;

  private FragmentHorarioEleitoralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonNovaCampanha, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton denunciarImagem, @NonNull FrameLayout frame,
      @NonNull LinearLayout layoutBankCampanha, @NonNull LinearLayout layoutCampanha,
      @NonNull ImageView lineProfileInfo2, @NonNull TextView nameBankCampanha,
      @NonNull TextView partidoFullCampanha, @NonNull TextView planoDeGovernoTV,
      @NonNull TextView titleCampanha, @NonNull TextView votosCampanha) {
    this.rootView = rootView;
    this.buttonNovaCampanha = buttonNovaCampanha;
    this.constraintLayout = constraintLayout;
    this.denunciarImagem = denunciarImagem;
    this.frame = frame;
    this.layoutBankCampanha = layoutBankCampanha;
    this.layoutCampanha = layoutCampanha;
    this.lineProfileInfo2 = lineProfileInfo2;
    this.nameBankCampanha = nameBankCampanha;
    this.partidoFullCampanha = partidoFullCampanha;
    this.planoDeGovernoTV = planoDeGovernoTV;
    this.titleCampanha = titleCampanha;
    this.votosCampanha = votosCampanha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets default layout params; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHorarioEleitoralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build matching layout params. When attachToParent
   * is true the parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHorarioEleitoralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added below because with true LayoutInflater returns
    // the parent instead of the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_horario_eleitoral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. If it is not a ConstraintLayout, the cast throws
   * ClassCastException once all child lookups have passed.
   */
  @NonNull
  public static FragmentHorarioEleitoralBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw.
    // Lookups run in a fixed order, so the first missing ID wins: if both denunciar_imagem and
    // frame are absent, only denunciar_imagem is reported.
    missingId: {
      id = R.id.button_nova_campanha;
      ImageButton buttonNovaCampanha = ViewBindings.findChildViewById(rootView, id);
      if (buttonNovaCampanha == null) {
        break missingId;
      }

      // No lookup is needed here; the root view is itself the ConstraintLayout exposed by the
      // constraintLayout field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.denunciar_imagem;
      ImageButton denunciarImagem = ViewBindings.findChildViewById(rootView, id);
      if (denunciarImagem == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layout_bank_campanha;
      LinearLayout layoutBankCampanha = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCampanha == null) {
        break missingId;
      }

      id = R.id.layout_campanha;
      LinearLayout layoutCampanha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampanha == null) {
        break missingId;
      }

      id = R.id.line_profile_info2;
      ImageView lineProfileInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineProfileInfo2 == null) {
        break missingId;
      }

      id = R.id.name_bank_campanha;
      TextView nameBankCampanha = ViewBindings.findChildViewById(rootView, id);
      if (nameBankCampanha == null) {
        break missingId;
      }

      id = R.id.partido_full_campanha;
      TextView partidoFullCampanha = ViewBindings.findChildViewById(rootView, id);
      if (partidoFullCampanha == null) {
        break missingId;
      }

      id = R.id.plano_de_governo_TV;
      TextView planoDeGovernoTV = ViewBindings.findChildViewById(rootView, id);
      if (planoDeGovernoTV == null) {
        break missingId;
      }

      id = R.id.title_campanha;
      TextView titleCampanha = ViewBindings.findChildViewById(rootView, id);
      if (titleCampanha == null) {
        break missingId;
      }

      id = R.id.votos_campanha;
      TextView votosCampanha = ViewBindings.findChildViewById(rootView, id);
      if (votosCampanha == null) {
        break missingId;
      }

      return new FragmentHorarioEleitoralBinding((ConstraintLayout) rootView, buttonNovaCampanha,
          constraintLayout, denunciarImagem, frame, layoutBankCampanha, layoutCampanha,
          lineProfileInfo2, nameBankCampanha, partidoFullCampanha, planoDeGovernoTV, titleCampanha,
          votosCampanha);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/frame.
    // The label and this local share a name, but labels and variables live in separate Java
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
