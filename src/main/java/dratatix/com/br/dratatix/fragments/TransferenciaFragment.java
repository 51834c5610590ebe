/*
 * Collects an amount plus a receiving agency and account for a transfer, validates them, and sends
 * the transfer over the shared socket. onCreateView reads the sender's agency, valorNoBanco and
 * valorNoCofre from the arguments and caps the amount as it is typed. On click it checks every
 * field and then opens UserTransferDialog with the agency and account. confirmarTransferencia
 * builds the request from the fields the click filled in, emits it, and handles the reply on the
 * UI thread. The host activity must implement Callback, which is told when a transfer succeeds.
 */
package dratatix.com.br.dratatix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.UserTransferDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferenciaFragment extends Fragment {

    private final String TAG = "Trasferencia";
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Fetched from the singleton once at construction, so every send and listener in this fragment
     * uses that same socket.
     */
    private Socket socket = aplicacao.getSocket();

    private Button transferirValores;
    private EditText valorTransferirET;
    private EditText receptorAgenciaET;
    private EditText receptorContaET;
    private Button transferirBankActivityButton;


    /**
     * valorTransferencia, receptorAgencia, receptorConta and politicMe are filled by the click
     * handler and read later by confirmarTransferencia, so that method must only run after a click
     * has passed validation.
     */
    private float valorTransferencia;
    private String valorTransferencia1;
    private Activity mActivity;
    private String receptorConta;
    private String receptorAgencia;
    private double valorNoCofre;
    private double valorNoBanco;
    private String minhaAgencia;
    private BasePolitic politicMe;
    /**
     * Kept so that the previous reply listener can be removed before a new one is registered.
     */
    private Emitter.Listener transferListener;
    private TextView valorNoBancoTV;
    private Callback callback;

    public TransferenciaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_transferencia,container,false);

        // receber as informações da minha conta no banco e ag
        Bundle bundle = this.getArguments();
        // getArguments must be non-null and carry these keys; a missing double key reads as 0.0,
        // which then caps any typed amount at 0.0.
        minhaAgencia = bundle.getString("agenciaNumero");
        valorNoBanco = bundle.getDouble("valorNoBanco");
        valorNoCofre = bundle.getDouble("valorCofre");

        transferirValores = myView.findViewById(R.id.transferir_valor_button);
       valorTransferirET = myView.findViewById(R.id.valor_transferir_ET);
       receptorAgenciaET = myView.findViewById(R.id.numero_agencia_transferencia);
       receptorContaET = myView.findViewById(R.id.numero_conta_transferencia);
       // This button is looked up in the activity's layout, not the fragment's, and its label is
       // reset after each reply.
       transferirBankActivityButton = getActivity().findViewById(R.id.transferir_valores);



        valorTransferirET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try{
                    String str = charSequence.toString();
                    // Clearing the field writes "0", and setText re-enters this watcher with the
                    // new text before this call continues.
                    if(str.equals("")){
                        valorTransferirET.setText(String.valueOf(0));
                    }// fim do if
                    double valorPassado = Double.parseDouble(str);
                    // Each setText re-enters the watcher, so the two caps chain into a cap at the
                    // smaller balance. With valorNoBanco 100 and valorNoCofre 50, typing 150
                    // writes "100.0", whose re-entered call writes "50.0"; typing 80 writes "50.0"
                    // directly.
                    if(valorPassado > valorNoBanco){
                        valorTransferirET.setText(String.valueOf(valorNoBanco));
                    }else if(valorPassado > valorNoCofre){
                        valorTransferirET.setText(String.valueOf(valorNoCofre));
                    }
                }catch (NumberFormatException e){
                    // Text that does not parse, such as the empty string or a lone ".", ends here
                    // and the field keeps what was typed.
                    e.printStackTrace();
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        transferirValores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // verificar se esta preenchido devidamente
                try{
                    valorTransferencia1 = String.valueOf(valorTransferirET.getText());
                    valorTransferencia = 0;
                    if(valorTransferencia1 == null){
                        Toast.makeText(getTheContext(),"Por favor, entre com um valor para ser transferido.",Toast.LENGTH_SHORT).show();
                    }else {
                        valorTransferencia = Float.parseFloat(valorTransferencia1);

                        // Zero and negative amounts stop here; non-numeric text instead throws in
                        // parseFloat and is swallowed by the outer catch without any message.
                        if(valorTransferencia <= 0){
                            Toast.makeText(getTheContext(),"Valor de transferência precisa ser maior que zero.",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    receptorAgencia = String.valueOf(receptorAgenciaET.getText());
                    // The agency needs at least five characters and the account at least three;
                    // only the length is checked, not the content.
                    if(receptorAgencia == null || receptorAgencia.length() < 5){
                        Toast.makeText(getTheContext(),"Agência está incorreta",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    receptorConta = String.valueOf(receptorContaET.getText());
                    if(receptorConta == null || receptorConta.length() < 3){
                        Toast.makeText(getTheContext(),"Conta está incorreta",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // verificar se o valor é menor que o valor em meu banco
                    valorNoBancoTV =   getActivity().findViewById(R.id.meu_saldo_valor);


                    // The balance comes from the activity's on-screen text rather than
                    // valorNoBanco, so a label that does not parse as a float ends in the outer
                    // catch.
                    Float meuSaldo = Float.parseFloat(String.valueOf(valorNoBancoTV.getText()));
                    Log.d(TAG, String.valueOf(meuSaldo));
                    // An equal amount passes: a balance of 50 allows a transfer of exactly 50.
                    if(meuSaldo <  valorTransferencia){
                        Toast.makeText(getTheContext(),"Você não possui fundo suficiente para realizar tal transferência",Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        Log.d(TAG, String.valueOf(valorTransferencia));
                    }

                    politicMe = aplicacao.getPoliticMe();

                    // se tiver fundo suficiente.
                    // evento para chegar no userTransferDialog->
                    UserTransferDialog mDialog = new UserTransferDialog();
                    // The dialog receives only the agency and account; the amount stays in this
                    // fragment's fields for confirmarTransferencia.
                    Bundle bundle = new Bundle();
                    bundle.putString("agencia",receptorAgencia);
                    bundle.putString("conta",receptorConta);

                    mDialog.setArguments(bundle);
                    mDialog.show(getFragmentManager(),"userTransferDialog");

                }catch (Exception e){
                    e.printStackTrace();
                }



            }
        });


        return myView;
    }

    private Context getTheContext(){
        return this.getContext();
    }

    private TransferenciaFragment getTheThis(){
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts throw ClassCastException at attach if the host is not an AppCompatActivity
        // implementing Callback.
        mActivity = (AppCompatActivity) context;
        callback = (Callback)context;

    }

    /**
     * Sends "transfer" with token, amount v, receiver agency r_ag, account c_t and sender agency
     * s_ag. The button is disabled first and enabled again by any reply other than success.
     */
    public void confirmarTransferencia(){
       transferirValores.setEnabled(false);
        try{
            JSONObject transferObject = new JSONObject();
            // Needs politicMe from the click handler; before a click has passed validation it is
            // still null.
            transferObject.put("token",politicMe.getSession());
            // Going through Float.toString sends the float's shortest decimal form as a double, so
            // 0.1f is sent as 0.1 rather than 0.10000000149011612.
            transferObject.put("v",Double.parseDouble(Float.toString(valorTransferencia)));
            transferObject.put("r_ag",receptorAgencia);
            transferObject.put("c_t",receptorConta);
            transferObject.put("s_ag",minhaAgencia);

            // Removing the previous listener first keeps at most one of this fragment's transfer
            // listeners on the socket, so a repeat send cannot produce two sets of toasts.
            if(transferListener != null){
                socket.off("transfer",transferListener);
            }
            transferListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    final JSONObject myObject = (JSONObject)args[0];

                    // A reply without _id is ignored, which leaves the button disabled.
                    if(!myObject.isNull("_id")){
                        // Socket callbacks do not run on the main thread, so toasts and view
                        // changes are posted to the activity's UI thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    int typeResposta = myObject.getInt("_id");
                                    // Codes 0, 1 and 3 give the generic error, while 5, 2, 4 and 8
                                    // have their own messages. Any other code shows nothing, but
                                    // it still resets the buttons below.
                                    if(typeResposta != 0 && typeResposta != 1 && typeResposta != 3){
                                        if(typeResposta == 5){
                                            Toast.makeText(mActivity,"Erro gravíssimo. Por favor, entre em contato com o administrador",Toast.LENGTH_LONG).show();
                                        }else if(typeResposta == 2){
                                            Toast.makeText(mActivity,"Transferência concluída com sucesso.",Toast.LENGTH_SHORT).show();
                                            // Success leaves the submit button disabled, and the
                                            // host is then notified through Callback.
                                            transferirValores.setEnabled(false);
                                            callback.accessAccountConfirm();
                                        }else if(typeResposta == 4 || typeResposta == 8){
                                            Toast.makeText(mActivity, "Agência ou conta incorretas.",Toast.LENGTH_SHORT).show();

                                        }
                                    }else{
                                        Toast.makeText(mActivity, "Erro ao tentar transferir o valor.", Toast.LENGTH_SHORT).show();
                                    }
                                    // The activity button's label is reset after every reply that
                                    // carries an _id, whatever its code.
                                    transferirBankActivityButton.setText("Transferir Valores");
                                    if(typeResposta != 2){
                                        transferirValores.setEnabled(true);
                                    }


                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            };
            // The form is removed right after sending, so the listener outlives it and goes with
            // its one reply.
            socket.once("transfer",transferListener);
            socket.emit("transfer",transferObject);

        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Implemented by the host activity; in this fragment accessAccountConfirm is called only after
     * a code-2 reply.
     */
    public interface Callback{
        public void accessAccountConfirm();
    }
}
