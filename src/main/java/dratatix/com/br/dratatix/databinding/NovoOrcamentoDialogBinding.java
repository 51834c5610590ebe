/*
 * Binds the novo_orcamento_dialog layout, rooted at a ScrollView, to eighteen typed view fields.
 * They cover text inputs for a value and a reason, a spinner, a seek bar, several buttons, status
 * labels and the LinearLayout sections that hold them. Both inflate overloads produce the view
 * tree and end in bind, the only caller of the private constructor. bind looks up each child id in
 * alphabetical field order. It returns a binding with every field non-null or throws a
 * NullPointerException naming the first id it could not find. Here layoutNovoSalario is a child
 * found by id, separate from the root.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class NovoOrcamentoDialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView atualOrcamento;

  @NonNull
  public final Button atualizarValor;

  @NonNull
  public final Button contraAProposta;

  @NonNull
  public final EditText edittextVotarNovoMotivo;

  @NonNull
  public final Button enviarPropostaNova;

  @NonNull
  public final Button favorDaProposta;

  @NonNull
  public final LinearLayout layoutAtualOrcamento;

  @NonNull
  public final LinearLayout layoutLista;

  /**
   * Looked up as a child like the other fields, so it is a different object from the root.
   */
  @NonNull
  public final LinearLayout layoutNovoSalario;

  @NonNull
  public final LinearLayout linearLayoutEnviar;

  @NonNull
  public final LinearLayout linearLayoutVotacao;

  @NonNull
  public final Button listaDeVotos;

  @NonNull
  public final TextView motivoVotarNovo;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView statusVotacao;

  @NonNull
  public final TextView valorNovo;

  @NonNull
  public final EditText valorSend;

  /**
   * Called only from bind with views it has already null-checked, so every public field is
   * non-null.
   */
  private NovoOrcamentoDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView atualOrcamento, @NonNull Button atualizarValor,
      @NonNull Button contraAProposta, @NonNull EditText edittextVotarNovoMotivo,
      @NonNull Button enviarPropostaNova, @NonNull Button favorDaProposta,
      @NonNull LinearLayout layoutAtualOrcamento, @NonNull LinearLayout layoutLista,
      @NonNull LinearLayout layoutNovoSalario, @NonNull LinearLayout linearLayoutEnviar,
      @NonNull LinearLayout linearLayoutVotacao, @NonNull Button listaDeVotos,
      @NonNull TextView motivoVotarNovo, @NonNull SeekBar seekbar, @NonNull Spinner spinner,
      @NonNull TextView statusVotacao, @NonNull TextView valorNovo, @NonNull EditText valorSend) {
    this.rootView = rootView;
    this.atualOrcamento = atualOrcamento;
    this.atualizarValor = atualizarValor;
    this.contraAProposta = contraAProposta;
    this.edittextVotarNovoMotivo = edittextVotarNovoMotivo;
    this.enviarPropostaNova = enviarPropostaNova;
    this.favorDaProposta = favorDaProposta;
    this.layoutAtualOrcamento = layoutAtualOrcamento;
    this.layoutLista = layoutLista;
    this.layoutNovoSalario = layoutNovoSalario;
    this.linearLayoutEnviar = linearLayoutEnviar;
    this.linearLayoutVotacao = linearLayoutVotacao;
    this.listaDeVotos = listaDeVotos;
    this.motivoVotarNovo = motivoVotarNovo;
    this.seekbar = seekbar;
    this.spinner = spinner;
    this.statusVotacao = statusVotacao;
    this.valorNovo = valorNovo;
    this.valorSend = valorSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovoOrcamentoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned unattached, and the
    // root's layout params are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovoOrcamentoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Passing parent still lets the inflater build the root's
    // layout params from it. The separate addView step requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.novo_orcamento_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovoOrcamentoDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A null result from any lookup leaves this block through break, so the constructor is reached
    // only when all eighteen views exist.
    missingId: {
      id = R.id.atual_orcamento;
      // findChildViewById searches only below rootView, so a view with a matching id outside this
      // dialog's tree is not picked up.
      TextView atualOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (atualOrcamento == null) {
        break missingId;
      }

      id = R.id.atualizar_valor;
      Button atualizarValor = ViewBindings.findChildViewById(rootView, id);
      if (atualizarValor == null) {
        break missingId;
      }

      id = R.id.contra_a_proposta;
      Button contraAProposta = ViewBindings.findChildViewById(rootView, id);
      if (contraAProposta == null) {
        break missingId;
      }

      id = R.id.edittext_votar_novo_motivo;
      EditText edittextVotarNovoMotivo = ViewBindings.findChildViewById(rootView, id);
      if (edittextVotarNovoMotivo == null) {
        break missingId;
      }

      id = R.id.enviar_proposta_nova;
      Button enviarPropostaNova = ViewBindings.findChildViewById(rootView, id);
      if (enviarPropostaNova == null) {
        break missingId;
      }

      id = R.id.favor_da_proposta;
      Button favorDaProposta = ViewBindings.findChildViewById(rootView, id);
      if (favorDaProposta == null) {
        break missingId;
      }

      id = R.id.layout_atual_orcamento;
      LinearLayout layoutAtualOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtualOrcamento == null) {
        break missingId;
      }

      id = R.id.layout_lista;
      LinearLayout layoutLista = ViewBindings.findChildViewById(rootView, id);
      if (layoutLista == null) {
        break missingId;
      }

      id = R.id.layout_novo_salario;
      LinearLayout layoutNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (layoutNovoSalario == null) {
        break missingId;
      }

      id = R.id.linear_layout_enviar;
      LinearLayout linearLayoutEnviar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnviar == null) {
        break missingId;
      }

      id = R.id.linear_layout_votacao;
      LinearLayout linearLayoutVotacao = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVotacao == null) {
        break missingId;
      }

      id = R.id.lista_de_votos;
      Button listaDeVotos = ViewBindings.findChildViewById(rootView, id);
      if (listaDeVotos == null) {
        break missingId;
      }

      id = R.id.motivo_votar_novo;
      TextView motivoVotarNovo = ViewBindings.findChildViewById(rootView, id);
      if (motivoVotarNovo == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status_votacao;
      TextView statusVotacao = ViewBindings.findChildViewById(rootView, id);
      if (statusVotacao == null) {
        break missingId;
      }

      id = R.id.valor_novo;
      TextView valorNovo = ViewBindings.findChildViewById(rootView, id);
      if (valorNovo == null) {
        break missingId;
      }

      id = R.id.valor_send;
      EditText valorSend = ViewBindings.findChildViewById(rootView, id);
      if (valorSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view of another type. It runs only
      // after all lookups pass, so missing ids are reported first.
      return new NovoOrcamentoDialogBinding((ScrollView) rootView, atualOrcamento, atualizarValor,
          contraAProposta, edittextVotarNovoMotivo, enviarPropostaNova, favorDaProposta,
          layoutAtualOrcamento, layoutLista, layoutNovoSalario, linearLayoutEnviar,
          linearLayoutVotacao, listaDeVotos, motivoVotarNovo, seekbar, spinner, statusVotacao,
          valorNovo, valorSend);
    }
    // Names the id whose lookup failed first. With a layout lacking both spinner and valor_send,
    // only spinner is reported, since the break leaves id at R.id.spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
