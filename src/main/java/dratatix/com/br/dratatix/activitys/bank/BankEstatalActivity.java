/*
 * Shows one bank, chosen by the bankId intent extra, and handles account access and money
 * transfers over the Socket.IO socket shared through Aplicacao. onCreate registers listeners for
 * the "mybanktransffer" and "getbank" events and then emits both requests. The getbank reply
 * builds the Bank, decides whether the user is a visitor or a client, fills the figures and wires
 * either the new-account button or the access button. A successful accessAccount reply shows the
 * balance and the transfer toggle, and the bank owner also gets the state and government transfer
 * toggles, each adding or removing a fragment. onPause and onResume detach and re-attach
 * listeners, and two fragment callbacks re-send accessAccount to refresh the figures.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import dratatix.com.br.dratatix.adapters.AdapterTransffer;
import dratatix.com.br.dratatix.dialogfragments.ChatBankDialog;
import dratatix.com.br.dratatix.dialogfragments.TrasferenciaEstatalFragment;
import dratatix.com.br.dratatix.dialogfragments.UserTransferDialog;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Transfers;
import dratatix.com.br.dratatix.fragments.TransferenciaFragment;
import dratatix.com.br.dratatix.fragments.TransferirEstadoFragment;
import dratatix.com.br.dratatix.utils.BankUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankEstatalActivity extends AppCompatActivity implements UserTransferDialog.Callback,
        TrasferenciaEstatalFragment.Callback, TransferenciaFragment.Callback{

    private final int GET_MY_BANK = 0;
    private static final String TAG = "MAINBANK";
    private Button novaConta;
    private TextView numeroDaAgencia, tipoDeBanco, numeroDaConta, valorNoBanco, meuSaldoValor;
    /**
     * Taken from Aplicacao in onCreate and left null when the application has none; in that case
     * onResume and onPause return at once and onCreate attaches no listeners and sends no
     * requests.
     */
    private Socket socket;
    private LinearLayout layoutAcessarConta, layoutMeuSaldo;
    private FrameLayout frameContent;
    private EditText passwordET;
    private Button acessarConta;
    /**
     * Null until the first access click; from then on it holds the listener built by the latest
     * click, which accessAccount, onResume and onDestroy attach or remove by this reference.
     */
    private Emitter.Listener acessarContaListener;
    /**
     * Built in onCreate before the first getbank request is sent. onPause removes it; onResume
     * puts it back only when the loan flag is set, and a newAccount reply can add it again as a
     * one-shot listener.
     */
    private Emitter.Listener bankListener;
    // the page's one "mybanktransffer" listener, registered and removed as the same instance
    private Emitter.Listener transfferListener = getTransfferListener();
    /**
     * Read from the intent and sent as "b_id" in the getbank and mybanktransffer requests. The
     * accessAccount requests send the id of the loaded Bank instead.
     */
    private String bankId;
    private FragmentManager fragmentManager, fragmentEstadoManager, fragmentManagerEstatal;
    private FragmentTransaction fragmentTransaction, fragmentTransactionEstado, fragmentTransactionEstatal;
    private TransferenciaFragment transferenciaFragment;
    private TrasferenciaEstatalFragment trasferenciaEstatalFragment;
    private TransferirEstadoFragment transferirEstadoFragment;
    private TextView titulo;
    private Button transferirValores, tranferirEstadoBT, transferirValoresEstatais;
    private LinearLayout layoutContentsButtons;
    /**
     * Application singleton that supplies both the shared socket and the logged-in politician.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * politicMe is the logged-in user: its session token goes into every request and its id is
     * compared with the bank owner's id. clientMe is this user's account, parsed from the first
     * entry of the accessAccount reply's "clients" array.
     */
    private BasePolitic politicMe, clientMe;
    /**
     * Parsed from the getbank reply's "s_id" object and handed to each AdapterTransffer. It stays
     * null until that reply arrives, so a transfer list that arrives earlier is given a null
     * sector.
     */
    private BaseSectorsRunnings sector;
    private AdapterTransffer adapterTransffer;
    private RecyclerView recyclerViewTransferencias;
    /**
     * Filled by the mybanktransffer listener. The getbank reply reuses whatever it holds when it
     * rebuilds the adapter.
     */
    private List<Transfers> transfersList;
    private final int VISITANTE_NO_BANCO = 0;
    private final int CLIENTE_NO_BANCO = 1;
    /**
     * Starts as visitor. A getbank reply can raise it to client through its "c" flag, and once it
     * is client no later reply lowers it again.
     */
    private int tipoUsuario = VISITANTE_NO_BANCO;
    public TextView jurosBancarioTV;
    private TextView despesasBankTV, lucroBankTV, valorSonegadoImpostosTV, valorPagoImpostosTV, messageToClientsTV, valorParaEmprestimo;
    public Button pedirEmprestimoBT;
    /**
     * Null until a getbank reply carries an "r" object. Most click handlers and the access reply
     * read it directly, and the chat button returns early while it is still null.
     */
    private Bank bank;
    /**
     * Sector code from the intent, defaulting to 100 when the extra is absent. SectorsUtils turns
     * it into the sectorType string that is passed to TransferirEstadoFragment.
     */
    private int type;
    /**
     * Each flag is true while its fragment is shown. The matching button toggles the flag and
     * swaps its own label between the open and close text.
     */
    private boolean transferenciaAtiva = false, transferenciaEstatalAtiva = false, isTransferirEstado = false;
    private String sectorType;
    private Button donoDoBanco, atendimentoAoCliente;

    @Override
    protected void onResume() {
        super.onResume();
        if(socket == null){
            return;
        }
        // The "pagouEmprestimo" preference flag is cleared as soon as it is seen, so a stored true
        // re-attaches the bank and access listeners on only one resume.
        Preferencias preferencias = Preferencias.getPreferenciasInstance(getTheContext());
        if(preferencias.getIntentificadorBoolean("pagouEmprestimo")){
            preferencias.salvarPreferencesBoolean("pagouEmprestimo", false);
            // These two listeners are re-attached only in the loan-paid case. The hasListeners
            // checks keep a second copy from landing on the shared socket.
            if(!socket.hasListeners("getbank")){
                socket.on("getbank", bankListener);
            }
            if(!socket.hasListeners("accessAccount")){
                socket.on("accessAccount", acessarContaListener);
            }
        }
        // onPause removed this listener, so it is put back on every resume. On the first resume
        // after onCreate the check finds it already attached and skips it, which keeps it from
        // being registered twice.
        if(!socket.hasListeners("mybanktransffer")){
            socket.on("mybanktransffer", transfferListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(socket == null){
            return;
        }
        // The accessAccount listener is left on here and removed only in onDestroy. getbank comes
        // back on resume only when the loan flag is set.
        socket.off("getbank", bankListener);
        socket.off("mybanktransffer", transfferListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the next state bank page registers its own listener only when the socket holds none
        if (acessarContaListener != null)
            socket.off("accessAccount", acessarContaListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_estatal);
        numeroDaConta = findViewById(R.id.numero_da_conta);
        donoDoBanco = findViewById(R.id.dono_banco);
        atendimentoAoCliente = findViewById(R.id.atendimento_ao_cliente);
        jurosBancarioTV = findViewById(R.id.valor_juros_bancario);
        numeroDaAgencia = findViewById(R.id.numero_agencia);
        valorNoBanco = findViewById(R.id.valor_do_banco);
        tipoDeBanco = findViewById(R.id.tipo_do_banco);
        layoutMeuSaldo = findViewById(R.id.layout_meu_saldo);
        meuSaldoValor = findViewById(R.id.meu_saldo_valor);
        acessarConta = findViewById(R.id.acessar_conta);
        passwordET = findViewById(R.id.password);
        layoutAcessarConta = findViewById(R.id.layout_acessar_conta);
        novaConta = findViewById(R.id.criar_conta);
        frameContent = findViewById(R.id.frame_content);
        layoutContentsButtons = findViewById(R.id.layout_buttons_contents);
        transferirValoresEstatais = findViewById(R.id.transferir_valores_estatal);
        transferirValores = findViewById(R.id.transferir_valores);
        valorPagoImpostosTV = findViewById(R.id.valor_pago_impostos);
        valorSonegadoImpostosTV = findViewById(R.id.sonegou_de_impostos);
        lucroBankTV = findViewById(R.id.banco_lucro);
        despesasBankTV = findViewById(R.id.banco_despesas);
        pedirEmprestimoBT = findViewById(R.id.pedir_emprestimo);
        messageToClientsTV = findViewById(R.id.message_clients_text);
        valorParaEmprestimo = findViewById(R.id.valor_para_emprestimo);
        tranferirEstadoBT = findViewById(R.id.enviar_para_estado);
        recyclerViewTransferencias = findViewById(R.id.transferencias_bancarias);
        politicMe = aplicacao.getPoliticMe();
        // The access area starts visible and is hidden by a successful accessAccount reply, which
        // shows the balance area in its place.
        layoutAcessarConta.setVisibility(View.VISIBLE);
        bankId = getIntent().getStringExtra("bankId");
        type = getIntent().getIntExtra("sectorType", 100);
        // Example: with no "sectorType" extra, type is 100 and that code is what
        // SectorsUtils.uncodedSector receives.
        sectorType = SectorsUtils.uncodedSector(type);
        String title = getIntent().getStringExtra("nameBank");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // All socket work below depends on this reference; the else branch only logs the missing
        // socket.
        if(aplicacao.getSocket() != null){
            socket = aplicacao.getSocket();
        }else{
            Log.d(TAG, "SOCKET EH NULO");
        }
        if(socket != null){
            // The listener is attached before the request below is emitted, so the reply cannot
            // arrive before anything is listening for it.
            if(!socket.hasListeners("mybanktransffer")){
                socket.on("mybanktransffer", transfferListener);
            }
            atendimentoAoCliente.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before the first getbank reply are ignored, because the chat needs
                    // the owner's id.
                    if(bank == null){
                        return;
                    }
                    Bundle arguments = new Bundle();
                    arguments.putString("bankId", bankId);
                    // The bank owner's id is passed to the chat dialog under the "gerente" key.
                    arguments.putString("gerente", bank.getOwner().get_id());
                    ChatBankDialog chatBankDialog = new ChatBankDialog();
                    chatBankDialog.setArguments(arguments);
                    chatBankDialog.show(getSupportFragmentManager(), "chatBank");
                }
            });
            // Asks the server for this bank's transfer list; the reply goes to transfferListener.
            JSONObject transferenciaBancoRequest = new JSONObject();
            try {
                transferenciaBancoRequest.put("token", politicMe.getSession());
                transferenciaBancoRequest.put("b_id", bankId);
                socket.emit("mybanktransffer", transferenciaBancoRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs on the socket's thread. It parses the reply into fields and then moves every
            // view change onto the UI thread.
            bankListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    final JSONObject json = (JSONObject) args[0];
                    Log.d(TAG, json.toString());
                    try {
                        // A reply without "r" leaves the earlier Bank in place. The page closes
                        // only when no Bank has been loaded at all.
                        if(!json.isNull("r")){
                            bank = BankUtils.toBank(json.getJSONObject("r"));
                        }
                        if(bank == null){
                            finish();
                            return;
                        }
                        // When "s_id" parses to a sector, it is attached to the bank and also kept
                        // in the field for the transfer adapters.
                        if(!json.isNull("s_id")){
                            sector = BankUtils.toSector(json.getJSONObject("s_id"));
                            if(sector != null){
                                bank.setSector(sector);
                            }else{
                                Log.d(TAG, "SECTOR EH NULO");
                            }
                        }
                        // A client stays a client; only a visitor can be raised, and only when the
                        // reply carries a true "c".
                        if(tipoUsuario != CLIENTE_NO_BANCO){
                            if(!json.isNull("c")){
                                tipoUsuario = (json.getBoolean("c")? CLIENTE_NO_BANCO : VISITANTE_NO_BANCO);
                            }
                        }
                        // bank and tipoUsuario are read again inside this runnable, so it uses the
                        // values current when it runs on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                    numeroDaAgencia.setText(String.valueOf(bank.getAgencia()));
                                    // Totals are shown with three decimals rounded half up. For
                                    // example, 12.3456 is shown as "12.346".
                                    valorNoBanco.setText(String.valueOf(BigDecimal.valueOf(bank.getValorTotal()).setScale(3, RoundingMode.HALF_UP)));
                                    valorParaEmprestimo.setText(String.valueOf(BigDecimal.valueOf(bank.getValorParaEmprestimo()).setScale(3, RoundingMode.HALF_UP)));
                                    // Bank type 0 is labelled private; every other value is
                                    // labelled state.
                                    String bankType = (bank.getType() == 0? "Privado" : "Estatal");
                                    tipoDeBanco.setText(bankType);
                                    String donoBancoS = bank.getOwner().getFirstName() + " " +bank.getOwner().getLastName();
                                    donoDoBanco.setText(donoBancoS);
                                    String juros = String.valueOf(bank.getJuros()) + "%";
                                    jurosBancarioTV.setText(juros);
                                    lucroBankTV.setText(String.valueOf(BigDecimal.valueOf(bank.getLucro()).setScale(3, RoundingMode.HALF_UP)));
                                    despesasBankTV.setText(String.valueOf(BigDecimal.valueOf(bank.getDespesas()).setScale(3, RoundingMode.HALF_UP)));
                                    valorSonegadoImpostosTV.setText(String.valueOf(BigDecimal.valueOf(bank.getImpostosSonegados()).setScale(3, RoundingMode.HALF_UP)));
                                    valorPagoImpostosTV.setText(String.valueOf(BigDecimal.valueOf(bank.getImpostosPagos()).setScale(3, RoundingMode.HALF_UP)));
                                    if(bank.getAviso() != null){
                                        messageToClientsTV.setText(bank.getAviso());
                                    }
                                // The visitor and client branches each show one of the two buttons
                                // and hide the other, so only one action is offered at a time.
                                if(tipoUsuario == VISITANTE_NO_BANCO){
                                    novaConta.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Handles the newAccount reply. It first asks for the
                                            // bank again, so the "c" flag in that getbank reply
                                            // can switch the page into client mode, and then shows
                                            // a toast for any "_id" code.
                                            Emitter.Listener listener = new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    final JSONObject jsonObject = (JSONObject) args[0];
                                                    Log.d(TAG, String.valueOf(jsonObject));
                                                    getTheActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // bankListener is normally still attached from
                                                            // onCreate. The one-shot registration happens only
                                                            // when onPause or another path has removed it.
                                                            if(!socket.hasListeners("getbank")){
                                                                socket.once("getbank", bankListener);
                                                            }
                                                            JSONObject getBankRequest = new JSONObject();
                                                            try {
                                                                getBankRequest.put("token", politicMe.getSession());
                                                                getBankRequest.put("b_id", bankId);
                                                                socket.emit("getbank", getBankRequest);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            if(!jsonObject.isNull("_id")){
                                                                sendToastError(jsonObject);
                                                            }
                                                        }
                                                    });
                                                }
                                            };
                                            // The reply handler is one-shot. If an earlier one is
                                            // still waiting, no new one is added, and the waiting
                                            // one handles this reply the same way.
                                            if(!socket.hasListeners("newAccount")){
                                                socket.once("newAccount", listener);
                                            }
                                            JSONObject newAccountRequest = new JSONObject();
                                            try {
                                                newAccountRequest.put("token", politicMe.getSession());
                                                // The new account uses the typed password and the
                                                // agency number of the loaded bank.
                                                newAccountRequest.put("p", String.valueOf(passwordET.getText()));
                                                newAccountRequest.put("ag", bank.getAgencia());
                                                socket.emit("newAccount", newAccountRequest);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    novaConta.setVisibility(View.VISIBLE);
                                    acessarConta.setVisibility(View.GONE);
                                }else if(tipoUsuario == CLIENTE_NO_BANCO){
                                    novaConta.setVisibility(View.GONE);
                                    acessarConta.setVisibility(View.VISIBLE);
                                    acessarConta.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The password is read at click time, before the
                                            // listener is rebuilt and the request is sent.
                                            String password = String.valueOf(passwordET.getText());
                                            // The listener is rebuilt on each click and stored in
                                            // the field, which accessAccount and onDestroy reuse.
                                            // The previous one leaves the socket first, so the
                                            // field holds the one attached. Each one behaves the
                                            // same, because none of them uses per-click values.
                                            if (acessarContaListener != null)
                                                socket.off("accessAccount", acessarContaListener);
                                            acessarContaListener = new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    final JSONObject json = (JSONObject) args[0];
                                                    Log.d(TAG, String.valueOf(json));
                                                    // A reply carrying "_id" is an error code and only
                                                    // produces a toast. Any other reply is treated as a
                                                    // successful login.
                                                    if(!json.isNull("_id")){
                                                        sendToastError(json);
                                                    }else{
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    // Only the first entry of "clients" is read, taken
                                                                    // as this user's account. A missing or empty array
                                                                    // throws a JSONException, which is caught below and
                                                                    // leaves the views unchanged.
                                                                    JSONObject clientJson = json.getJSONArray("clients").getJSONObject(0);
                                                                    clientMe = BankUtils.toPoliticBank(clientJson);
                                                                    layoutAcessarConta.setVisibility(View.GONE);
                                                                    layoutMeuSaldo.setVisibility(View.VISIBLE);
                                                                    // "v", "v_e" and "l" are optional updates to the
                                                                    // vault, loan and profit figures. Here they are
                                                                    // shown with two decimals, so 12.3456 becomes
                                                                    // "12.35", while the getbank path shows three.
                                                                    if(!json.isNull("v")){
                                                                        bank.setValorTotal(json.getDouble("v"));
                                                                        valorNoBanco.setText(String.valueOf(BigDecimal.valueOf(bank.getValorTotal()).setScale(2, RoundingMode.HALF_UP)));
                                                                    }
                                                                    if(!json.isNull("v_e")){
                                                                        bank.setValorParaEmprestimo(json.getDouble("v_e"));
                                                                        valorParaEmprestimo.setText(String.valueOf(BigDecimal.valueOf(bank.getValorParaEmprestimo()).setScale(2, RoundingMode.HALF_UP)));
                                                                    }
                                                                    if(!json.isNull("l")){
                                                                        bank.setLucro(json.getDouble("l"));
                                                                        // The legacy ROUND_HALF_UP constant gives the same
                                                                        // rounding as RoundingMode.HALF_UP used in the lines
                                                                        // above.
                                                                        lucroBankTV.setText(String.valueOf(BigDecimal.valueOf(bank.getLucro()).setScale(2, BigDecimal.ROUND_HALF_UP) ));
                                                                    }
                                                                    if(clientMe != null){
                                                                        meuSaldoValor.setText(String.valueOf(clientMe.getSaldo()));
                                                                        numeroDaConta.setText(String.valueOf(clientMe.getAccountNumber()));
                                                                        layoutMeuSaldo.setVisibility(View.VISIBLE);
                                                                        layoutContentsButtons.setVisibility(View.VISIBLE);
                                                                        // This listener is set again on each successful
                                                                        // access, replacing the earlier one, so the button
                                                                        // always acts on the latest clientMe and bank.
                                                                        transferirValores.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // A second click closes the open fragment, resets
                                                                                // the label and returns without opening a new one.
                                                                                if(transferenciaAtiva){
                                                                                    transferenciaAtiva = false;
                                                                                    if(transferenciaFragment != null){
                                                                                        getSupportFragmentManager().beginTransaction().remove(transferenciaFragment).commit();
                                                                                    }
                                                                                    transferirValores.setText("Transferir Valores");
                                                                                    return;
                                                                                }
                                                                                transferenciaAtiva = true;
                                                                                fragmentManager = getSupportFragmentManager();
                                                                                fragmentTransaction = fragmentManager.beginTransaction();
                                                                                // A fresh fragment is created on each open. It
                                                                                // receives the agency text, this client's balance
                                                                                // and the vault total, and is added into the buttons
                                                                                // container.
                                                                                transferenciaFragment = new TransferenciaFragment();
                                                                                Bundle b = new Bundle();
                                                                                String agencia = String.valueOf(numeroDaAgencia.getText());
                                                                                Log.d(TAG, agencia);
                                                                                b.putString("agenciaNumero", agencia);
                                                                                b.putDouble("valorNoBanco", clientMe.getSaldo());
                                                                                b.putDouble("valorCofre", bank.getValorTotal());
                                                                                transferenciaFragment.setArguments(b);
                                                                                fragmentTransaction.add(layoutContentsButtons.getId(), transferenciaFragment, "transferenciaFragment");
                                                                                fragmentTransaction.commit();
                                                                                transferirValores.setText("Fechar Transferência");
                                                                            }
                                                                        });
                                                                        // The state and government transfer buttons appear
                                                                        // only when the logged-in user's id equals the bank
                                                                        // owner's id.
                                                                        if(bank.getOwner().get_id().equals(politicMe.get_id())){
                                                                            transferirValoresEstatais.setVisibility(View.VISIBLE);
                                                                            transferirValoresEstatais.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // Follows the same open and close toggle as the
                                                                                    // client transfer button, using its own flag and
                                                                                    // fragment.
                                                                                    if(transferenciaEstatalAtiva){
                                                                                        transferenciaEstatalAtiva = false;
                                                                                        if(trasferenciaEstatalFragment != null){
                                                                                            getSupportFragmentManager().beginTransaction().remove(trasferenciaEstatalFragment).commit();
                                                                                        }
                                                                                        transferirValoresEstatais.setText("Transferir Valores Estatais");
                                                                                        return;
                                                                                    }
                                                                                    transferenciaEstatalAtiva = true;
                                                                                    fragmentManagerEstatal = getSupportFragmentManager();
                                                                                    fragmentTransactionEstatal = fragmentManagerEstatal.beginTransaction();
                                                                                    // The state transfer fragment receives only the
                                                                                    // agency text and the vault total; it is not given a
                                                                                    // client balance.
                                                                                    trasferenciaEstatalFragment = new TrasferenciaEstatalFragment();
                                                                                    Bundle b = new Bundle();
                                                                                    b.putString("agenciaNumero", String.valueOf(numeroDaAgencia.getText()));
                                                                                    b.putDouble("valorCofre", bank.getValorTotal());
                                                                                    trasferenciaEstatalFragment.setArguments(b);
                                                                                    fragmentTransactionEstatal.add(layoutContentsButtons.getId(), trasferenciaEstatalFragment, "transferenciaEstatalFragment");
                                                                                    fragmentTransactionEstatal.commit();
                                                                                    transferirValoresEstatais.setText("Fechar Transferência Estatal");

                                                                                }
                                                                            });
                                                                            // The send-back-to-government toggle is also limited
                                                                            // to the owner.
                                                                            tranferirEstadoBT.setVisibility(View.VISIBLE);
                                                                            tranferirEstadoBT.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    if(isTransferirEstado){
                                                                                        isTransferirEstado = false;
                                                                                        if(transferirEstadoFragment != null){
                                                                                            getSupportFragmentManager().beginTransaction().remove(transferirEstadoFragment).commit();
                                                                                        }
                                                                                        tranferirEstadoBT.setText("Enviar de Volta para o Governo");
                                                                                        return;
                                                                                    }
                                                                                    isTransferirEstado= true;
                                                                                    fragmentEstadoManager = getSupportFragmentManager();
                                                                                    fragmentTransactionEstado = fragmentEstadoManager.beginTransaction();
                                                                                    transferirEstadoFragment = new TransferirEstadoFragment();
                                                                                    Bundle b = new Bundle();
                                                                                    b.putString("agenciaNumero", String.valueOf(numeroDaAgencia.getText()));
                                                                                    b.putDouble("valorCofre", bank.getValorTotal());
                                                                                    // The decoded sector string is added, so this
                                                                                    // fragment knows which sector the money is being
                                                                                    // returned to.
                                                                                    b.putString("sectorType", sectorType);
                                                                                    transferirEstadoFragment.setArguments(b);
                                                                                    fragmentTransactionEstado.add(layoutContentsButtons.getId(), transferirEstadoFragment, "transferenciaEstadoFragment");
                                                                                    fragmentTransactionEstado.commit();
                                                                                    tranferirEstadoBT.setText("Fechar Transferência para Governo");
                                                                                }
                                                                            });
                                                                        }
                                                                    }else{
                                                                        Log.d(TAG,"CLIENTE EH NULO");
                                                                    }
                                                                }catch (JSONException e){
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            };
                                            // Because the previous listener was removed just
                                            // above, this normally attaches the new one. It is
                                            // skipped only when some other accessAccount listener
                                            // is still present on the shared socket.
                                            if(!socket.hasListeners("accessAccount")){
                                                socket.on("accessAccount", acessarContaListener);
                                            }
                                            try {
                                                JSONObject accessAccountRequest = new JSONObject();
                                                accessAccountRequest.put("token", politicMe.getSession());
                                                accessAccountRequest.put("p", password);
                                                // The bank's own id from the getbank reply is sent
                                                // here, not the bankId extra.
                                                accessAccountRequest.put("b_id", bank.get_id());
                                                Log.d(TAG ,"AQUI ELE CHEGA SIM" + socket.hasListeners("accessAccount"));
                                                socket.emit("accessAccount", accessAccountRequest);
                                            }catch (JSONException e){
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                                // Once a sector is known, the adapter is rebuilt around whatever
                                // transfersList holds at this moment, which can still be the list
                                // from before the transfer reply arrived.
                                if(sector != null){
                                    adapterTransffer = new AdapterTransffer(transfersList, getTheContext(), sector);
                                    recyclerViewTransferencias.setAdapter(adapterTransffer);
                                    adapterTransffer.notifyDataSetChanged();
                                }
                            }
                        });
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            };
            // Attached before the getbank request below is emitted, so the reply has a listener
            // waiting for it.
            if(!socket.hasListeners("getbank")){
                socket.on("getbank", bankListener);
            }
            JSONObject getBankRequest = new JSONObject();
            try {
                getBankRequest.put("token", politicMe.getSession());
                getBankRequest.put("b_id", bankId);
                Log.d(TAG, "TA VINDO AQUI");
                socket.emit("getbank", getBankRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Log.d(TAG, "SOCKET E NULO");
        }
    }

    /**
     * Re-sends the access request without a click, used after a fragment reports a completed
     * operation. The reply is handled by the listener stored by the last access click, and the
     * request needs bank to be loaded.
     */
    public void accessAccount(){
        if(!socket.hasListeners("accessAccount")){
            socket.on("accessAccount", acessarContaListener);
        }
        try {
            // Same request shape as the click handler: session token, "p" and the loaded bank's
            // id.
            JSONObject accessAccountRequest = new JSONObject();
            accessAccountRequest.put("token", politicMe.getSession());
            accessAccountRequest.put("p", "");
            accessAccountRequest.put("b_id", bank.get_id());
            socket.emit("accessAccount", accessAccountRequest);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a new listener object on each call, so two calls never give the same instance; the
     * page builds its one in the transfferListener field. It parses the reply text into transfers.
     */
    private Emitter.Listener getTransfferListener(){
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The reply object is turned to text and parsed by BankUtils. A null result
                // returns early and leaves the current list and adapter in place.
                transfersList = BankUtils.toTransfers(args[0].toString());
                if(transfersList == null){
                    return;
                }
                // The adapter is built on the socket thread but attached on the UI thread. The
                // layout manager and animator are set again on every reply.
                adapterTransffer = new AdapterTransffer(transfersList, getTheContext(), sector);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                        recyclerViewTransferencias.setLayoutManager(layoutManager);
                        recyclerViewTransferencias.setItemAnimator(itemAnimator);
                        recyclerViewTransferencias.setAdapter(adapterTransffer);
                        adapterTransffer.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    private void sendToastError(final JSONObject json){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Maps the reply's "_id" code to a message: 4 means the user already has an
                    // account, 1 means account creation failed, 2 means it succeeded, and 55 means
                    // the password was wrong. Any other code shows nothing, and a missing key
                    // throws an exception that is caught and printed.
                    if (json.getInt("_id") == 4) {
                        Toast.makeText(getTheContext(), "Você já possui uma conta nesse banco.", Toast.LENGTH_LONG).show();
                    } else if (json.getInt("_id") == 1) {
                        Toast.makeText(getTheContext(), "Erro ao criar conta neste banco. Por favor, verificar com o administrador.", Toast.LENGTH_LONG).show();
                    } else if (json.getInt("_id") == 2) {
                        Toast.makeText(getTheContext(), "Conta criada com sucesso.", Toast.LENGTH_LONG).show();
                    } else if (json.getInt("_id") == 55) {
                        Toast.makeText(getTheContext(), "Erro ao tentar acessar sua conta. Senha incorreta!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void confirmarTransferencia() {
        // The fragment performs its own confirmation first. The page then closes it, clears the
        // toggle flag and restores the label, so the next click opens a fresh form.
        transferenciaFragment.confirmarTransferencia();
        transferenciaAtiva = false;
        if(transferenciaFragment != null){
            getSupportFragmentManager().beginTransaction().remove(transferenciaFragment).commit();
        }
        transferirValores.setText("Transferir Valores");
    }

    /**
     * Metodos uteis
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button; every other item is left to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void accessAccountConfirm() {
        accessAccount();
    }

    @Override
    public void confimarTransferenciaEstatal() {
        // After a state transfer, the vault and loan figures are reloaded through the same access
        // request.
        accessAccount();

    }

    /**
     * Gives the anonymous listeners a reference to this activity, since inside them this names the
     * listener itself.
     */
    private BankEstatalActivity getTheActivity(){
        return this;
    }

    /**
     * Obtem o contexto da atividade somente.
     *
     * @return Context Contexto atual
     */
    private Context getTheContext() {
        return this;
    }
}
