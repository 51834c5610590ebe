/*
 * Turns an inflated content_bank_estatal layout into one object holding typed references to its
 * buttons, text views, containers, password field and list. Control runs one way. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up every required child by
 * id before calling the private constructor. Nothing is shared between instances and no field
 * changes after construction, so a binding stays tied to the one view tree it was built from; each
 * new inflate or bind call yields a fresh object.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below has
 * passed bind's null check and none is ever null.
 */
public final class ContentBankEstatalBinding implements ViewBinding {
  /**
   * The layout's root, kept with its NestedScrollView type and returned by getRoot; all other
   * fields are views found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once from bind's lookup of the id with the same name in
   * snake case, for example acessarConta from R.id.acessar_conta.
   */
  @NonNull
  public final Button acessarConta;

  @NonNull
  public final Button atendimentoAoCliente;

  @NonNull
  public final TextView bancoDespesas;

  @NonNull
  public final TextView bancoLucro;

  @NonNull
  public final CardView cardViewAcessarConta;

  @NonNull
  public final Button criarConta;

  @NonNull
  public final Button donoBanco;

  @NonNull
  public final Button enviarParaEstado;

  @NonNull
  public final FrameLayout fragmentButtons;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout headerTransferencias;

  @NonNull
  public final LinearLayout layoutAcessarConta;

  @NonNull
  public final LinearLayout layoutButtonsContents;

  @NonNull
  public final LinearLayout layoutInformacoesBanco;

  @NonNull
  public final LinearLayout layoutMeuSaldo;

  @NonNull
  public final TextView messageClientsText;

  @NonNull
  public final TextView meuSaldoValor;

  @NonNull
  public final TextView numeroAgencia;

  @NonNull
  public final TextView numeroDaConta;

  /**
   * The only editable view in this binding; reading or clearing what the user typed is left to
   * callers.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView sonegouDeImpostos;

  @NonNull
  public final TextView tipoDoBanco;

  /**
   * No adapter is set on this list here, so it shows no rows until a caller attaches one.
   */
  @NonNull
  public final RecyclerView transferenciasBancarias;

  @NonNull
  public final Button transferirValores;

  @NonNull
  public final Button transferirValoresEstatal;

  @NonNull
  public final TextView valorDoBanco;

  @NonNull
  public final TextView valorJurosBancario;

  @NonNull
  public final TextView valorPagoImpostos;

  @NonNull
  public final TextView valorParaEmprestimo;

  /**
   * Only bind calls this, with views already checked non-null. Many parameters share a type, seven
   * Buttons and twelve TextViews among them, so swapping two arguments in bind's call would still
   * compile yet put the wrong view in a field. The order here, alphabetical by name, must match
   * bind's call.
   */
  private ContentBankEstatalBinding(@NonNull NestedScrollView rootView, @NonNull Button acessarConta,
      @NonNull Button atendimentoAoCliente, @NonNull TextView bancoDespesas,
      @NonNull TextView bancoLucro, @NonNull CardView cardViewAcessarConta,
      @NonNull Button criarConta, @NonNull Button donoBanco, @NonNull Button enviarParaEstado,
      @NonNull FrameLayout fragmentButtons, @NonNull FrameLayout frameContent,
      @NonNull LinearLayout headerTransferencias, @NonNull LinearLayout layoutAcessarConta,
      @NonNull LinearLayout layoutButtonsContents, @NonNull LinearLayout layoutInformacoesBanco,
      @NonNull LinearLayout layoutMeuSaldo, @NonNull TextView messageClientsText,
      @NonNull TextView meuSaldoValor, @NonNull TextView numeroAgencia,
      @NonNull TextView numeroDaConta, @NonNull EditText password,
      @NonNull TextView sonegouDeImpostos, @NonNull TextView tipoDoBanco,
      @NonNull RecyclerView transferenciasBancarias, @NonNull Button transferirValores,
      @NonNull Button transferirValoresEstatal, @NonNull TextView valorDoBanco,
      @NonNull TextView valorJurosBancario, @NonNull TextView valorPagoImpostos,
      @NonNull TextView valorParaEmprestimo) {
    this.rootView = rootView;
    this.acessarConta = acessarConta;
    this.atendimentoAoCliente = atendimentoAoCliente;
    this.bancoDespesas = bancoDespesas;
    this.bancoLucro = bancoLucro;
    this.cardViewAcessarConta = cardViewAcessarConta;
    this.criarConta = criarConta;
    this.donoBanco = donoBanco;
    this.enviarParaEstado = enviarParaEstado;
    this.fragmentButtons = fragmentButtons;
    this.frameContent = frameContent;
    this.headerTransferencias = headerTransferencias;
    this.layoutAcessarConta = layoutAcessarConta;
    this.layoutButtonsContents = layoutButtonsContents;
    this.layoutInformacoesBanco = layoutInformacoesBanco;
    this.layoutMeuSaldo = layoutMeuSaldo;
    this.messageClientsText = messageClientsText;
    this.meuSaldoValor = meuSaldoValor;
    this.numeroAgencia = numeroAgencia;
    this.numeroDaConta = numeroDaConta;
    this.password = password;
    this.sonegouDeImpostos = sonegouDeImpostos;
    this.tipoDoBanco = tipoDoBanco;
    this.transferenciasBancarias = transferenciasBancarias;
    this.transferirValores = transferirValores;
    this.transferirValoresEstatal = transferirValoresEstatal;
    this.valorDoBanco = valorDoBanco;
    this.valorJurosBancario = valorJurosBancario;
    this.valorPagoImpostos = valorPagoImpostos;
    this.valorParaEmprestimo = valorParaEmprestimo;
  }

