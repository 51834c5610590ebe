/*
 * Binds the salary dialog layout to typed fields so callers get its buttons, inputs, spinner, seek
 * bar and status texts without their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind directly on a view they already
 * have. bind resolves each child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. The resulting instance only holds references to views owned
 * by the inflated hierarchy.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Instances exist only through bind, so every non-null field is guaranteed to point at a view
 * found in the same hierarchy.
 */
public final class NovoSalarioDialogBinding implements ViewBinding {
  /**
   * Same object as layoutNovoSalario, because bind fills both from the one cast root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button atualizarSalario;

  @NonNull
  public final Button cotraAPropostaSalario;

  @NonNull
  public final EditText edittextVotarNovoSalario;

  @NonNull
  public final Button enviarPropostaNovoSalario;

  @NonNull
  public final Button favorDaPropostaSalario;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutNovoSalario;

  @NonNull
  public final LinearLayout layoutSalarioProfissao;

  @NonNull
  public final LinearLayout linearLayoutEnviar;

  @NonNull
  public final LinearLayout linearLayoutVotacaoSalario;

  @NonNull
  public final Button listaDeVotos;

  @NonNull
  public final TextView motivoVotarNovoSalario;

  @NonNull
  public final EditText novoSalarioProfissao;

  @NonNull
  public final Spinner profissaoSalario;

  @NonNull
  public final SeekBar seekbarSalario;

  @NonNull
  public final TextView statusVotacaoSalario;

  @NonNull
  public final TextView valorNovoSalario;

  /**
   * Private, so the only path in is bind, which calls this after all fifteen child lookups have
   * succeeded.
   */
  private NovoSalarioDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button atualizarSalario, @NonNull Button cotraAPropostaSalario,
      @NonNull EditText edittextVotarNovoSalario, @NonNull Button enviarPropostaNovoSalario,
      @NonNull Button favorDaPropostaSalario, @NonNull LinearLayout layoutNovoSalario,
      @NonNull LinearLayout layoutSalarioProfissao, @NonNull LinearLayout linearLayoutEnviar,
      @NonNull LinearLayout linearLayoutVotacaoSalario, @NonNull Button listaDeVotos,
      @NonNull TextView motivoVotarNovoSalario, @NonNull EditText novoSalarioProfissao,
      @NonNull Spinner profissaoSalario, @NonNull SeekBar seekbarSalario,
      @NonNull TextView statusVotacaoSalario, @NonNull TextView valorNovoSalario) {
    this.rootView = rootView;
    this.atualizarSalario = atualizarSalario;
    this.cotraAPropostaSalario = cotraAPropostaSalario;
    this.edittextVotarNovoSalario = edittextVotarNovoSalario;
    this.enviarPropostaNovoSalario = enviarPropostaNovoSalario;
    this.favorDaPropostaSalario = favorDaPropostaSalario;
    this.layoutNovoSalario = layoutNovoSalario;
    this.layoutSalarioProfissao = layoutSalarioProfissao;
    this.linearLayoutEnviar = linearLayoutEnviar;
    this.linearLayoutVotacaoSalario = linearLayoutVotacaoSalario;
    this.listaDeVotos = listaDeVotos;
    this.motivoVotarNovoSalario = motivoVotarNovoSalario;
    this.novoSalarioProfissao = novoSalarioProfissao;
    this.profissaoSalario = profissaoSalario;
    this.seekbarSalario = seekbarSalario;
    this.statusVotacaoSalario = statusVotacaoSalario;
    this.valorNovoSalario = valorNovoSalario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovoSalarioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent layout params and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovoSalarioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.novo_salario_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovoSalarioDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.atualizar_salario;
      // Searches the descendants of rootView, not rootView itself, and yields null when no view
      // carries the id.
      Button atualizarSalario = ViewBindings.findChildViewById(rootView, id);
      if (atualizarSalario == null) {
        break missingId;
      }

      id = R.id.cotra_a_proposta_salario;
      Button cotraAPropostaSalario = ViewBindings.findChildViewById(rootView, id);
      if (cotraAPropostaSalario == null) {
        break missingId;
      }

      id = R.id.edittext_votar_novo_salario;
      EditText edittextVotarNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (edittextVotarNovoSalario == null) {
        break missingId;
      }

      id = R.id.enviar_proposta_novo_salario;
      Button enviarPropostaNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (enviarPropostaNovoSalario == null) {
        break missingId;
      }

      id = R.id.favor_da_proposta_salario;
      Button favorDaPropostaSalario = ViewBindings.findChildViewById(rootView, id);
      if (favorDaPropostaSalario == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast here; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout layoutNovoSalario = (LinearLayout) rootView;

      id = R.id.layout_salario_profissao;
      LinearLayout layoutSalarioProfissao = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalarioProfissao == null) {
        break missingId;
      }

      id = R.id.linear_layout_enviar;
      LinearLayout linearLayoutEnviar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnviar == null) {
        break missingId;
      }

      id = R.id.linear_layout_votacao_salario;
      LinearLayout linearLayoutVotacaoSalario = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVotacaoSalario == null) {
        break missingId;
      }

      id = R.id.lista_de_votos;
      Button listaDeVotos = ViewBindings.findChildViewById(rootView, id);
      if (listaDeVotos == null) {
        break missingId;
      }

      id = R.id.motivo_votar_novo_salario;
      TextView motivoVotarNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (motivoVotarNovoSalario == null) {
        break missingId;
      }

      id = R.id.novo_salario_profissao;
      EditText novoSalarioProfissao = ViewBindings.findChildViewById(rootView, id);
      if (novoSalarioProfissao == null) {
        break missingId;
      }

      id = R.id.profissao_salario;
      Spinner profissaoSalario = ViewBindings.findChildViewById(rootView, id);
      if (profissaoSalario == null) {
        break missingId;
      }

      id = R.id.seekbar_salario;
      SeekBar seekbarSalario = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSalario == null) {
        break missingId;
      }

      id = R.id.status_votacao_salario;
      TextView statusVotacaoSalario = ViewBindings.findChildViewById(rootView, id);
      if (statusVotacaoSalario == null) {
        break missingId;
      }

      id = R.id.valor_novo_salario;
      TextView valorNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (valorNovoSalario == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new NovoSalarioDialogBinding((LinearLayout) rootView, atualizarSalario,
          cotraAPropostaSalario, edittextVotarNovoSalario, enviarPropostaNovoSalario,
          favorDaPropostaSalario, layoutNovoSalario, layoutSalarioProfissao, linearLayoutEnviar,
          linearLayoutVotacaoSalario, listaDeVotos, motivoVotarNovoSalario, novoSalarioProfissao,
          profissaoSalario, seekbarSalario, statusVotacaoSalario, valorNovoSalario);
    }
    // Example: if motivo_votar_novo_salario is absent, id still holds that id, so the message ends
    // with its full resource name, and the remaining five lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
