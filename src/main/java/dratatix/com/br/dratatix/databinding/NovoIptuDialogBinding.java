/*
 * Wraps the novo_iptu_dialog layout in a binding with one final field per view. Its LinearLayout
 * root holds buttons, a text input, a seek bar, status labels and nested LinearLayout sections.
 * Both inflate overloads build the tree and hand it to bind, which fills the fields in
 * alphabetical field order. bind checks each lookup and stops at the first missing id with a
 * NullPointerException that carries the resource name. One field, layoutNovoSalario, is not looked
 * up but is the root itself, so it and getRoot() return the same object. A returned binding has
 * every field set.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class NovoIptuDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as layoutNovoSalario.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cotraAPropostaSalario;

  @NonNull
  public final EditText edittextVotarNovoSalario;

  @NonNull
  public final Button enviarPropostaNovoSalario;

  @NonNull
  public final Button favorDaPropostaSalario;

  /**
   * Not a child view: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout layoutNovoSalario;

  @NonNull
  public final LinearLayout linearLayoutEnviar;

  @NonNull
  public final LinearLayout linearLayoutVotacaoSalario;

  @NonNull
  public final Button listaDeVotos;

  @NonNull
  public final TextView motivoVotarNovoSalario;

  @NonNull
  public final SeekBar seekbarSalario;

  @NonNull
  public final TextView statusVotacaoSalario;

  @NonNull
  public final TextView valorNovoSalario;

  private NovoIptuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cotraAPropostaSalario, @NonNull EditText edittextVotarNovoSalario,
      @NonNull Button enviarPropostaNovoSalario, @NonNull Button favorDaPropostaSalario,
      @NonNull LinearLayout layoutNovoSalario, @NonNull LinearLayout linearLayoutEnviar,
      @NonNull LinearLayout linearLayoutVotacaoSalario, @NonNull Button listaDeVotos,
      @NonNull TextView motivoVotarNovoSalario, @NonNull SeekBar seekbarSalario,
      @NonNull TextView statusVotacaoSalario, @NonNull TextView valorNovoSalario) {
    this.rootView = rootView;
    this.cotraAPropostaSalario = cotraAPropostaSalario;
    this.edittextVotarNovoSalario = edittextVotarNovoSalario;
    this.enviarPropostaNovoSalario = enviarPropostaNovoSalario;
    this.favorDaPropostaSalario = favorDaPropostaSalario;
    this.layoutNovoSalario = layoutNovoSalario;
    this.linearLayoutEnviar = linearLayoutEnviar;
    this.linearLayoutVotacaoSalario = linearLayoutVotacaoSalario;
    this.listaDeVotos = listaDeVotos;
    this.motivoVotarNovoSalario = motivoVotarNovoSalario;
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
  public static NovoIptuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovoIptuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is appended with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.novo_iptu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovoIptuDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw below.
    missingId: {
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

      // This cast runs before linear_layout_enviar and the later lookups. A root that is not a
      // LinearLayout throws ClassCastException here, even if some of those later views are also
      // missing.
      LinearLayout layoutNovoSalario = (LinearLayout) rootView;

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

      // Reached only after all eleven lookups succeed; the root is cast again for the private
      // rootView field.
      return new NovoIptuDialogBinding((LinearLayout) rootView, cotraAPropostaSalario,
          edittextVotarNovoSalario, enviarPropostaNovoSalario, favorDaPropostaSalario,
          layoutNovoSalario, linearLayoutEnviar, linearLayoutVotacaoSalario, listaDeVotos,
          motivoVotarNovoSalario, seekbarSalario, statusVotacaoSalario, valorNovoSalario);
    }
    // id is the last one assigned. For a layout missing seekbar_salario it names that id, and the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
