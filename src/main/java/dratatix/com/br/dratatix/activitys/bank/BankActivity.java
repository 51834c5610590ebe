/*
 * Shows one bank's public figures and lets the signed-in user open or enter an account there,
 * talking to the server over the Socket.IO socket held by the Aplicacao singleton. onCreate
 * registers the transfer-list listener and emits "transfferlistener" and "getbank" with the
 * session token and the bank id from the intent. The one-shot getbank listener parses the bank,
 * fills the views on the UI thread and wires either the create-account or the access-account
 * button, depending on whether the server flagged the user as a client. An accessAccount reply
 * reveals the balance and hooks the transfer and loan fragments to their buttons; those fragments
 * and dialogs call back into this activity. onResume repeats the account request after a loan
 * payment flagged in preferences, and the lifecycle methods remove the socket listeners.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterTransffer;
import dratatix.com.br.dratatix.dialogfragments.ChatBankDialog;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.UserTransferDialog;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Transfers;
import dratatix.com.br.dratatix.fragments.EmprestimoFragment;
import dratatix.com.br.dratatix.fragments.TransferenciaFragment;
import dratatix.com.br.dratatix.utils.BankUtils;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Aqui o cliente acessa ou cria sua conta, transfere valores e pede empréstimos.
 * Mostra também os dados do banco: valor total, juros, lucro, despesas,
 * impostos pagos e impostos sonegados.
 *
 */

