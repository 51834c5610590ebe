/*
 * Lets the user of the host bank activity move money from their agency's vault to another agency
 * over the shared socket connection. The vault balance and own agency number come from the
 * fragment arguments in onCreateView. A text watcher keeps the typed amount within that balance,
 * and the button's click handler checks the form before confirmarTransferencia emits a
 * transferestatal request. The reply arrives on the same event, re-enables the button except on
 * code 2, and on code 2 notifies the host through Callback. At most one reply listener is
 * registered at a time, and onDestroyView removes it.
 */
package dratatix.com.br.dratatix.dialogfragments;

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

import androidx.fragment.app.Fragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.bank.BankEstatalActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;

import org.json.JSONException;
import org.json.JSONObject;

public class TrasferenciaEstatalFragment extends Fragment {

    /**
     * Implemented by the host activity; onAttach casts the context to it, and it is invoked only
     * when the server replies with code 2.
     */
    public interface Callback {
        void confimarTransferenciaEstatal();
    }

    /**
     * Taken from the application singleton when the fragment is constructed, so it is whichever
     * socket existed at that moment.
     */
    private Socket socket;
    /**
     * Current reply handler, kept so it can be passed to socket.off before a new one is registered
     * and when the view is destroyed.
     */
    private Emitter.Listener transferListener;
    private final String TAG = "Trasferencia";

    private BasePolitic politicMe;
    private double valorTransferencia;
    private String valorTransferencia1;
    private String receptorAgencia;
    private String minhaAgencia;
    private Button transferirValores;
    private Button transferirBankActivityButton;
    private EditText valorTransferirET;
    private EditText receptorAgenciaET;
    private Activity mActivity;
    private Callback callback;
    private double valorNoCofre;
    private TextView valorNoBancoTV;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    public TrasferenciaEstatalFragment() {
        socket = aplicacao.getSocket();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transferencia_estatal, container, false);

        final Bundle args = getArguments();
        // Arguments must be set with agenciaNumero and valorCofre; if none were set, getArguments
        // returns null and this line throws.
        minhaAgencia = args.getString("agenciaNumero");
        Log.d(TAG, "Minha agencia " + minhaAgencia);
        // Vault balance used both to clamp typed amounts and to refuse larger transfers; getDouble
        // yields 0.0 when the key is missing.
        valorNoCofre = args.getDouble("valorCofre");

        transferirValores = (Button) v.findViewById(R.id.transferir_valor_button);
        valorTransferirET = (EditText) v.findViewById(R.id.valor_transferir_ET);
        receptorAgenciaET = (EditText) v.findViewById(R.id.numero_agencia_transferencia);
        transferirBankActivityButton = (Button) v.findViewById(R.id.transferir_valores);

