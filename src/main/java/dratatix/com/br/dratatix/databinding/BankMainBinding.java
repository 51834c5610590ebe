/*
 * Binds the bank_main layout, rooted at a NestedScrollView, to an object whose final fields point
 * at 36 descendant views: buttons, TextViews, an EditText, an ImageView and an ImageButton, two
 * CardViews, a FrameLayout, a RecyclerView and several LinearLayouts. Both inflate overloads
 * inflate the layout and finish in bind, and bind also accepts a root inflated elsewhere. bind
 * resolves the ids one by one in alphabetical order of their resource names and builds the object
 * only when every one is found. So the first absent id in that order is the one reported, and a
 * constructed instance never has a null field. The object only holds references and sets no text,
 * listeners or adapters.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class BankMainBinding implements ViewBinding {
  /**
   * The only view not exposed as a public field; it is reached through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final ImageButton closePerfilApelido;

  @NonNull
  public final Button contaDePagamento;

  @NonNull
  public final Button criarConta;

  @NonNull
  public final Button donoBanco;

  @NonNull
  public final ImageView fotoPerfilApelido;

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

  /**
   * This and the other value and number fields are TextViews, so whatever they show is text; the
   * binding neither formats nor parses it.
   */
  @NonNull
  public final TextView meuSaldoValor;

  @NonNull
  public final TextView nomePerfilApelido;

  @NonNull
  public final TextView numeroAgencia;

  @NonNull
  public final TextView numeroDaConta;

  @NonNull
  public final TextView partidoPerfilApelido;

  /**
   * Holds the EditText view itself, not its contents; bind captures no text, so the entered value
   * has to be read with getText at the time it is needed.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final Button pedirEmprestimo;

  @NonNull
  public final CardView profileNick;

  @NonNull
  public final TextView pronomePerfilApelido;

  @NonNull
  public final TextView sonegouDeImpostos;

  @NonNull
  public final TextView tipoDoBanco;

  @NonNull
  public final TextView tituloDoBanco;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it shows no items until
   * both are assigned.
   */
  @NonNull
  public final RecyclerView transferenciasBancarias;

  @NonNull
  public final Button transferirValores;

  @NonNull
  public final TextView valorDoBanco;

  @NonNull
  public final TextView valorJurosBancario;

  @NonNull
  public final TextView valorPagoImpostos;

  @NonNull
  public final TextView valorParaEmprestimo;

  @NonNull
  public final TextView votosPerfilApelido;

  /**
   * Private, so instances come only from bind. Parameter order matches the field order and the
   * argument order of the call in bind, and all three must change together when the layout gains
   * or loses an id.
   */
  private BankMainBinding(@NonNull NestedScrollView rootView, @NonNull Button acessarConta,
      @NonNull Button atendimentoAoCliente, @NonNull TextView bancoDespesas,
      @NonNull TextView bancoLucro, @NonNull CardView cardViewAcessarConta,
      @NonNull ImageButton closePerfilApelido, @NonNull Button contaDePagamento,
      @NonNull Button criarConta, @NonNull Button donoBanco, @NonNull ImageView fotoPerfilApelido,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout headerTransferencias,
      @NonNull LinearLayout layoutAcessarConta, @NonNull LinearLayout layoutButtonsContents,
      @NonNull LinearLayout layoutInformacoesBanco, @NonNull LinearLayout layoutMeuSaldo,
      @NonNull TextView messageClientsText, @NonNull TextView meuSaldoValor,
      @NonNull TextView nomePerfilApelido, @NonNull TextView numeroAgencia,
      @NonNull TextView numeroDaConta, @NonNull TextView partidoPerfilApelido,
      @NonNull EditText password, @NonNull Button pedirEmprestimo, @NonNull CardView profileNick,
      @NonNull TextView pronomePerfilApelido, @NonNull TextView sonegouDeImpostos,
      @NonNull TextView tipoDoBanco, @NonNull TextView tituloDoBanco,
      @NonNull RecyclerView transferenciasBancarias, @NonNull Button transferirValores,
      @NonNull TextView valorDoBanco, @NonNull TextView valorJurosBancario,
      @NonNull TextView valorPagoImpostos, @NonNull TextView valorParaEmprestimo,
      @NonNull TextView votosPerfilApelido) {
    this.rootView = rootView;
    this.acessarConta = acessarConta;
    this.atendimentoAoCliente = atendimentoAoCliente;
    this.bancoDespesas = bancoDespesas;
    this.bancoLucro = bancoLucro;
    this.cardViewAcessarConta = cardViewAcessarConta;
    this.closePerfilApelido = closePerfilApelido;
    this.contaDePagamento = contaDePagamento;
    this.criarConta = criarConta;
    this.donoBanco = donoBanco;
    this.fotoPerfilApelido = fotoPerfilApelido;
    this.frameContent = frameContent;
    this.headerTransferencias = headerTransferencias;
    this.layoutAcessarConta = layoutAcessarConta;
    this.layoutButtonsContents = layoutButtonsContents;
    this.layoutInformacoesBanco = layoutInformacoesBanco;
    this.layoutMeuSaldo = layoutMeuSaldo;
    this.messageClientsText = messageClientsText;
    this.meuSaldoValor = meuSaldoValor;
    this.nomePerfilApelido = nomePerfilApelido;
    this.numeroAgencia = numeroAgencia;
    this.numeroDaConta = numeroDaConta;
    this.partidoPerfilApelido = partidoPerfilApelido;
    this.password = password;
    this.pedirEmprestimo = pedirEmprestimo;
    this.profileNick = profileNick;
    this.pronomePerfilApelido = pronomePerfilApelido;
    this.sonegouDeImpostos = sonegouDeImpostos;
    this.tipoDoBanco = tipoDoBanco;
    this.tituloDoBanco = tituloDoBanco;
    this.transferenciasBancarias = transferenciasBancarias;
    this.transferirValores = transferirValores;
    this.valorDoBanco = valorDoBanco;
    this.valorJurosBancario = valorJurosBancario;
    this.valorPagoImpostos = valorPagoImpostos;
    this.valorParaEmprestimo = valorParaEmprestimo;
    this.votosPerfilApelido = votosPerfilApelido;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Declares NestedScrollView rather than View as the return type, so callers get the scroll
    // view API without a cast.
    return rootView;
  }

  @NonNull
  public static BankMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the inflater returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.bank_main, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BankMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block sends each failed lookup straight to the error path below with id still
    // set to the failed id; a full run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.acessar_conta;
      // The generic lookup result is cast to Button on assignment, so a view with this id but
      // another class throws ClassCastException here instead of the missing-view
      // NullPointerException.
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
      CardView cardViewAcessarConta = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcessarConta == null) {
        break missingId;
      }

      id = R.id.close_perfil_apelido;
      // Typed as ImageButton while foto_perfil_apelido is an ImageView. Because ImageButton
      // extends ImageView but not the reverse, an ImageButton at foto_perfil_apelido would pass,
      // while a plain ImageView here fails this cast.
      ImageButton closePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (closePerfilApelido == null) {
        break missingId;
      }

      id = R.id.conta_de_pagamento;
      Button contaDePagamento = ViewBindings.findChildViewById(rootView, id);
      if (contaDePagamento == null) {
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

      id = R.id.foto_perfil_apelido;
      ImageView fotoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.frame_content;
      // Any FrameLayout subclass with this id passes the cast, including a CardView, which extends
      // FrameLayout.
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

      id = R.id.nome_perfil_apelido;
      TextView nomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (nomePerfilApelido == null) {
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

      id = R.id.partido_perfil_apelido;
      TextView partidoPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (partidoPerfilApelido == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pedir_emprestimo;
      Button pedirEmprestimo = ViewBindings.findChildViewById(rootView, id);
      if (pedirEmprestimo == null) {
        break missingId;
      }

      id = R.id.profile_nick;
      // profile_nick and the *_perfil_apelido views are separate lookups under the same root, so
      // bind does not check whether those views sit inside this card.
      CardView profileNick = ViewBindings.findChildViewById(rootView, id);
      if (profileNick == null) {
        break missingId;
      }

      id = R.id.pronome_perfil_apelido;
      TextView pronomePerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (pronomePerfilApelido == null) {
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

      id = R.id.titulo_do_banco;
      TextView tituloDoBanco = ViewBindings.findChildViewById(rootView, id);
      if (tituloDoBanco == null) {
        break missingId;
      }

      id = R.id.transferencias_bancarias;
      RecyclerView transferenciasBancarias = ViewBindings.findChildViewById(rootView, id);
      if (transferenciasBancarias == null) {
        break missingId;
      }

      id = R.id.transferir_valores;
      Button transferirValores = ViewBindings.findChildViewById(rootView, id);
      if (transferirValores == null) {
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

      id = R.id.votos_perfil_apelido;
      TextView votosPerfilApelido = ViewBindings.findChildViewById(rootView, id);
      if (votosPerfilApelido == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The NestedScrollView cast throws
      // ClassCastException for a root of another type, and it does so only after every child
      // search has already run.
      return new BankMainBinding((NestedScrollView) rootView, acessarConta, atendimentoAoCliente,
          bancoDespesas, bancoLucro, cardViewAcessarConta, closePerfilApelido, contaDePagamento,
          criarConta, donoBanco, fotoPerfilApelido, frameContent, headerTransferencias,
          layoutAcessarConta, layoutButtonsContents, layoutInformacoesBanco, layoutMeuSaldo,
          messageClientsText, meuSaldoValor, nomePerfilApelido, numeroAgencia, numeroDaConta,
          partidoPerfilApelido, password, pedirEmprestimo, profileNick, pronomePerfilApelido,
          sonegouDeImpostos, tipoDoBanco, tituloDoBanco, transferenciasBancarias, transferirValores,
          valorDoBanco, valorJurosBancario, valorPagoImpostos, valorParaEmprestimo,
          votosPerfilApelido);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:id/entry. For example, a layout that lacks profile_nick but has every earlier
    // id gives a message ending in id/profile_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