public class BankActivity extends AppCompatActivity implements
        UserTransferDialog.Callback, TransferenciaFragment.Callback
        ,EditMessageDialog.Callback{

    //BEGIN VARIABLES
    private final String TAG = "MAINBANK";
    /**
     * Selector values stored in whatToDo and read by GetBank; GetBank only acts when whatToDo
     * equals GET_PROFILE_BY_NICK.
     */
    private final int GET_MY_BANK = 0;
    private final int GET_PROFILE_BY_NICK = 1;
    /**
     * profileNickComments is filled by GetBank's nick lookup, clientMe is parsed from an
     * accessAccount reply, donoBanco is the bank owner, and politicMe is the current user whose
     * session token goes into every emit.
     */
    private BasePolitic profileNickComments, clientMe, donoBanco, politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Each flag mirrors whether the transfer or loan fragment is currently added; the button
     * handlers flip it and switch the button text to match, and onResume and
     * confirmarTransferencia reset it.
     */
    private boolean transferenciaAtiva = false;
    private boolean isEmprestimoAtivo = false;
    /**
     * Two states for tipoUsuario that decide whether getbank wires the create-account or the
     * access-account button.
     */
    private final int VISITANTE_NO_BANCO = 0;
    private final int CLIENTE_NO_BANCO = 1;
    /**
     * Starts as visitor; once a getbank reply marks the user as a client, the check in the
     * listener keeps it at client for the life of the activity.
     */
    private int tipoUsuario = VISITANTE_NO_BANCO;
    private TransferenciaFragment transferenciaFragment;
    private EmprestimoFragment emprestimoFragment;
    private Socket socket;
    /**
     * bankListener is rebuilt for every getbank request because it is registered with once.
     * acessarContaListener is kept in a field so accessAccount can re-attach it and onDestroy can
     * remove it.
     */
    private Emitter.Listener bankListener,acessarContaListener;
    /**
     * Built at field initialisation so the very same instance can be passed to both socket.on and
     * socket.off in onCreate, onResume and onPause.
     */
    private Emitter.Listener transfferListener = getTransfferListener();

    //TextViews
    private TextView meuSaldoValor, numeroDaConta, tipoDeBanco, despesasBankTV,
            valorPagoImpostosTV, valorSonegadoImpostosTV, valorParaEmprestimo,lucroBankTV, valorNoBanco, titulo,
            messageToClientsTV,nomePerfilApelidoTV,pronomePerfilApelidoTV, partidoPerfilApelidoTV,votosPerfilApelidoTV;
    public TextView jurosBancarioTV, numeroDaAgencia;
    private ImageView fotoPerfilApelidoIMG;
    public Button pedirEmprestimoBT;

    //RecyclerView
    private RecyclerView recyclerViewTransferencias;

    //AdapterTransffer
    private AdapterTransffer adapterTransffer;
    /**
     * Written by the transfer listener and read again when the getbank reply builds its adapter,
     * so it holds whatever list arrived last.
     */
    private List<Transfers> transfersList;

    //Button
    private Button transferirValores,atendimentoAoCliente, donoDoBanco, acessarConta,novaConta,contaPagamentoButton;
    private LinearLayout layoutContentsButtons, layoutAcessarConta,layoutMeuSaldo;
    private EditText passwordET;
    private CardView layoutApelidos;
    private ImageButton closePerfilApelidoBT;

    //Contents
    private FrameLayout frameContent;
    /**
     * Used only by the transfer-fragment toggle; the loan toggle starts its own transaction each
     * time.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    //strings
    private String bankId,nickName;

    //objects
    private Bank bank;
    /**
     * Parsed from the getbank reply and handed to every AdapterTransffer; a transfer list that
     * arrives before the bank is built with the sector value held at that moment.
     */
    private BaseSectorsRunnings sector;

    /**
     * Set on the UI thread by the text-style callback just before GetBank runs, then read on its
     * background and post-execute threads.
     */
    private int whatToDo;//O que fazer no GetBank

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh runs only when a loan payment was flagged in preferences and the socket, the
        // bank and the access listener all exist, which means the user has already entered the
        // account once.
        Preferencias preferencias = Preferencias.getPreferenciasInstance(getTheContext());
        Log.d("MAINBANK", "CHAMOU O RESUME");
        if (preferencias.getIntentificadorBoolean("pagouEmprestimo") && socket != null && bank != null
                && acessarContaListener != null) {
            // The flag is cleared first so a later resume does not repeat the refresh for the same
            // payment.
            preferencias.salvarPreferencesBoolean("pagouEmprestimo", false);
            // Attaches a fresh one-shot getbank listener only when none is waiting, so an
            // unanswered earlier request does not leave two handlers for one reply.
            if(!socket.hasListeners("getbank")){
                bankListener = getBankListener();
                socket.once("getbank", bankListener);
            }
            //Aqui, verificamos se o fragment do emprestimo esta ativo
            if(isEmprestimoAtivo){
                isEmprestimoAtivo = false;
                if(emprestimoFragment != null){
                    getSupportFragmentManager().beginTransaction().remove(emprestimoFragment).commit();
                }
                pedirEmprestimoBT.setText("Pedir Empréstimo");
            }

            // Re-requests the account with an empty password; the reply goes to
            // acessarContaListener, which refreshes the balance, total, loan amount and profit.
            accessAccount();

        }
        if(socket != null) {
            // Removing before adding keeps exactly one registration, since onCreate already
            // registered the listener and every resume would otherwise add another.
            socket.off("transfferlistener", transfferListener);
            socket.on("transfferlistener", transfferListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops transfer updates while the screen is hidden; onResume attaches the listener again.
        if(socket != null){
            socket.off("transfferlistener",transfferListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending getbank handler and the access listener so late replies do not
        // touch the views of a destroyed activity; the transfer listener was already removed in
        // onPause.
        if(socket != null){
            if(bankListener != null){
                socket.off("getbank", bankListener);
            }
            if(acessarContaListener != null){
                socket.off("accessAccount", acessarContaListener);
            }
        }
    }

    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_main);

        // Binds every view once; the listeners below assign data to these fields from the UI
        // thread only.
        titulo                      = (TextView) findViewById(R.id.titulo_do_banco);
        numeroDaConta               = (TextView) findViewById(R.id.numero_da_conta);
        donoDoBanco                 = (Button) findViewById(R.id.dono_banco);
        atendimentoAoCliente        = (Button) findViewById(R.id.atendimento_ao_cliente);
        jurosBancarioTV             = (TextView) findViewById(R.id.valor_juros_bancario);
        numeroDaAgencia             = (TextView) findViewById(R.id.numero_agencia);
        valorNoBanco                = (TextView) findViewById(R.id.valor_do_banco);
        tipoDeBanco                 = (TextView) findViewById(R.id.tipo_do_banco);
        layoutMeuSaldo              = (LinearLayout)findViewById(R.id.layout_meu_saldo);
        meuSaldoValor               = (TextView)findViewById(R.id.meu_saldo_valor);
        acessarConta                = (Button)findViewById(R.id.acessar_conta);
        passwordET                  = (EditText)findViewById(R.id.password);
        layoutAcessarConta          = (LinearLayout)findViewById(R.id.layout_acessar_conta);
        novaConta                   = (Button)findViewById(R.id.criar_conta);
        contaPagamentoButton        = (Button)findViewById(R.id.conta_de_pagamento);


        frameContent                = (FrameLayout) findViewById(R.id.frame_content);
        layoutContentsButtons       = (LinearLayout) findViewById(R.id.layout_buttons_contents);
        transferirValores           = (Button) findViewById(R.id.transferir_valores);
        valorPagoImpostosTV         = (TextView) findViewById(R.id.valor_pago_impostos);
        valorSonegadoImpostosTV     = (TextView) findViewById(R.id.sonegou_de_impostos);
        lucroBankTV                 = (TextView) findViewById(R.id.banco_lucro);
        despesasBankTV              = (TextView) findViewById(R.id.banco_despesas);
        pedirEmprestimoBT           = (Button) findViewById(R.id.pedir_emprestimo);
        messageToClientsTV          = (TextView) findViewById(R.id.message_clients_text);
        valorParaEmprestimo         = (TextView) findViewById(R.id.valor_para_emprestimo);
        //PerfilApelido
        layoutApelidos              = (CardView) findViewById(R.id.profile_nick);
        closePerfilApelidoBT        = (ImageButton) findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV         = (TextView) findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG        = (ImageView) findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV      = (TextView) findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV        = (TextView) findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV      = (TextView) findViewById(R.id.partido_perfil_apelido);

        recyclerViewTransferencias  = (RecyclerView) findViewById(R.id.transferencias_bancarias);

        politicMe = aplicacao.getPoliticMe();

        // The password panel is visible from the start; which of its buttons shows is decided
        // later by the getbank reply.
        layoutAcessarConta.setVisibility(View.VISIBLE);

        // The id of the bank to show, sent as "b_id" in the transfer subscription and in every
        // getbank request.
        bankId = getIntent().getStringExtra("bankId");

        Log.d(TAG, String.valueOf(bankId));
        // Without a socket no request is sent and the screen keeps its layout defaults.
        if(aplicacao.getSocket() != null){
            socket = aplicacao.getSocket();
        }else{
            Log.d(TAG,"SOCKET EH NULO");
        }
        if (socket != null) {
            socket.on("transfferlistener",transfferListener);

            //Abre o chat de atendimento com o gerente do banco
            atendimentoAoCliente.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bank == null){
                        return;
                    }
                    Bundle args = new Bundle();
                    args.putString("bankId",bankId);
                    args.putString("gerente", bank.getOwner().get_id());
                    ChatBankDialog chatBankDialog = new ChatBankDialog();
                    chatBankDialog.setArguments(args);
                    chatBankDialog.show(getSupportFragmentManager(),"chatBank");
                }
            });

            // Subscribes to this bank's transfers; the list arrives through transfferListener,
            // registered just above.
            JSONObject object = new JSONObject();
            try {
                object.put("token", politicMe.getSession());
                object.put("b_id", bankId);
                socket.emit("transfferlistener",object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener is attached before the emit so a fast reply is not missed, and once
            // detaches it after the first reply.
            bankListener = getBankListener();
            socket.once("getbank", bankListener);
            JSONObject sendData = new JSONObject();
            try {
                sendData.put("token", politicMe.getSession());
                sendData.put("b_id", bankId);
                socket.emit("getbank", sendData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Log.d(TAG, "SOCKET E NULO");
        }

    }

    @Override
    public void updateText(final String text, final int flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(flag == 0){
                    messageToClientsTV.setText(text);
                }
            }
        });
    }

    /**
     *
     * Metodos inteiros para pegar o objeto user pelo nickname
     */
    class GetBank extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // The HTTP lookup runs on the background thread; onPostExecute then runs on the main
            // thread and fills the profile card from the result.
            if (whatToDo == GET_PROFILE_BY_NICK) {
                profileNickComments = HttpProfile.getProfileByNick(nickName,getTheContext());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (whatToDo == GET_PROFILE_BY_NICK) {
                setProfilePerfilComments();
            }
        }
    }

    /**
     * A profile with a null first name is treated as an unknown nick and only shows a toast;
     * otherwise the floating card is shown and brought to front over the other views.
     */
    private void setProfilePerfilComments() {
        if (profileNickComments.getFirstName() == null) {
            PrintToast.print("Usuário " + nickName + " não existe!", getTheContext());
            return;
        }
        layoutApelidos.setVisibility(View.VISIBLE);
        layoutApelidos.bringToFront();

        // The title text is derived from the pronoun code and the gender through SectorsUtils.
        String cargo = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(),
                profileNickComments.getGender(), getTheContext());

        pronomePerfilApelidoTV.setText(cargo);
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

        String name = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(name);
        // OR-ing the underline flag into the existing paint flags keeps whatever flags the view
        // already had.
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        name = profileNickComments.getVotes() + " votos";
        votosPerfilApelidoTV.setText(name);

        // Loads the profile photo for this user id straight into the card's image view.
        ImageHelp.downloadImage(9,
                profileNickComments.get_id(),getTheContext(), fotoPerfilApelidoIMG, null);

        // Both listeners are reassigned on every lookup and read the field profileNickComments, so
        // the card always acts on the last profile loaded.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

        // Tapping the card body hides it and opens the full profile screen for that user.
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                onClickPolitic(profileNickComments);
            }
        });
    }

    // Sockets

    /**
     * Listener do evento getbank: preenche a tela com os dados do banco.
     */
    private Emitter.Listener getBankListener(){
        // Runs on the socket thread: it parses the reply there and posts every view change through
        // runOnUiThread.
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, String.valueOf(args[0]));
                final JSONObject data;
                data = (JSONObject) args[0];
                try {

                    // When "r" is absent the previous bank object is kept; if none was ever loaded
                    // the activity closes, so a first reply without "r" ends the screen while a
                    // later one leaves the old data in place.
                    if(!data.isNull("r")){
                        bank = BankUtils.toBank(data.getJSONObject("r"));
                    }
                    if(bank == null){
                        finish();
                        return;
                    }
                    //SETANDO O SETOR DO BANCO
                    if (!data.isNull("s_id")) {
                        // A sector that fails to parse leaves the bank with whatever sector it
                        // already had.
                        sector = BankUtils.toSector(data.getJSONObject("s_id"));
                        if (sector != null) {
                            bank.setSector(sector);
                            Log.d(TAG, bank.getSector().getName());
                        } else {
                            Log.d(TAG, "SECTOR EH NULO");
                        }
                    }

                    // A visitor becomes a client when "c" is true, but a client is never set back
                    // to visitor by a later reply.
                    if (tipoUsuario != CLIENTE_NO_BANCO) {
                        if (!data.isNull("c")) {
                            tipoUsuario = data.getBoolean("c") ?
                                    CLIENTE_NO_BANCO : VISITANTE_NO_BANCO;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            titulo.setText(bank.getName());
                            numeroDaAgencia.setText(String.valueOf(bank.getAgencia()));
                            // Money is shown through BigDecimal.valueOf and rounded to two places
                            // half-up, so 1234.565 shows as 1234.57 and 10.0 as 10.00.
                            valorNoBanco.setText
                                    (String.valueOf(BigDecimal.valueOf(bank.getValorTotal())
                                            .setScale(2, RoundingMode.HALF_UP)));
                            valorParaEmprestimo.setText
                                    (String.valueOf(BigDecimal.valueOf(bank.getValorParaEmprestimo())
                                            .setScale(2, RoundingMode.HALF_UP)));

                            // Type 0 shows as private; every other value shows as state-owned.
                            String tipo = bank.getType() == 0 ? "Privado" : "Estatal";
                            tipoDeBanco.setText(tipo);

                            donoBanco = bank.getOwner();
                            String name = donoBanco.getFirstName() + " " + donoBanco.getLastName();
                            donoDoBanco.setText(name);
                            donoDoBanco.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onClickPolitic(donoBanco);
                                }
                            });

                            // The rate is printed as stored, without rounding, so 2.5 shows as
                            // "2.5%".
                            name = String.valueOf(bank.getJuros()) + "%";
                            jurosBancarioTV.setText(name);

                            lucroBankTV.setText(
                                    String.valueOf(BigDecimal.valueOf(bank.getLucro()).setScale
                                    (2, RoundingMode.HALF_UP)));

                            despesasBankTV.setText
                                    (String.valueOf(BigDecimal.valueOf(bank.getDespesas())
                                            .setScale(2, RoundingMode.HALF_UP)));

                            valorSonegadoImpostosTV.setText
                                    (String.valueOf(BigDecimal.valueOf(bank.getImpostosSonegados())
                                            .setScale(2, RoundingMode.HALF_UP)));
                            valorPagoImpostosTV.setText
                                    (String.valueOf(BigDecimal.valueOf(bank.getImpostosPagos())
                                            .setScale(2, RoundingMode.HALF_UP)));

                            // TextStyle turns nicks in the notice into clickable spans whose taps
                            // go to getTextStyleCallback; LinkMovementMethod is what makes those
                            // spans react to touch.
                            if (bank.getAviso() != null) {
                                messageToClientsTV.setText
                                        (TextStyle.applyTextStyle(bank.getAviso(),
                                        getTextStyleCallback(), TextStyle.ALL_STYLES));
                                messageToClientsTV.setMovementMethod(LinkMovementMethod.getInstance());
                                messageToClientsTV.setLinksClickable(true);
                            }

                            if(tipoUsuario == VISITANTE_NO_BANCO){
                                // Visitors get the create-account button; the handler is attached
                                // again on every getbank reply that finds a visitor.
                                novaConta.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Whatever the server answers, a fresh getbank is
                                        // requested so the "c" flag and the figures are re-read,
                                        // which swaps in the access button after a successful
                                        // creation; an "_id" code is then shown as a toast.
                                        Emitter.Listener newAccountListener = new Emitter.Listener(){

                                            @Override
                                            public void call(Object... args) {
                                                final JSONObject data;
                                                data = (JSONObject) args[0];
                                                Log.d(TAG, String.valueOf(data));

                                                getTheActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        bankListener = getBankListener();
                                                        socket.once("getbank", bankListener);
                                                        JSONObject sendData = new JSONObject();
                                                        try {
                                                            sendData.put("token", politicMe.getSession());
                                                            sendData.put("b_id", bankId);
                                                            socket.emit("getbank", sendData);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (!data.isNull("_id")) {//Mostra o resultado enviado pelo servidor
                                                            sendToastError(data);
                                                        }
                                                    }
                                                });
                                            }
                                        };
                                        // Registered with once and before the emit, so each tap
                                        // handles exactly one reply.
                                        socket.once("newAccount",newAccountListener);

                                        JSONObject newAccount = new JSONObject();
                                        try{
                                            newAccount.put("token",politicMe.getSession());
                                            // Sends the typed password and the bank's agency
                                            // number; creation is keyed by agency, not by bank id.
                                            newAccount.put("p",String.valueOf(passwordET.getText()));
                                            newAccount.put("ag",bank.getAgencia());
                                            socket.emit("newAccount",newAccount);
                                        }catch (JSONException e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                novaConta.setVisibility(View.VISIBLE);
                                acessarConta.setVisibility(View.GONE);
                            }else if(tipoUsuario == CLIENTE_NO_BANCO) {
                                //get the client
                                novaConta.setVisibility(View.GONE);
                                acessarConta.setVisibility(View.VISIBLE);
                                // Clients get the access button, which sends the typed password
                                // and waits for the account data.
                                acessarConta.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String password = String.valueOf(passwordET.getText());
                                        // The previous listener is removed before a new one is
                                        // made, so repeated taps leave only one handler; on rather
                                        // than once keeps it attached for later accessAccount
                                        // calls.
                                        if(acessarContaListener != null){
                                            socket.off("accessAccount",acessarContaListener);
                                        }
                                        acessarContaListener = new Emitter.Listener() {
                                            @Override
                                            public void call(Object... args) {
                                                final JSONObject data;
                                                data = (JSONObject) args[0];
                                                Log.d(TAG,String.valueOf(data));
                                                // A reply carrying "_id" is a status code and only
                                                // produces a toast; a reply without it carries the
                                                // account data.
                                                if(!data.isNull("_id")){
                                                    sendToastError(data);//Retornar o toast
                                                }else{
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                // Only the first entry of the "clients" array is
                                                                // read and taken as the current user's account.
                                                                JSONObject obj = data.getJSONArray("clients").getJSONObject(0);
                                                                clientMe = BankUtils.toPoliticBank(obj);

                                                                layoutAcessarConta.setVisibility(View.GONE);
                                                                layoutMeuSaldo.setVisibility(View.VISIBLE);

                                                                // Each of "v", "v_e" and "l" updates both the bank
                                                                // object and its view only when present, so a
                                                                // partial reply keeps the other figures.
                                                                if(!data.isNull("v")){
                                                                    bank.setValorTotal(data.getDouble("v"));
                                                                    valorNoBanco.setText
                                                                            (String.valueOf(BigDecimal.valueOf(bank.getValorTotal())
                                                                            .setScale(2, RoundingMode.HALF_UP)));
                                                                }

                                                                if(!data.isNull("v_e")){
                                                                    bank.setValorParaEmprestimo(data.getDouble("v_e"));
                                                                    valorParaEmprestimo.setText
                                                                            (String.valueOf(BigDecimal.valueOf(bank.getValorParaEmprestimo())
                                                                            .setScale(2, RoundingMode.HALF_UP)));
                                                                }

                                                                if(!data.isNull("l")){
                                                                    bank.setLucro(data.getDouble("l"));
                                                                    lucroBankTV.setText
                                                                            (String.valueOf(BigDecimal.valueOf(bank.getLucro())
                                                                            .setScale(2, RoundingMode.HALF_UP)));
                                                                }

                                                                // The action buttons are wired only when the client
                                                                // parsed; every access reply rebuilds these
                                                                // listeners with fresh captured values.
                                                                if(clientMe != null){
                                                                    meuSaldoValor.setText(String.valueOf(clientMe.getSaldo()));
                                                                    numeroDaConta.setText(String.valueOf(clientMe.getAccountNumber()));
                                                                    layoutMeuSaldo.setVisibility(View.VISIBLE);

                                                                    layoutContentsButtons.setVisibility(View.VISIBLE);
                                                                    contaPagamentoButton.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            // Marks this bank's agency as the user's payment
                                                                            // account; the button is disabled and the cached
                                                                            // user is updated right after the emit, without
                                                                            // waiting for a reply.
                                                                            JSONObject setAgencia = new JSONObject();
                                                                            try{
                                                                                setAgencia.put("token",politicMe.getSession());
                                                                                setAgencia.put("ag",bank.getAgencia());
                                                                                setAgencia.put("b_id",bank.get_id());
                                                                                socket.emit("accountPay",setAgencia);
                                                                                contaPagamentoButton.setEnabled(false);
                                                                                contaPagamentoButton.setText("Conta Padrão");
                                                                                politicMe.setAgenciaBancaria(bank.getAgencia());
                                                                                aplicacao.setPoliticMe(politicMe);
                                                                            }catch (JSONException e){
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    });

                                                                    //Transferir valores é outro modulo
                                                                    transferirValores.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            // Second tap removes the transfer fragment, first
                                                                            // tap adds a new one; the flag decides which.
                                                                            if (transferenciaAtiva) {
                                                                                transferenciaAtiva = false;
                                                                                if (transferenciaFragment != null) {
                                                                                    getSupportFragmentManager().beginTransaction()
                                                                                            .remove(transferenciaFragment).commit();
                                                                                }
                                                                                transferirValores.setText("Transferir Valores");
                                                                            } else {
                                                                                transferenciaAtiva = true;
                                                                                fragmentManager = getSupportFragmentManager();
                                                                                fragmentTransaction = fragmentManager.beginTransaction();
                                                                                transferenciaFragment = new TransferenciaFragment();

                                                                                Bundle args = new Bundle();
                                                                                // The fragment receives the agency text as shown,
                                                                                // the client's balance and the bank's total value.
                                                                                args.putString("agenciaNumero", String.valueOf(numeroDaAgencia.getText()));
                                                                                args.putDouble("valorNoBanco",clientMe.getSaldo());
                                                                                args.putDouble("valorCofre", bank.getValorTotal());

                                                                                Log.d(TAG, "MEU SALDO " + bank.getMeuSaldo());

                                                                                transferenciaFragment.setArguments(args);
                                                                                // The fragment is added into the buttons
                                                                                // LinearLayout, used here as its container by id.
                                                                                fragmentTransaction.add(layoutContentsButtons.getId(), transferenciaFragment, "transferenciaFragment");
                                                                                fragmentTransaction.commit();

                                                                                transferirValores.setText("Fechar Transferência");
                                                                            }
                                                                        }
                                                                    });

                                                                    // Abre ou fecha o modulo de emprestimo
                                                                    pedirEmprestimoBT.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {

                                                                            if (isEmprestimoAtivo) {
                                                                                isEmprestimoAtivo = false;
                                                                                if (emprestimoFragment != null) {
                                                                                    getSupportFragmentManager().beginTransaction().
                                                                                            remove(emprestimoFragment).commit();
                                                                                }
                                                                                pedirEmprestimoBT.setText("Pedir Empréstimo");
                                                                            } else {
                                                                                isEmprestimoAtivo = true;
                                                                                emprestimoFragment = new EmprestimoFragment();

                                                                                final Bundle args = new Bundle();
                                                                                args.putString("agenciaNumero", numeroDaAgencia.getText().toString());
                                                                                args.putDouble("saldoConta",clientMe.getSaldo());
                                                                                // Cash available for loans is the total minus the
                                                                                // loan amount, so a total of 1000 with 300 set for
                                                                                // loans passes 700.
                                                                                args.putDouble("caixa",bank.getValorTotal() - bank.getValorParaEmprestimo()); // Valor cofre emprestimo
                                                                                args.putInt("tipoBanco",0);
                                                                                args.putString("bankId",bank.get_id());
                                                                                args.putDouble("juros",bank.getJuros());// Juros padrão
                                                                                // The flag is added only when the current user owns
                                                                                // the bank; for other users the key is left out.
                                                                                if(politicMe.get_id().equals(bank.getOwner().get_id())){
                                                                                    args.putBoolean("isPresident",true);
                                                                                }
                                                                                args.putLong("numeroConta",clientMe.getAccountNumber());

                                                                                emprestimoFragment.setArguments(args);

                                                                                getSupportFragmentManager().beginTransaction().
                                                                                        add(layoutContentsButtons.getId(), emprestimoFragment, "emprestimoFragment").commit();

                                                                                pedirEmprestimoBT.setText("Fechar Pedido Empréstimo");
                                                                            }

                                                                        }
                                                                    });
                                                                }else{
                                                                    Log.d(TAG,"CLIENTE EH NULO");
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        };
                                        socket.on("accessAccount",acessarContaListener);

                                        try{
                                            JSONObject newAccount = new JSONObject();
                                            newAccount.put("token",politicMe.getSession());
                                            newAccount.put("p",password);
                                            newAccount.put("b_id",bank.get_id());
                                            socket.emit("accessAccount",newAccount);
                                        }catch(JSONException e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            // Once the sector is known, the transfer list is re-bound with an
                            // adapter that carries it, using the list the transfer listener last
                            // stored.
                            if (sector != null) {
                                adapterTransffer = new AdapterTransffer(transfersList, getTheContext(), sector);
                                recyclerViewTransferencias.setAdapter(adapterTransffer);
                                adapterTransffer.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private Emitter.Listener getTransfferListener(){
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The payload is parsed from its string form; a null parse result returns early
                // and leaves the shown list unchanged.
                final Object data = args[0];
                transfersList = BankUtils.toTransfers(data.toString());
                if(transfersList == null){
                    return;
                }

                // The adapter is built on the socket thread, and only the RecyclerView setup and
                // binding run on the UI thread.
                adapterTransffer = new AdapterTransffer(transfersList, getTheContext() ,sector);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                        // Layout manager and animator are set again on every update before the new
                        // adapter is attached.
                        recyclerViewTransferencias.setLayoutManager(layoutManager);
                        recyclerViewTransferencias.setItemAnimator(itemAnimator);
                        recyclerViewTransferencias.setAdapter(adapterTransffer);
                        adapterTransffer.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * Maps server codes to toasts: 4 account already exists, 1 creation error, 2 account created,
     * 55 wrong password; any other code shows nothing, and a non-integer "_id" is caught and
     * logged.
     */
    private void sendToastError(final JSONObject data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(data.getInt("_id") == 4){
                        Toast.makeText(getTheContext(),"Você já possui uma conta nesse banco.",
                                Toast.LENGTH_LONG).show();
                    }else if(data.getInt("_id") == 1){
                        Toast.makeText(getTheContext(),"Erro ao criar conta neste banco. Por favor,"
                        +" verificar com o administrador.",Toast.LENGTH_LONG).show();
                    }else if(data.getInt("_id") == 2){
                        Toast.makeText(getTheContext(),"Conta criada com sucesso."
                        ,Toast.LENGTH_LONG).show();
                    }else if(data.getInt("_id") == 55){
                        Toast.makeText(getTheContext(),"Erro ao tentar acessar sua conta. Senha incorreta!"
                        ,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Métodos comuns em todo, ou quase todo o app
     **/
    private TextStyle.Callback getTextStyleCallback() {
        // A tapped nick is stored in nickName with the lookup selector, and GetBank then fetches
        // that profile and shows it in the floating card.
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetBank().execute();
            }
        };
    }

    private void onClickPolitic(BasePolitic basePolitic) {
        // Opens the profile screen with the whole BasePolitic object passed as the "profile"
        // extra.
        Intent intent = new Intent(getTheContext(), ProfileActivity.class);
        intent.putExtra("profile", basePolitic);
        startActivity(intent);
    }
    //CallBack na Dialog Transferencia
    @Override
    public void confirmarTransferencia() {
        // UserTransferDialog callback: forwards the confirmation to the open fragment, then
        // removes it and resets the toggle and its button text.
        transferenciaFragment.confirmarTransferencia();
        transferenciaAtiva = false;
        if(transferenciaFragment != null){
            getSupportFragmentManager().beginTransaction().remove(transferenciaFragment).commit();
        }
        transferirValores.setText("Transferir Valores");
    }

    //CallBack no Fragment Transferir
    @Override
    public void accessAccountConfirm() {
        // TransferenciaFragment callback; re-reads the account so the new balance and bank figures
        // are shown.
        accessAccount();
    }

    /**
     * Re-sends the access request with an empty password for a user who has already entered the
     * account, and expects the socket and the bank to be loaded.
     */
    public void accessAccount(){

        // Re-attaches the stored access listener only when the event has no listener, which keeps
        // one handler per reply.
        if(!socket.hasListeners("accessAccount")){
            socket.on("accessAccount",acessarContaListener);
        }
        try{
            JSONObject newAccount = new JSONObject();
            newAccount.put("token",politicMe.getSession());
            newAccount.put("p","");
            newAccount.put("b_id",bank.get_id());
            socket.emit("accessAccount",newAccount);
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the activity itself for use inside anonymous classes, where this refers to the inner
     * object.
     */
    private BankActivity getTheActivity(){
        return this;
    }

    /**
     * Returns the activity as a Context for toasts, adapters, layout managers and the HTTP lookup
     * inside anonymous classes.
     */
    private Context getTheContext(){
        return this;
    }

}
