/*
 * Sends a transfer from the sender's agency for a given sector type, after checking the typed
 * amount against valorNoCofre. onCreateView reads the agency, valorNoCofre and sectorType from the
 * arguments and caps the amount as it is typed. On click it validates the amount and calls
 * confirmarTransferencia directly. That method emits "transfestado" with the amount, agency and
 * sector over the shared socket and handles each reply on the UI thread, notifying the host on
 * success. The reply listener stays registered until the next send or onDestroy removes it.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.bank.BankEstatalActivity;
import dratatix.com.br.dratatix.dialogfragments.TrasferenciaEstatalFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferirEstadoFragment extends Fragment {

    private final String TAG = "Trasferencia";
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private Socket socket = aplicacao.getSocket();

    private Button transferirValores;
    private EditText valorTransferirET;
    private EditText receptorAgenciaET;
    private Button transferirBankActivityButton;


    /**
     * Held as a double and put into the request unchanged.
     */
    private double valorTransferencia;
    private String valorTransferencia1;
    private Activity mActivity;
    /**
     * The only upper bound in this form: both the watcher and the click check measure the amount
     * against it.
     */
    private double valorNoCofre;
    private String minhaAgencia;
    private BasePolitic politicMe;
    private Emitter.Listener transferListener;
    private TrasferenciaEstatalFragment.Callback callback;
    /**
     * Taken from the arguments and sent as s_t with each request.
     */
    private String sectorType;

    public TransferirEstadoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_transferir_estado, container, false);

        // receber as informações da minha conta no banco e ag
        Bundle bundle = this.getArguments();
        // Arguments must be present with these keys; a missing valorCofre reads as 0.0, so any
        // typed amount is capped to "0.0" and the click then refuses it as not above zero.
        minhaAgencia = bundle.getString("agenciaNumero");
        Log.d(TAG, "Minha agencia " + minhaAgencia);
        valorNoCofre = bundle.getDouble("valorCofre");
        sectorType = bundle.getString("sectorType");

        transferirValores = myView.findViewById(R.id.transferir_valor_button);
        valorTransferirET = myView.findViewById(R.id.valor_transferir_ET);
        receptorAgenciaET = myView.findViewById(R.id.numero_agencia_transferencia);
        transferirBankActivityButton = myView.findViewById(R.id.transferir_valores);



        valorTransferirET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try{
                    String str = charSequence.toString();
                    // Clearing the field writes "0", which re-enters this watcher; the empty
                    // string itself then fails to parse and is ignored by the catch.
                    if(str.equals("")){
                        valorTransferirET.setText(String.valueOf(0));
                    }// fim do if
                    double valorPassado = Double.parseDouble(str);
                    // Amounts above valorNoCofre are replaced by it: with 40.0 available, typing
                    // 55 writes "40.0", and the re-entered call leaves that text alone.
                    if(valorPassado > valorNoCofre){
                        valorTransferirET.setText(String.valueOf(valorNoCofre));
                    }
                }catch (NumberFormatException e){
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
                        valorTransferencia = Double.parseDouble(valorTransferencia1);

                        // Zero and negatives stop here; text that does not parse throws and
                        // reaches the catch below, which asks for a valid value.
                        if(valorTransferencia <= 0){
                            Toast.makeText(getTheContext(),"Valor de transferência precisa ser maior que zero.",Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    // verificar se o valor é menor que o valor no cofre
                    if(valorNoCofre <  valorTransferencia){
                        // Reached only for amounts above valorNoCofre; an amount equal to it
                        // passes.
                        Toast.makeText(getTheContext(),"Você não possui fundo suficiente para realizar tal transferência",Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        Log.d(TAG, String.valueOf(valorTransferencia));
                    }

                    politicMe = aplicacao.getPoliticMe();

                    // There is no confirmation step here; the request goes out as soon as the
                    // checks pass.
                    confirmarTransferencia();

                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception from parsing or from confirmarTransferencia ends here with
                    // this same message.
                    Toast.makeText(getTheContext(),"Por favor, entre com um valor válido.",Toast.LENGTH_SHORT).show();
                }



            }
        });


        return myView;
    }

    private Context getTheContext(){
        return this.getContext();
    }

    private TransferirEstadoFragment getTheThis(){
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts throw ClassCastException at attach if the host is not a BankEstatalActivity
        // implementing TrasferenciaEstatalFragment.Callback.
        mActivity = (BankEstatalActivity) context;
        callback = (TrasferenciaEstatalFragment.Callback) context;

    }

    public void confirmarTransferencia(){
        Log.d(TAG, "CHEGOU ATE AQUI TRANSFER ESTADO");

        // Disabled before sending, and enabled again by any reply other than success.
        transferirValores.setEnabled(false);
        try{
            JSONObject transferObject = new JSONObject();
            // politicMe is set by the click handler just before this call.
            transferObject.put("token",politicMe.getSession());
            transferObject.put("v",valorTransferencia);
            transferObject.put("s_ag",minhaAgencia);
            transferObject.put("s_t",sectorType);
            // Unregistering the previous listener first keeps at most one of this fragment's
            // listeners on the event, since one added with on() stays registered across replies.
            if(transferListener != null){
                socket.off("transfestado", transferListener);
            }
            transferListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    final JSONObject myObject = (JSONObject)args[0];

                    if(!myObject.isNull("_id")){
                        // Socket callbacks arrive off the main thread, so toasts and view changes
                        // are posted to the activity's UI thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    int typeResposta = myObject.getInt("_id");
                                    // This runs before the message branches, so codes with no
                                    // toast of their own, such as 6, still free the button.
                                    if(typeResposta != 2){
                                        transferirValores.setEnabled(true);
                                    }
                                    // Codes 0, 1 and 3 give the generic error, while 5, 2, 4 and 8
                                    // each have their own message.
                                    if(typeResposta != 0 && typeResposta != 1 && typeResposta != 3){
                                        if(typeResposta == 5){
                                            Toast.makeText(mActivity,"Erro gravíssimo. Por favor, entre em contato com o administrador",Toast.LENGTH_LONG).show();
                                        }else if(typeResposta == 2){
                                            Toast.makeText(mActivity,"Transferência concluída com sucesso.",Toast.LENGTH_SHORT).show();
                                            transferirValores.setEnabled(false);
                                            // The host is notified only for code 2, through the
                                            // TrasferenciaEstatalFragment.Callback it was cast to
                                            // in onAttach.
                                            callback.confimarTransferenciaEstatal();
                                        }else if(typeResposta == 4 || typeResposta == 8){
                                            Toast.makeText(mActivity, "Agência ou conta incorretas.",Toast.LENGTH_SHORT).show();

                                        }
                                    }else{
                                        Toast.makeText(mActivity, "Erro ao tentar transferir o valor.", Toast.LENGTH_SHORT).show();
                                    }


                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            };

            // registra o listener deste fragmento, substituindo o anterior
            socket.on("transfestado", transferListener);
            socket.emit("transfestado",transferObject);

        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Removes the persistent listener so that replies arriving after destruction no longer
        // reach this fragment's views.
        if(transferListener != null){
            socket.off("transfestado", transferListener);
        }
        super.onDestroy();
    }

    public interface Callback{
        public void confimarTransferenciaEstatal();
    }
}