  /**
   * Returns the same view that bind received, narrowed to NestedScrollView by the cast in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot build layout params for the root, and the root's
   * layout_ attributes from the XML are not applied; use the three-argument form when the view
   * goes into a known container.
   */
  @NonNull
  public static ContentBankEstatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBankEstatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // false here. Inflating with attach set to true would return the parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_bank_estatal, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBankEstatalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried. Every null check breaks out of this block, so control
    // reaches the throw below with that id, and the return inside is the only normal way out.
    missingId: {
      id = R.id.acessar_conta;
      // The result type is inferred from the variable, so a view that exists with this id but is
      // not a Button fails with ClassCastException here instead of reaching the null check.
      Button acessarConta = ViewBindings.findChildViewById(rootView, id);
      if (acessarConta == null) {
        break missingId;
      }

      id = R.id.atendimento_ao_cliente;
      Button atendimentoAoCliente = ViewBindings.findChildViewById(rootView, id);
      if (atendimentoAoCliente == null) {
        break missingId;
      }

      id = R.id.banco_despesas;
      TextView bancoDespesas = ViewBindings.findChildViewById(rootView, id);
      if (bancoDespesas == null) {
        break missingId;
      }

      id = R.id.banco_lucro;
      TextView bancoLucro = ViewBindings.findChildViewById(rootView, id);
      if (bancoLucro == null) {
        break missingId;
      }

      id = R.id.card_view_acessar_conta;
      // Lookups run in field order, not layout order, so when several ids are missing the error
      // names the earliest one here: with both banco_lucro and password absent, the message names
      // banco_lucro.
      CardView cardViewAcessarConta = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcessarConta == null) {
        break missingId;
      }

      id = R.id.criar_conta;
      Button criarConta = ViewBindings.findChildViewById(rootView, id);
      if (criarConta == null) {
        break missingId;
      }

      id = R.id.dono_banco;
      Button donoBanco = ViewBindings.findChildViewById(rootView, id);
      if (donoBanco == null) {
        break missingId;
      }

      id = R.id.enviar_para_estado;
      Button enviarParaEstado = ViewBindings.findChildViewById(rootView, id);
      if (enviarParaEstado == null) {
        break missingId;
      }

      id = R.id.fragment_buttons;
      FrameLayout fragmentButtons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtons == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.header_transferencias;
      LinearLayout headerTransferencias = ViewBindings.findChildViewById(rootView, id);
      if (headerTransferencias == null) {
        break missingId;
      }