        valorTransferirET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    String valorTransferirString = charSequence.toString();
                    // An emptied field is reset to "0", and that setText re-enters this callback
                    // with the new text; parsing the empty string below then throws and is only
                    // logged by the catch.
                    if (valorTransferirString.equals("")) {
                        valorTransferirET.setText(String.valueOf(0));
                    }
                    double valorTransferir = Double.parseDouble(valorTransferirString);
                    // Clamps to the balance: with valorNoCofre 100 and typed 150 the field becomes
                    // "100.0", which re-enters the watcher and then passes this check. Non-numeric
                    // text only prints a stack trace.
                    if (valorTransferir > valorNoCofre) {
                        valorTransferirET.setText(String.valueOf(valorNoCofre));
                    }
                } catch (NumberFormatException e) {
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
                // Checks run in the order amount, agency, balance, and each failure stops with a
                // toast; text that Double.parseDouble rejects lands in the outer catch and shows
                // no message.
                try {
                    valorTransferencia1 = String.valueOf(valorTransferirET.getText());
                    valorTransferencia = 0f;
                    if (valorTransferencia1 == null) {
                        Toast.makeText(getTheContext(), "Por favor, entre com um valor para ser transferido." ,Toast.LENGTH_SHORT).show();
                    } else {
                        valorTransferencia = Double.parseDouble(valorTransferencia1);
                        if(valorTransferencia <= 0) {
                            Toast.makeText(getTheContext(), "Valor de transferência precisa ser maior que zero." ,Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    receptorAgencia = String.valueOf(receptorAgenciaET.getText());
                    // Any agency text of at least five characters is accepted; its content is not
                    // checked here.
                    if(receptorAgencia == null || receptorAgencia.length() < 5) {
                        Toast.makeText(getTheContext(), "Agência está incorreta" ,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Re-checks the balance at submit time, so 100.5 requested against a vault of
                    // 100 is refused.
                    if(valorNoCofre < valorTransferencia) {
                        Toast.makeText(getTheContext(), "Você não possui fundo suficiente para realizar tal transferência" ,Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Log.d(TAG, String.valueOf(valorTransferencia));
                    // The session token sent with the request comes from this politician, read
                    // again on each click.
                    politicMe = aplicacao.getPoliticMe();
                    confirmarTransferencia();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        return v;
    }

    /**
     * Must run after onClick has filled politicMe, valorTransferencia and receptorAgencia. The
     * button is disabled first so the request cannot be sent again while it is pending; only a
     * reply carrying _id re-enables it.
     */
    public void confirmarTransferencia() {
        Log.d(TAG, "CHEGOU ATE AQUI TRANSFER ESTATAL");
        transferirValores.setEnabled(false);
            try {
                JSONObject transferirValorJSON = new JSONObject();
                transferirValorJSON.put("token", politicMe.getSession());
                transferirValorJSON.put("v",valorTransferencia);
                transferirValorJSON.put("r_ag", receptorAgencia);
                transferirValorJSON.put("s_ag", minhaAgencia);

                // Removes the handler from a previous attempt so one reply does not trigger
                // several toasts or callbacks.
                if (transferListener != null) {
                    socket.off("transferestatal", transferListener);
                }
                transferListener = new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                        final JSONObject root = (JSONObject)args[0];
                        // Replies without _id are ignored, which leaves the button disabled.
                        if(!root.isNull("_id")) {
                            // Switches to the UI thread before touching the button or showing
                            // toasts.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        int idTransferencia = root.getInt("_id");
                                        // Code 2 keeps the button off after a completed transfer;
                                        // every other code lets the user retry, and codes not
                                        // listed below re-enable it without any message.
                                        transferirValores.setEnabled(idTransferencia != 2);

                                        if (idTransferencia == 0 || idTransferencia == 1 || idTransferencia == 3) {
                                            Toast.makeText(mActivity, "Erro ao tentar transferir o valor.", Toast.LENGTH_SHORT).show();
                                        } else if (idTransferencia == 5) {
                                            Toast.makeText(mActivity, "Erro gravíssimo. Por favor, entre em contato com o administrador", Toast.LENGTH_LONG).show();
                                        } else if (idTransferencia == 2) {
                                            Toast.makeText(mActivity, "Transferência concluída com sucesso.", Toast.LENGTH_SHORT).show();
                                            callback.confimarTransferenciaEstatal();
                                        } else if (idTransferencia == 4 || idTransferencia == 8) {
                                            Toast.makeText(mActivity, "Agência ou conta incorretas.", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                };
                // The listener is registered before emitting so the reply cannot arrive while no
                // handler is in place.
                socket.on("transferestatal", transferListener);
                socket.emit("transferestatal", transferirValorJSON);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

    private Context getTheContext() {
        return getContext();
    }

    private TrasferenciaEstatalFragment getTheThis() {
        return this;
    }

    @Override
    public void onDestroyView() {
        // Stops later replies from reaching the button and the activity after the view is gone.
        if (transferListener != null) {
            socket.off("transferestatal", transferListener);
            transferListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BankEstatalActivity that implements Callback; otherwise these casts
        // throw ClassCastException.
        this.mActivity = (BankEstatalActivity) context;
        this.callback = (Callback) context;
    }
}
