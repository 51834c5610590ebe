/*
 * Holds typed references to the 77 views with ids that R.layout.activity_financas must contain, so
 * callers can reach its buttons, text fields, seek bars and containers without repeated lookups.
 * Both inflate methods build the view tree from that layout and pass its root to bind, which can
 * also be called on its own for a tree inflated elsewhere. bind looks up every required id in a
 * fixed order and stops at the first id it cannot find, throwing a NullPointerException that names
 * that id. Only when every lookup succeeds does it call the private constructor, so each public
 * field of a returned binding is non-null. getRoot returns the root, typed as ScrollView.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Implements ViewBinding, so this object can be passed wherever a binding's root view is wanted.
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through either inflate method.
 */
public final class ActivityFinancasBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows
   * ViewBinding's View return type to ScrollView. bind casts the view it receives to ScrollView,
   * so the layout's root element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Button found under R.id.abri_banco_privado. Like every public field here, it is final and set
   * once by the constructor. bind builds an instance only after this lookup returns a view, so
   * callers need no null check.
   */
  @NonNull
  public final Button abriBancoPrivado;

  /**
   * Bound from R.id.abrir_banco_estatal. The field names in this class follow the id spellings
   * exactly, so search the layout by the id shown in bind.
   */
  @NonNull
  public final Button abrirBancoEstatal;

  /**
   * EditText from R.id.apelido_empossar_banco. This class only holds the reference; nothing here
   * reads, validates or clears its text.
   */
  @NonNull
  public final EditText apelidoEmpossarBanco;

  /**
   * Button from R.id.button_enviar_novo_imposto. bind requires it, so a layout variant without
   * this id makes the whole bind fail rather than leaving this field null.
   */
  @NonNull
  public final Button buttonEnviarNovoImposto;

  @NonNull
  public final Button buttonEnviarNovoIptu;

  /**
   * Typed as TextView, so callers can call setText on it directly without a cast.
   */
  @NonNull
  public final TextView caixaTotal;

  @NonNull
  public final TextView candidateseEconomia;

  /**
   * The lookup in bind assigns its result to a CardView local, so the view with this id must be a
   * CardView or a subclass. Otherwise a ClassCastException is thrown during bind.
   */
  @NonNull
  public final CardView cardMinistroEconomia;

  @NonNull
  public final Button casasIndividadas;

  @NonNull
  public final Button cobrarIptu;

  @NonNull
  public final Button contraIptu;

  @NonNull
  public final Button contraOsJuros;

  @NonNull
  public final TextView dataProximoIptu;

  /**
   * Both divisor ids are bound as TextView, so the layout must declare them as TextView or a
   * subclass, whatever they look like on screen.
   */
  @NonNull
  public final TextView divisor;

  @NonNull
  public final TextView divisor2;

  /**
   * Two EditText inputs sit next to the matching motivo and valor text views further down. This
   * class exposes each one separately and does not link them to each other.
   */
  @NonNull
  public final EditText edittextVotarNovoImposto;

  @NonNull
  public final EditText edittextVotarNovoIptu;

  @NonNull
  public final Button empossarPresidenteBanco;

  @NonNull
  public final Button enviarMoedas;

  @NonNull
  public final Button favorDosJuros;

  @NonNull
  public final Button favorIptu;

  /**
   * ImageView reference only; loading or changing its image is left to the caller.
   */
  @NonNull
  public final ImageView imagemMinistroEconomia;

  @NonNull
  public final TextView labelAbrirBanco;

  @NonNull
  public final TextView labelAtualImposto;

  @NonNull
  public final TextView labelAtualIptu;

  @NonNull
  public final TextView labelLucroIptu;

  @NonNull
  public final TextView labelMudancaJuros;

  @NonNull
  public final TextView labelOrcamento;

  @NonNull
  public final TextView labelProximoIptu;

  @NonNull
  public final TextView labelSalarioMinistros;

  @NonNull
  public final TextView labelSalarioPresidente;

  @NonNull
  public final TextView labelSalarioVicePrefeito;

  /**
   * Bound as LinearLayout, so LinearLayout-specific calls on it need no cast.
   */
  @NonNull
  public final LinearLayout layoutAbrirBanco;

  @NonNull
  public final LinearLayout layoutBankVotacao;

  /**
   * The field name keeps the upper-case IPTU from R.id.layout_IPTU_votacao, because resource id
   * names are case-sensitive.
   */
  @NonNull
  public final LinearLayout layoutIPTUVotacao;

  @NonNull
  public final LinearLayout layoutImpostosFull;

  @NonNull
  public final LinearLayout layoutMinistroIptu;

  @NonNull
  public final LinearLayout layoutPresidenteBancoCentral;

  /**
   * Unlike the other layout fields, this one is typed ConstraintLayout, which matches the class
   * bind expects at R.id.layout_salarios.
   */
  @NonNull
  public final ConstraintLayout layoutSalarios;

  @NonNull
  public final LinearLayout layoutTransferencia;

  @NonNull
  public final LinearLayout linearLayoutLegislativoIptu;

  @NonNull
  public final LinearLayout linearLayoutVotacaoJuros;

  /**
   * The two listaDeVotos buttons are separate lookups. Either one missing stops bind at its own
   * position in the order.
   */
  @NonNull
  public final Button listaDeVotosIptu;

  @NonNull
  public final Button listaDeVotosJuros;

  @NonNull
  public final TextView lucroBichoLabel;

  @NonNull
  public final TextView lucroJogoBicho;

  @NonNull
  public final TextView motivoVotarNovoImposto;

  @NonNull
  public final TextView motivoVotarNovoIptu;

  @NonNull
  public final TextView nomeMinistroEconomia;

  /**
   * TextView reference from R.id.novo_imposto_valor_nos_votos. Its displayed value is set
   * elsewhere, if at all.
   */
  @NonNull
  public final TextView novoImpostoValorNosVotos;

  @NonNull
  public final TextView novoIptuNoVotos;

  @NonNull
  public final Button pagarServidores;

  @NonNull
  public final TextView partidoMinistroEconomia;

  @NonNull
  public final Button pedirNovoSalario;

  @NonNull
  public final TextView salarioDefensoria;

  @NonNull
  public final TextView salarioJudiciario;

  @NonNull
  public final TextView salarioLegislativo;

  @NonNull
  public final TextView salarioMPF;

  @NonNull
  public final TextView salarioMinistros;

  @NonNull
  public final TextView salarioPolicial;

  @NonNull
  public final TextView salarioPresidente;

  @NonNull
  public final TextView salarioVicePresidente;

  /**
   * SeekBar from R.id.seekbar_imposto_bancos. Only the reference is held here; its range, progress
   * and listener stay as the layout or the caller set them.
   */
  @NonNull
  public final SeekBar seekbarImpostoBancos;

  @NonNull
  public final SeekBar seekbarIptu;

  /**
   * The two statusPedido text views are bound independently of the buttons and inputs they sit
   * beside.
   */
  @NonNull
  public final TextView statusPedidoImposto;

  @NonNull
  public final TextView statusPedidoIptu;

  @NonNull
  public final TextView titleCentralBank;

  @NonNull
  public final TextView titleSalarios;

  @NonNull
  public final TextView tituloMinistroEconomia;

  @NonNull
  public final TextView valorAtualImpostoBancario;

  @NonNull
  public final TextView valorAtualIptu;

  @NonNull
  public final TextView valorLucroIptu;

  @NonNull
  public final TextView valorNovoImposto;

  @NonNull
  public final TextView valorNovoIptu;

  @NonNull
  public final TextView valorOrcamento;

  /**
   * Bound from R.id.valor_transferência, whose name differs from this field's. Search by the id,
   * not the field name, when locating the view in the layout.
   */
  @NonNull
  public final EditText valorTransferNcia;

  /**
   * The last view bind looks up. Its presence means all the earlier lookups also succeeded.
   */
  @NonNull
  public final Button votarNovoOrcamentoPublico;

  /**
   * Only stores the given views and performs no checks of its own; it relies on bind to pass
   * non-null views. The argument order must match this parameter list exactly, because many
   * parameters share a type and a swap would compile yet bind the wrong view.
   */
  private ActivityFinancasBinding(@NonNull ScrollView rootView, @NonNull Button abriBancoPrivado,
      @NonNull Button abrirBancoEstatal, @NonNull EditText apelidoEmpossarBanco,
      @NonNull Button buttonEnviarNovoImposto, @NonNull Button buttonEnviarNovoIptu,
      @NonNull TextView caixaTotal, @NonNull TextView candidateseEconomia,
      @NonNull CardView cardMinistroEconomia, @NonNull Button casasIndividadas,
      @NonNull Button cobrarIptu, @NonNull Button contraIptu, @NonNull Button contraOsJuros,
      @NonNull TextView dataProximoIptu, @NonNull TextView divisor, @NonNull TextView divisor2,
      @NonNull EditText edittextVotarNovoImposto, @NonNull EditText edittextVotarNovoIptu,
      @NonNull Button empossarPresidenteBanco, @NonNull Button enviarMoedas,
      @NonNull Button favorDosJuros, @NonNull Button favorIptu,
      @NonNull ImageView imagemMinistroEconomia, @NonNull TextView labelAbrirBanco,
      @NonNull TextView labelAtualImposto, @NonNull TextView labelAtualIptu,
      @NonNull TextView labelLucroIptu, @NonNull TextView labelMudancaJuros,
      @NonNull TextView labelOrcamento, @NonNull TextView labelProximoIptu,
      @NonNull TextView labelSalarioMinistros, @NonNull TextView labelSalarioPresidente,
      @NonNull TextView labelSalarioVicePrefeito, @NonNull LinearLayout layoutAbrirBanco,
      @NonNull LinearLayout layoutBankVotacao, @NonNull LinearLayout layoutIPTUVotacao,
      @NonNull LinearLayout layoutImpostosFull, @NonNull LinearLayout layoutMinistroIptu,
      @NonNull LinearLayout layoutPresidenteBancoCentral,
      @NonNull ConstraintLayout layoutSalarios, @NonNull LinearLayout layoutTransferencia,
      @NonNull LinearLayout linearLayoutLegislativoIptu,
      @NonNull LinearLayout linearLayoutVotacaoJuros, @NonNull Button listaDeVotosIptu,
      @NonNull Button listaDeVotosJuros, @NonNull TextView lucroBichoLabel,
      @NonNull TextView lucroJogoBicho, @NonNull TextView motivoVotarNovoImposto,
      @NonNull TextView motivoVotarNovoIptu, @NonNull TextView nomeMinistroEconomia,
      @NonNull TextView novoImpostoValorNosVotos, @NonNull TextView novoIptuNoVotos,
      @NonNull Button pagarServidores, @NonNull TextView partidoMinistroEconomia,
      @NonNull Button pedirNovoSalario, @NonNull TextView salarioDefensoria,
      @NonNull TextView salarioJudiciario, @NonNull TextView salarioLegislativo,
      @NonNull TextView salarioMPF, @NonNull TextView salarioMinistros,
      @NonNull TextView salarioPolicial, @NonNull TextView salarioPresidente,
      @NonNull TextView salarioVicePresidente, @NonNull SeekBar seekbarImpostoBancos,
      @NonNull SeekBar seekbarIptu, @NonNull TextView statusPedidoImposto,
      @NonNull TextView statusPedidoIptu, @NonNull TextView titleCentralBank,
      @NonNull TextView titleSalarios, @NonNull TextView tituloMinistroEconomia,
      @NonNull TextView valorAtualImpostoBancario, @NonNull TextView valorAtualIptu,
      @NonNull TextView valorLucroIptu, @NonNull TextView valorNovoImposto,
      @NonNull TextView valorNovoIptu, @NonNull TextView valorOrcamento,
      @NonNull EditText valorTransferNcia, @NonNull Button votarNovoOrcamentoPublico) {
    this.rootView = rootView;
    this.abriBancoPrivado = abriBancoPrivado;
    this.abrirBancoEstatal = abrirBancoEstatal;
    this.apelidoEmpossarBanco = apelidoEmpossarBanco;
    this.buttonEnviarNovoImposto = buttonEnviarNovoImposto;
    this.buttonEnviarNovoIptu = buttonEnviarNovoIptu;
    this.caixaTotal = caixaTotal;
    this.candidateseEconomia = candidateseEconomia;
    this.cardMinistroEconomia = cardMinistroEconomia;
    this.casasIndividadas = casasIndividadas;
    this.cobrarIptu = cobrarIptu;
    this.contraIptu = contraIptu;
    this.contraOsJuros = contraOsJuros;
    this.dataProximoIptu = dataProximoIptu;
    this.divisor = divisor;
    this.divisor2 = divisor2;
    this.edittextVotarNovoImposto = edittextVotarNovoImposto;
    this.edittextVotarNovoIptu = edittextVotarNovoIptu;
    this.empossarPresidenteBanco = empossarPresidenteBanco;
    this.enviarMoedas = enviarMoedas;
    this.favorDosJuros = favorDosJuros;
    this.favorIptu = favorIptu;
    this.imagemMinistroEconomia = imagemMinistroEconomia;
    this.labelAbrirBanco = labelAbrirBanco;
    this.labelAtualImposto = labelAtualImposto;
    this.labelAtualIptu = labelAtualIptu;
    this.labelLucroIptu = labelLucroIptu;
    this.labelMudancaJuros = labelMudancaJuros;
    this.labelOrcamento = labelOrcamento;
    this.labelProximoIptu = labelProximoIptu;
    this.labelSalarioMinistros = labelSalarioMinistros;
    this.labelSalarioPresidente = labelSalarioPresidente;
    this.labelSalarioVicePrefeito = labelSalarioVicePrefeito;
    this.layoutAbrirBanco = layoutAbrirBanco;
    this.layoutBankVotacao = layoutBankVotacao;
    this.layoutIPTUVotacao = layoutIPTUVotacao;
    this.layoutImpostosFull = layoutImpostosFull;
    this.layoutMinistroIptu = layoutMinistroIptu;
    this.layoutPresidenteBancoCentral = layoutPresidenteBancoCentral;
    this.layoutSalarios = layoutSalarios;
    this.layoutTransferencia = layoutTransferencia;
    this.linearLayoutLegislativoIptu = linearLayoutLegislativoIptu;
    this.linearLayoutVotacaoJuros = linearLayoutVotacaoJuros;
    this.listaDeVotosIptu = listaDeVotosIptu;
    this.listaDeVotosJuros = listaDeVotosJuros;
    this.lucroBichoLabel = lucroBichoLabel;
    this.lucroJogoBicho = lucroJogoBicho;
    this.motivoVotarNovoImposto = motivoVotarNovoImposto;
    this.motivoVotarNovoIptu = motivoVotarNovoIptu;
    this.nomeMinistroEconomia = nomeMinistroEconomia;
    this.novoImpostoValorNosVotos = novoImpostoValorNosVotos;
    this.novoIptuNoVotos = novoIptuNoVotos;
    this.pagarServidores = pagarServidores;
    this.partidoMinistroEconomia = partidoMinistroEconomia;
    this.pedirNovoSalario = pedirNovoSalario;
    this.salarioDefensoria = salarioDefensoria;
    this.salarioJudiciario = salarioJudiciario;
    this.salarioLegislativo = salarioLegislativo;
    this.salarioMPF = salarioMPF;
    this.salarioMinistros = salarioMinistros;
    this.salarioPolicial = salarioPolicial;
    this.salarioPresidente = salarioPresidente;
    this.salarioVicePresidente = salarioVicePresidente;
    this.seekbarImpostoBancos = seekbarImpostoBancos;
    this.seekbarIptu = seekbarIptu;
    this.statusPedidoImposto = statusPedidoImposto;
    this.statusPedidoIptu = statusPedidoIptu;
    this.titleCentralBank = titleCentralBank;
    this.titleSalarios = titleSalarios;
    this.tituloMinistroEconomia = tituloMinistroEconomia;
    this.valorAtualImpostoBancario = valorAtualImpostoBancario;
    this.valorAtualIptu = valorAtualIptu;
    this.valorLucroIptu = valorLucroIptu;
    this.valorNovoImposto = valorNovoImposto;
    this.valorNovoIptu = valorNovoIptu;
    this.valorOrcamento = valorOrcamento;
    this.valorTransferNcia = valorTransferNcia;
    this.votarNovoOrcamentoPublico = votarNovoOrcamentoPublico;
  }

  /**
   * Returns the same ScrollView that bind received. Because the return type is ScrollView rather
   * than View, callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching it. As a result, LayoutInflater ignores the
   * layout parameters declared on the layout's root element, and the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static ActivityFinancasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true. This makes
    // the returned view the layout's own root rather than parent. A non-null parent is still used
    // to create that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_financas, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null;
    // otherwise parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 77 required ids and whose root is a ScrollView, so it
   * can bind a tree inflated elsewhere. Each result of ViewBindings.findChildViewById is assigned
   * to a local of the field's type. A view with the right id but the wrong class therefore raises
   * ClassCastException instead of being treated as missing.
   */
  @NonNull
  public static ActivityFinancasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is declared before the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The block ends in a return, so the code after it runs only through a
    // break.
    missingId: {
      id = R.id.abri_banco_privado;
      Button abriBancoPrivado = ViewBindings.findChildViewById(rootView, id);
      if (abriBancoPrivado == null) {
        break missingId;
      }

      id = R.id.abrir_banco_estatal;
      Button abrirBancoEstatal = ViewBindings.findChildViewById(rootView, id);
      if (abrirBancoEstatal == null) {
        break missingId;
      }

      id = R.id.apelido_empossar_banco;
      EditText apelidoEmpossarBanco = ViewBindings.findChildViewById(rootView, id);
      if (apelidoEmpossarBanco == null) {
        break missingId;
      }

      id = R.id.button_enviar_novo_imposto;
      Button buttonEnviarNovoImposto = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarNovoImposto == null) {
        break missingId;
      }

      id = R.id.button_enviar_novo_iptu;
      Button buttonEnviarNovoIptu = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarNovoIptu == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, with both R.id.caixa_total and
      // R.id.divisor absent, the sixth lookup (caixa_total) breaks first, id keeps
      // R.id.caixa_total, and divisor is never checked.
      id = R.id.caixa_total;
      TextView caixaTotal = ViewBindings.findChildViewById(rootView, id);
      if (caixaTotal == null) {
        break missingId;
      }

      id = R.id.candidatese_economia;
      TextView candidateseEconomia = ViewBindings.findChildViewById(rootView, id);
      if (candidateseEconomia == null) {
        break missingId;
      }

      // Checked like every other view. The declared type of the local variable, not the id, sets
      // the class the found view must have.
      id = R.id.card_ministro_economia;
      CardView cardMinistroEconomia = ViewBindings.findChildViewById(rootView, id);
      if (cardMinistroEconomia == null) {
        break missingId;
      }

      id = R.id.casas_individadas;
      Button casasIndividadas = ViewBindings.findChildViewById(rootView, id);
      if (casasIndividadas == null) {
        break missingId;
      }

      id = R.id.cobrar_iptu;
      Button cobrarIptu = ViewBindings.findChildViewById(rootView, id);
      if (cobrarIptu == null) {
        break missingId;
      }

      id = R.id.contra_iptu;
      Button contraIptu = ViewBindings.findChildViewById(rootView, id);
      if (contraIptu == null) {
        break missingId;
      }

      id = R.id.contra_os_juros;
      Button contraOsJuros = ViewBindings.findChildViewById(rootView, id);
      if (contraOsJuros == null) {
        break missingId;
      }

      id = R.id.data_proximo_iptu;
      TextView dataProximoIptu = ViewBindings.findChildViewById(rootView, id);
      if (dataProximoIptu == null) {
        break missingId;
      }

      id = R.id.divisor;
      TextView divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.divisor2;
      TextView divisor2 = ViewBindings.findChildViewById(rootView, id);
      if (divisor2 == null) {
        break missingId;
      }

      id = R.id.edittext_votar_novo_imposto;
      EditText edittextVotarNovoImposto = ViewBindings.findChildViewById(rootView, id);
      if (edittextVotarNovoImposto == null) {
        break missingId;
      }

      id = R.id.edittext_votar_novo_iptu;
      EditText edittextVotarNovoIptu = ViewBindings.findChildViewById(rootView, id);
      if (edittextVotarNovoIptu == null) {
        break missingId;
      }

      id = R.id.empossar_presidente_banco;
      Button empossarPresidenteBanco = ViewBindings.findChildViewById(rootView, id);
      if (empossarPresidenteBanco == null) {
        break missingId;
      }

      id = R.id.enviar_moedas;
      Button enviarMoedas = ViewBindings.findChildViewById(rootView, id);
      if (enviarMoedas == null) {
        break missingId;
      }

      id = R.id.favor_dos_juros;
      Button favorDosJuros = ViewBindings.findChildViewById(rootView, id);
      if (favorDosJuros == null) {
        break missingId;
      }

      id = R.id.favor_iptu;
      Button favorIptu = ViewBindings.findChildViewById(rootView, id);
      if (favorIptu == null) {
        break missingId;
      }

      id = R.id.imagem_ministro_economia;
      ImageView imagemMinistroEconomia = ViewBindings.findChildViewById(rootView, id);
      if (imagemMinistroEconomia == null) {
        break missingId;
      }

      // The label lookups bind plain TextViews. Nothing in this class sets or reads their text.
      id = R.id.label_abrir_banco;
      TextView labelAbrirBanco = ViewBindings.findChildViewById(rootView, id);
      if (labelAbrirBanco == null) {
        break missingId;
      }

      id = R.id.label_atual_imposto;
      TextView labelAtualImposto = ViewBindings.findChildViewById(rootView, id);
      if (labelAtualImposto == null) {
        break missingId;
      }

      id = R.id.label_atual_iptu;
      TextView labelAtualIptu = ViewBindings.findChildViewById(rootView, id);
      if (labelAtualIptu == null) {
        break missingId;
      }

      id = R.id.label_lucro_iptu;
      TextView labelLucroIptu = ViewBindings.findChildViewById(rootView, id);
      if (labelLucroIptu == null) {
        break missingId;
      }

      id = R.id.label_mudanca_juros;
      TextView labelMudancaJuros = ViewBindings.findChildViewById(rootView, id);
      if (labelMudancaJuros == null) {
        break missingId;
      }

      id = R.id.label_orcamento;
      TextView labelOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (labelOrcamento == null) {
        break missingId;
      }

      id = R.id.label_proximo_iptu;
      TextView labelProximoIptu = ViewBindings.findChildViewById(rootView, id);
      if (labelProximoIptu == null) {
        break missingId;
      }

      id = R.id.label_salario_ministros;
      TextView labelSalarioMinistros = ViewBindings.findChildViewById(rootView, id);
      if (labelSalarioMinistros == null) {
        break missingId;
      }

      id = R.id.label_salario_presidente;
      TextView labelSalarioPresidente = ViewBindings.findChildViewById(rootView, id);
      if (labelSalarioPresidente == null) {
        break missingId;
      }

      id = R.id.label_salario_vice_prefeito;
      TextView labelSalarioVicePrefeito = ViewBindings.findChildViewById(rootView, id);
      if (labelSalarioVicePrefeito == null) {
        break missingId;
      }

      id = R.id.layout_abrir_banco;
      LinearLayout layoutAbrirBanco = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbrirBanco == null) {
        break missingId;
      }

      id = R.id.layout_bank_votacao;
      LinearLayout layoutBankVotacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankVotacao == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so the layout must use layout_IPTU_votacao with
      // exactly this casing.
      id = R.id.layout_IPTU_votacao;
      LinearLayout layoutIPTUVotacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutIPTUVotacao == null) {
        break missingId;
      }

      id = R.id.layout_impostos_full;
      LinearLayout layoutImpostosFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutImpostosFull == null) {
        break missingId;
      }

      id = R.id.layout_ministro_iptu;
      LinearLayout layoutMinistroIptu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinistroIptu == null) {
        break missingId;
      }

      id = R.id.layout_presidente_banco_central;
      LinearLayout layoutPresidenteBancoCentral = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresidenteBancoCentral == null) {
        break missingId;
      }

      // The only ConstraintLayout lookup. If the layout changes this container's class, the field
      // and local types must change with it, or bind throws ClassCastException.
      id = R.id.layout_salarios;
      ConstraintLayout layoutSalarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalarios == null) {
        break missingId;
      }

      id = R.id.layout_transferencia;
      LinearLayout layoutTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferencia == null) {
        break missingId;
      }

      id = R.id.linear_layout_legislativo_iptu;
      LinearLayout linearLayoutLegislativoIptu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLegislativoIptu == null) {
        break missingId;
      }

      id = R.id.linear_layout_votacao_juros;
      LinearLayout linearLayoutVotacaoJuros = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVotacaoJuros == null) {
        break missingId;
      }

      id = R.id.lista_de_votos_iptu;
      Button listaDeVotosIptu = ViewBindings.findChildViewById(rootView, id);
      if (listaDeVotosIptu == null) {
        break missingId;
      }

      id = R.id.lista_de_votos_juros;
      Button listaDeVotosJuros = ViewBindings.findChildViewById(rootView, id);
      if (listaDeVotosJuros == null) {
        break missingId;
      }

      id = R.id.lucro_bicho_label;
      TextView lucroBichoLabel = ViewBindings.findChildViewById(rootView, id);
      if (lucroBichoLabel == null) {
        break missingId;
      }

      id = R.id.lucro_jogo_bicho;
      TextView lucroJogoBicho = ViewBindings.findChildViewById(rootView, id);
      if (lucroJogoBicho == null) {
        break missingId;
      }

      id = R.id.motivo_votar_novo_imposto;
      TextView motivoVotarNovoImposto = ViewBindings.findChildViewById(rootView, id);
      if (motivoVotarNovoImposto == null) {
        break missingId;
      }

      id = R.id.motivo_votar_novo_iptu;
      TextView motivoVotarNovoIptu = ViewBindings.findChildViewById(rootView, id);
      if (motivoVotarNovoIptu == null) {
        break missingId;
      }

      id = R.id.nome_ministro_economia;
      TextView nomeMinistroEconomia = ViewBindings.findChildViewById(rootView, id);
      if (nomeMinistroEconomia == null) {
        break missingId;
      }

      id = R.id.novo_imposto_valor_nos_votos;
      TextView novoImpostoValorNosVotos = ViewBindings.findChildViewById(rootView, id);
      if (novoImpostoValorNosVotos == null) {
        break missingId;
      }

      id = R.id.novo_iptu_no_votos;
      TextView novoIptuNoVotos = ViewBindings.findChildViewById(rootView, id);
      if (novoIptuNoVotos == null) {
        break missingId;
      }

      id = R.id.pagar_servidores;
      Button pagarServidores = ViewBindings.findChildViewById(rootView, id);
      if (pagarServidores == null) {
        break missingId;
      }

      id = R.id.partido_ministro_economia;
      TextView partidoMinistroEconomia = ViewBindings.findChildViewById(rootView, id);
      if (partidoMinistroEconomia == null) {
        break missingId;
      }

      id = R.id.pedir_novo_salario;
      Button pedirNovoSalario = ViewBindings.findChildViewById(rootView, id);
      if (pedirNovoSalario == null) {
        break missingId;
      }

      // The eight salario lookups run back to back. If any one is missing, the sequence stops
      // there, and the later salario ids in this run go unchecked and unreported.
      id = R.id.salario_defensoria;
      TextView salarioDefensoria = ViewBindings.findChildViewById(rootView, id);
      if (salarioDefensoria == null) {
        break missingId;
      }

      id = R.id.salario_judiciario;
      TextView salarioJudiciario = ViewBindings.findChildViewById(rootView, id);
      if (salarioJudiciario == null) {
        break missingId;
      }

      id = R.id.salario_legislativo;
      TextView salarioLegislativo = ViewBindings.findChildViewById(rootView, id);
      if (salarioLegislativo == null) {
        break missingId;
      }

      id = R.id.salario_MPF;
      TextView salarioMPF = ViewBindings.findChildViewById(rootView, id);
      if (salarioMPF == null) {
        break missingId;
      }

      id = R.id.salario_ministros;
      TextView salarioMinistros = ViewBindings.findChildViewById(rootView, id);
      if (salarioMinistros == null) {
        break missingId;
      }

      id = R.id.salario_policial;
      TextView salarioPolicial = ViewBindings.findChildViewById(rootView, id);
      if (salarioPolicial == null) {
        break missingId;
      }

      id = R.id.salario_presidente;
      TextView salarioPresidente = ViewBindings.findChildViewById(rootView, id);
      if (salarioPresidente == null) {
        break missingId;
      }

      id = R.id.salario_vice_presidente;
      TextView salarioVicePresidente = ViewBindings.findChildViewById(rootView, id);
      if (salarioVicePresidente == null) {
        break missingId;
      }

      // Both SeekBar results must be SeekBar or a subclass. Only the references are bound, and
      // their state is left as inflated.
      id = R.id.seekbar_imposto_bancos;
      SeekBar seekbarImpostoBancos = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImpostoBancos == null) {
        break missingId;
      }

      id = R.id.seekbar_iptu;
      SeekBar seekbarIptu = ViewBindings.findChildViewById(rootView, id);
      if (seekbarIptu == null) {
        break missingId;
      }

      id = R.id.status_pedido_imposto;
      TextView statusPedidoImposto = ViewBindings.findChildViewById(rootView, id);
      if (statusPedidoImposto == null) {
        break missingId;
      }

      id = R.id.status_pedido_iptu;
      TextView statusPedidoIptu = ViewBindings.findChildViewById(rootView, id);
      if (statusPedidoIptu == null) {
        break missingId;
      }

      id = R.id.title_central_bank;
      TextView titleCentralBank = ViewBindings.findChildViewById(rootView, id);
      if (titleCentralBank == null) {
        break missingId;
      }

      id = R.id.title_salarios;
      TextView titleSalarios = ViewBindings.findChildViewById(rootView, id);
      if (titleSalarios == null) {
        break missingId;
      }

      id = R.id.titulo_ministro_economia;
      TextView tituloMinistroEconomia = ViewBindings.findChildViewById(rootView, id);
      if (tituloMinistroEconomia == null) {
        break missingId;
      }

      id = R.id.valor_atual_imposto_bancario;
      TextView valorAtualImpostoBancario = ViewBindings.findChildViewById(rootView, id);
      if (valorAtualImpostoBancario == null) {
        break missingId;
      }

      id = R.id.valor_atual_iptu;
      TextView valorAtualIptu = ViewBindings.findChildViewById(rootView, id);
      if (valorAtualIptu == null) {
        break missingId;
      }

      id = R.id.valor_lucro_iptu;
      TextView valorLucroIptu = ViewBindings.findChildViewById(rootView, id);
      if (valorLucroIptu == null) {
        break missingId;
      }

      id = R.id.valor_novo_imposto;
      TextView valorNovoImposto = ViewBindings.findChildViewById(rootView, id);
      if (valorNovoImposto == null) {
        break missingId;
      }

      id = R.id.valor_novo_iptu;
      TextView valorNovoIptu = ViewBindings.findChildViewById(rootView, id);
      if (valorNovoIptu == null) {
        break missingId;
      }

      id = R.id.valor_orcamento;
      TextView valorOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (valorOrcamento == null) {
        break missingId;
      }

      // The id name contains a non-ASCII letter. The resource is referenced by exactly that name,
      // so renaming it in the layout requires the same change here.
      id = R.id.valor_transferência;
      EditText valorTransferNcia = ViewBindings.findChildViewById(rootView, id);
      if (valorTransferNcia == null) {
        break missingId;
      }

      // The final lookup; once it passes, all 77 views have been found and the constructor call
      // below proceeds.
      id = R.id.votar_novo_orcamento_publico;
      Button votarNovoOrcamentoPublico = ViewBindings.findChildViewById(rootView, id);
      if (votarNovoOrcamentoPublico == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup. A root of another class that
      // holds all the ids therefore passes every check and then fails with ClassCastException. The
      // arguments follow the constructor's parameter order.
      return new ActivityFinancasBinding((ScrollView) rootView, abriBancoPrivado, abrirBancoEstatal,
          apelidoEmpossarBanco, buttonEnviarNovoImposto, buttonEnviarNovoIptu, caixaTotal,
          candidateseEconomia, cardMinistroEconomia, casasIndividadas, cobrarIptu, contraIptu,
          contraOsJuros, dataProximoIptu, divisor, divisor2, edittextVotarNovoImposto,
          edittextVotarNovoIptu, empossarPresidenteBanco, enviarMoedas, favorDosJuros, favorIptu,
          imagemMinistroEconomia, labelAbrirBanco, labelAtualImposto, labelAtualIptu,
          labelLucroIptu, labelMudancaJuros, labelOrcamento, labelProximoIptu,
          labelSalarioMinistros, labelSalarioPresidente, labelSalarioVicePrefeito,
          layoutAbrirBanco, layoutBankVotacao, layoutIPTUVotacao, layoutImpostosFull,
          layoutMinistroIptu, layoutPresidenteBancoCentral, layoutSalarios, layoutTransferencia,
          linearLayoutLegislativoIptu, linearLayoutVotacaoJuros, listaDeVotosIptu,
          listaDeVotosJuros, lucroBichoLabel, lucroJogoBicho, motivoVotarNovoImposto,
          motivoVotarNovoIptu, nomeMinistroEconomia, novoImpostoValorNosVotos, novoIptuNoVotos,
          pagarServidores, partidoMinistroEconomia, pedirNovoSalario, salarioDefensoria,
          salarioJudiciario, salarioLegislativo, salarioMPF, salarioMinistros, salarioPolicial,
          salarioPresidente, salarioVicePresidente, seekbarImpostoBancos, seekbarIptu,
          statusPedidoImposto, statusPedidoIptu, titleCentralBank, titleSalarios,
          tituloMinistroEconomia, valorAtualImpostoBancario, valorAtualIptu, valorLucroIptu,
          valorNovoImposto, valorNovoIptu, valorOrcamento, valorTransferNcia,
          votarNovoOrcamentoPublico);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:id/entry, so in the example above the message would end in
    // id/caixa_total. If the id is unknown to these Resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partial binding. The message is the fixed prefix followed by the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
