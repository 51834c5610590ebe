/*
 * Holds typed references to the views of the fragment_election_day layout. inflate builds the
 * layout, optionally adds it to a parent, and hands the new root to bind; bind can also be called
 * on a tree that already exists. bind resolves eleven child views by id in a fixed order and stops
 * at the first one that is absent. Otherwise it passes them all with the root to the private
 * constructor, so every public field is set once and is never null.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.opengl.GLGame;

public final class FragmentElectionDayBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its NestedScrollView type, which bind obtains by casting
   * the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView calendarioEleitoral;

  @NonNull
  public final Button candidateseEleicaoDireta;

  @NonNull
  public final TextView comprovanteDeVoto;

  @NonNull
  public final AppCompatSpinner electionSpinner;

  @NonNull
  public final AppCompatSpinner electionSpinnerSector;

  /**
   * The generic lookup in bind casts whatever view carries opengl_eleitoral to GLGame. A layout
   * that uses another view class for that id therefore fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final GLGame openglEleitoral;

  @NonNull
  public final TextView resultElection;

  @NonNull
  public final Button retirarCandidatura;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleEleicao;

  @NonNull
  public final TextView ultimasAtualizacoesTse;

  /**
   * Only bind calls this, after every lookup has succeeded, so a binding never exists with part of
   * its views unset.
   */
  private FragmentElectionDayBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView calendarioEleitoral, @NonNull Button candidateseEleicaoDireta,
      @NonNull TextView comprovanteDeVoto, @NonNull AppCompatSpinner electionSpinner,
      @NonNull AppCompatSpinner electionSpinnerSector, @NonNull GLGame openglEleitoral,
      @NonNull TextView resultElection, @NonNull Button retirarCandidatura,
      @NonNull TextView titleDate, @NonNull TextView titleEleicao,
      @NonNull TextView ultimasAtualizacoesTse) {
    this.rootView = rootView;
    this.calendarioEleitoral = calendarioEleitoral;
    this.candidateseEleicaoDireta = candidateseEleicaoDireta;
    this.comprovanteDeVoto = comprovanteDeVoto;
    this.electionSpinner = electionSpinner;
    this.electionSpinnerSector = electionSpinnerSector;
    this.openglEleitoral = openglEleitoral;
    this.resultElection = resultElection;
    this.retirarCandidatura = retirarCandidatura;
    this.titleDate = titleDate;
    this.titleEleicao = titleEleicao;
    this.ultimasAtualizacoesTse = ultimasAtualizacoesTse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectionDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout_ attributes produce no layout params;
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent. A
    // given parent only supplies the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_election_day, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectionDayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if result_election is absent, the six lookups before it succeed, id is left at
    // R.id.result_election, and the four lookups after it never run.
    missingId: {
      id = R.id.calendario_eleitoral;
      TextView calendarioEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (calendarioEleitoral == null) {
        break missingId;
      }

      id = R.id.candidatese_eleicao_direta;
      Button candidateseEleicaoDireta = ViewBindings.findChildViewById(rootView, id);
      if (candidateseEleicaoDireta == null) {
        break missingId;
      }

      id = R.id.comprovante_de_voto;
      TextView comprovanteDeVoto = ViewBindings.findChildViewById(rootView, id);
      if (comprovanteDeVoto == null) {
        break missingId;
      }

      id = R.id.election_spinner;
      AppCompatSpinner electionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electionSpinner == null) {
        break missingId;
      }

      id = R.id.election_spinner_sector;
      AppCompatSpinner electionSpinnerSector = ViewBindings.findChildViewById(rootView, id);
      if (electionSpinnerSector == null) {
        break missingId;
      }

      id = R.id.opengl_eleitoral;
      GLGame openglEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (openglEleitoral == null) {
        break missingId;
      }

      id = R.id.result_election;
      TextView resultElection = ViewBindings.findChildViewById(rootView, id);
      if (resultElection == null) {
        break missingId;
      }

      id = R.id.retirar_candidatura;
      Button retirarCandidatura = ViewBindings.findChildViewById(rootView, id);
      if (retirarCandidatura == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_eleicao;
      TextView titleEleicao = ViewBindings.findChildViewById(rootView, id);
      if (titleEleicao == null) {
        break missingId;
      }

      id = R.id.ultimas_atualizacoes_tse;
      TextView ultimasAtualizacoesTse = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesTse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout root to
      // be a NestedScrollView and throws ClassCastException for any other root type.
      return new FragmentElectionDayBinding((NestedScrollView) rootView, calendarioEleitoral,
          candidateseEleicaoDireta, comprovanteDeVoto, electionSpinner, electionSpinnerSector,
          openglEleitoral, resultElection, retirarCandidatura, titleDate, titleEleicao,
          ultimasAtualizacoesTse);
    }
    // getResourceName yields the package:type/entry form, so for the example above the message
    // ends in id/result_election and names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