      id = R.id.layout_acessar_conta;
      LinearLayout layoutAcessarConta = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcessarConta == null) {
        break missingId;
      }

      id = R.id.layout_buttons_contents;
      LinearLayout layoutButtonsContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsContents == null) {
        break missingId;
      }

      id = R.id.layout_informacoes_banco;
      LinearLayout layoutInformacoesBanco = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformacoesBanco == null) {
        break missingId;
      }

      id = R.id.layout_meu_saldo;
      LinearLayout layoutMeuSaldo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeuSaldo == null) {
        break missingId;
      }

      id = R.id.message_clients_text;
      TextView messageClientsText = ViewBindings.findChildViewById(rootView, id);
      if (messageClientsText == null) {
        break missingId;
      }

      id = R.id.meu_saldo_valor;
      TextView meuSaldoValor = ViewBindings.findChildViewById(rootView, id);
      if (meuSaldoValor == null) {
        break missingId;
      }

      id = R.id.numero_agencia;
      TextView numeroAgencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgencia == null) {
        break missingId;
      }

      id = R.id.numero_da_conta;
      TextView numeroDaConta = ViewBindings.findChildViewById(rootView, id);
      if (numeroDaConta == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sonegou_de_impostos;
      TextView sonegouDeImpostos = ViewBindings.findChildViewById(rootView, id);
      if (sonegouDeImpostos == null) {
        break missingId;
      }

      id = R.id.tipo_do_banco;
      TextView tipoDoBanco = ViewBindings.findChildViewById(rootView, id);
      if (tipoDoBanco == null) {
        break missingId;
      }

      id = R.id.transferencias_bancarias;
      // All 29 children must be present for a binding to exist; none is optional, so a layout
      // lacking any one of them cannot be bound with this class.
      RecyclerView transferenciasBancarias = ViewBindings.findChildViewById(rootView, id);
      if (transferenciasBancarias == null) {
        break missingId;
      }

      id = R.id.transferir_valores;
      Button transferirValores = ViewBindings.findChildViewById(rootView, id);
      if (transferirValores == null) {
        break missingId;
      }

      id = R.id.transferir_valores_estatal;
      Button transferirValoresEstatal = ViewBindings.findChildViewById(rootView, id);
      if (transferirValoresEstatal == null) {
        break missingId;
      }

      id = R.id.valor_do_banco;
      TextView valorDoBanco = ViewBindings.findChildViewById(rootView, id);
      if (valorDoBanco == null) {
        break missingId;
      }

      id = R.id.valor_juros_bancario;
      TextView valorJurosBancario = ViewBindings.findChildViewById(rootView, id);
      if (valorJurosBancario == null) {
        break missingId;
      }

      id = R.id.valor_pago_impostos;
      TextView valorPagoImpostos = ViewBindings.findChildViewById(rootView, id);
      if (valorPagoImpostos == null) {
        break missingId;
      }

      id = R.id.valor_para_emprestimo;
      TextView valorParaEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (valorParaEmprestimo == null) {
        break missingId;
      }

      // Reached only once all 29 lookups have succeeded. The cast requires the root passed to bind
      // to be a NestedScrollView; any other root type fails here with ClassCastException, after
      // the child checks have passed.
      return new ContentBankEstatalBinding((NestedScrollView) rootView, acessarConta,
          atendimentoAoCliente, bancoDespesas, bancoLucro, cardViewAcessarConta, criarConta,
          donoBanco, enviarParaEstado, fragmentButtons, frameContent, headerTransferencias,
          layoutAcessarConta, layoutButtonsContents, layoutInformacoesBanco, layoutMeuSaldo,
          messageClientsText, meuSaldoValor, numeroAgencia, numeroDaConta, password,
          sonegouDeImpostos, tipoDoBanco, transferenciasBancarias, transferirValores,
          transferirValoresEstatal, valorDoBanco, valorJurosBancario, valorPagoImpostos,
          valorParaEmprestimo);
    }
    // getResourceName gives the package-qualified name, so a missing valor_do_banco yields a
    // message ending in id/valor_do_banco rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
