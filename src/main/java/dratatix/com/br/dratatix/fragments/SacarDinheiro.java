/*
 * Sends a withdrawal request over the app's shared Socket.IO connection. The socket and the
 * logged-in politic are taken from the Aplicacao singleton when the view is created. A button
 * click validates the typed amount and emits a "sacardin" event whose JSON holds the session token
 * and the value. Invalid input is ignored silently. getReponseSaque builds a listener that only
 * logs the arguments it receives.
 */
package dratatix.com.br.dratatix.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class SacarDinheiro extends Fragment {
    //Views:
    private View view;
    private Button sacarValorBT;
    private EditText valorET;

    //Variables:
    private final String TAG = "SacarDinheiro";

    //Objects:
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private Socket socket;
    private Emitter emitter;
    private BasePolitic politicMe;

    public SacarDinheiro() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sacar_dinheiro, container, false);
        valorET = view.findViewById(R.id.valor_edittext);
        sacarValorBT = view.findViewById(R.id.sacar_valor_button);
        // Both are read once per view creation. A later change in Aplicacao is not seen until the
        // view is recreated.
        socket = aplicacao.getSocket();
        politicMe = aplicacao.getPoliticMe();
        sacarValorBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valorTexto = String.valueOf(valorET.getText());
                // At most six characters are accepted. For example, "1234.5" passes, while
                // "12345.6" does nothing.
                if (valorTexto.length() <= 6){
                    float valorSaque;
                    try {
                        valorSaque = Float.parseFloat(valorTexto);
                    } catch (NumberFormatException e) {
                        // Text that does not parse as a float, such as an empty field, ends the
                        // click with no feedback.
                        return;
                    }
                    // Zero and negative amounts are dropped without a message.
                    if (valorSaque > 0){
                        //Inicia o Json objecto para o envio do pedido de saque ao servidor
                        JSONObject jsonObject = new JSONObject();
                        // The value is converted through Float.toString so the JSON double keeps
                        // the decimal the user typed. For example, 10.1f is sent as 10.1 instead
                        // of 10.100000381469727.
                        try {
                            //Coloca o Token:
                            jsonObject.put("token", politicMe.getSession());
                            //Coloca o valor do saque:
                            jsonObject.put("v", Double.parseDouble(Float.toString(valorSaque)));
                            socket.emit("sacardin", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        return view;
    }

    /**
     * Logs each received argument array under the class TAG and does nothing else with the
     * response.
     */
    private Emitter.Listener getReponseSaque(){
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, Arrays.toString(args));
            }
        };
    }
}
