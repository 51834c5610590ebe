/*
 * Binds the fragment_urna_election layout, a ConstraintLayout root with twenty-three views, to
 * typed final fields: thirteen Buttons, seven TextViews, two ImageViews and one LinearLayout. The
 * inflate overloads create the tree and pass it to bind. bind searches the ids one at a time in
 * the order the fields are declared, and builds the binding only when all of them are present. A
 * missing id ends the search at once with a NullPointerException naming it, so a built binding
 * never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentUrnaElectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button branco;

  /**
   * The ten digit buttons are held as separate fields, button0 through button9, each bound from
   * the id of the same name rather than collected in an array.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button confirme;

  @NonNull
  public final Button corrige;

  /**
   * The element with id layout_name_vice must be a LinearLayout or a subclass. The lookup result
   * is cast to the declared type, so any other view class fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final LinearLayout layoutNameVice;

  @NonNull
  public final TextView nomeCandidato;

  @NonNull
  public final TextView numberUrna;

  @NonNull
  public final TextView partidoUrna;

  @NonNull
  public final ImageView perfilCandidato;

  @NonNull
  public final ImageView perfilVice;

  @NonNull
  public final TextView statusUrna;

  @NonNull
  public final TextView titleJusticaEleitoral;

  @NonNull
  public final TextView viceUrna;

  @NonNull
  public final TextView votoPara;

  /**
   * Takes twenty-four parameters, the root first and then the views in field order. bind passes
   * them in exactly this order, and since many share a type, a swapped pair would still compile.
   */
  private FragmentUrnaElectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button branco,
      @NonNull Button button0, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8,
      @NonNull Button button9, @NonNull Button confirme, @NonNull Button corrige,
      @NonNull LinearLayout layoutNameVice, @NonNull TextView nomeCandidato,
      @NonNull TextView numberUrna, @NonNull TextView partidoUrna,
      @NonNull ImageView perfilCandidato, @NonNull ImageView perfilVice,
      @NonNull TextView statusUrna, @NonNull TextView titleJusticaEleitoral,
      @NonNull TextView viceUrna, @NonNull TextView votoPara) {
    this.rootView = rootView;
    this.branco = branco;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.confirme = confirme;
    this.corrige = corrige;
    this.layoutNameVice = layoutNameVice;
    this.nomeCandidato = nomeCandidato;
    this.numberUrna = numberUrna;
    this.partidoUrna = partidoUrna;
    this.perfilCandidato = perfilCandidato;
    this.perfilVice = perfilVice;
    this.statusUrna = statusUrna;
    this.titleJusticaEleitoral = titleJusticaEleitoral;
    this.viceUrna = viceUrna;
    this.votoPara = votoPara;
  }

  /**
   * Covariant return, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrnaElectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrnaElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for the layout params, but attaching is left to the code below so that bind
    // receives the inflated root and not parent. A null parent with attachToParent true throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_urna_election, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrnaElectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each sets id first, so a break reports the earliest missing
    // view. For example, if branco and button0 through button9 exist but confirme does not, id is
    // R.id.confirme and the eleven lookups after it are skipped.
    missingId: {
      id = R.id.branco;
      Button branco = ViewBindings.findChildViewById(rootView, id);
      if (branco == null) {
        break missingId;
      }

      id = R.id.button0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.confirme;
      Button confirme = ViewBindings.findChildViewById(rootView, id);
      if (confirme == null) {
        break missingId;
      }

      id = R.id.corrige;
      Button corrige = ViewBindings.findChildViewById(rootView, id);
      if (corrige == null) {
        break missingId;
      }

      id = R.id.layout_name_vice;
      LinearLayout layoutNameVice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameVice == null) {
        break missingId;
      }

      id = R.id.nome_candidato;
      TextView nomeCandidato = ViewBindings.findChildViewById(rootView, id);
      if (nomeCandidato == null) {
        break missingId;
      }

      id = R.id.number_urna;
      TextView numberUrna = ViewBindings.findChildViewById(rootView, id);
      if (numberUrna == null) {
        break missingId;
      }

      id = R.id.partido_urna;
      TextView partidoUrna = ViewBindings.findChildViewById(rootView, id);
      if (partidoUrna == null) {
        break missingId;
      }

      id = R.id.perfil_candidato;
      ImageView perfilCandidato = ViewBindings.findChildViewById(rootView, id);
      if (perfilCandidato == null) {
        break missingId;
      }

      id = R.id.perfil_vice;
      ImageView perfilVice = ViewBindings.findChildViewById(rootView, id);
      if (perfilVice == null) {
        break missingId;
      }

      id = R.id.status_urna;
      TextView statusUrna = ViewBindings.findChildViewById(rootView, id);
      if (statusUrna == null) {
        break missingId;
      }

      id = R.id.title_justica_eleitoral;
      TextView titleJusticaEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (titleJusticaEleitoral == null) {
        break missingId;
      }

      id = R.id.vice_urna;
      TextView viceUrna = ViewBindings.findChildViewById(rootView, id);
      if (viceUrna == null) {
        break missingId;
      }

      id = R.id.voto_para;
      TextView votoPara = ViewBindings.findChildViewById(rootView, id);
      if (votoPara == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast requires a ConstraintLayout
      // root.
      return new FragmentUrnaElectionBinding((ConstraintLayout) rootView, branco, button0, button1,
          button2, button3, button4, button5, button6, button7, button8, button9, confirme,
          corrige, layoutNameVice, nomeCandidato, numberUrna, partidoUrna, perfilCandidato,
          perfilVice, statusUrna, titleJusticaEleitoral, viceUrna, votoPara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing view is identified by name rather
    // than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
