/*
 * Shows a dialog with the election phase of seven offices, filled from one socket exchange.
 * onCreateDialog finds the seven status views and builds the dialog. When the shared socket
 * exists, it registers a one-shot "urnaStatus" listener and then emits "urnaStatus" carrying the
 * session token. The listener moves to the UI thread and, for each office key present in the
 * reply, turns the integer code into a label with getStatusUrna and a text color with
 * getStatusColor. With no socket, or no reply, the views keep the text from the layout.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;

import org.json.JSONException;
import org.json.JSONObject;

public class UrnaStatusDialogFragment extends DialogFragment {
    private static final String TAG = "UrnaStatusDialog";
    /**
     * One label per office, each bound to one reply key: country, senate, f_deputies, state,
     * s_deputies, city and councils, in that order.
     */
    private TextView presidenteStatusTV, senadoStatusTV, camaraStatusTV, governadorStatusTV,
           assembleiaStatusTV, prefeituraStatusTV, vereadoresStatusTV;
    private Socket socket;
    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.urna_status_dialog_fragment, null, false);
        presidenteStatusTV = view.findViewById(R.id.urna_status_presidente);
        senadoStatusTV = view.findViewById(R.id.urna_status_senado);
        camaraStatusTV = view.findViewById(R.id.urna_status_camara);
        governadorStatusTV = view.findViewById(R.id.urna_status_governador);
        assembleiaStatusTV = view.findViewById(R.id.urna_status_assembleia);
        prefeituraStatusTV = view.findViewById(R.id.urna_status_prefeitura);
        vereadoresStatusTV = view.findViewById(R.id.urna_status_vereadores);

        // The dialog closes by itself after the neutral button is pressed, so the empty handler
        // adds no behavior.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(view)
                .setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        politicMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
        // With no socket, no request is sent and the dialog shows only the layout's default text.
        if (socket != null){
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body holds only the session token, as in {"token": <session>}.
                jsonObject.put("token", politicMe.getSession());
                // once registers a listener that is removed after the first "urnaStatus" event. It
                // is attached before emit so a fast reply cannot arrive with no listener, and each
                // dialog creation adds one such listener.
                socket.once("urnaStatus", getStatusUrna());
                socket.emit("urnaStatus", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return builder.create();
    }

    private Emitter.Listener getStatusUrna(){
        return new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
               // The first argument is taken as the reply object; any other type fails this cast,
               // off the UI thread.
               final JSONObject root = (JSONObject) args[0];
                Log.d(TAG, root.toString());
                // The reply can arrive off the main thread, so views are changed only through
                // runOnUiThread; if the fragment is no longer attached, here or when the posted
                // update runs, getActivity() is null and the reply is dropped.
                if (getTheActivity() != null){
                    getTheActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                if (getTheActivity() == null){
                                    return;
                                }

                                // One try covers all seven keys. A value that getInt cannot read
                                // as an int stops the remaining offices from updating, while the
                                // ones already set keep their new text.
                                try {
                                    // isNull is true both for a missing key and for a JSON null,
                                    // so either case leaves that office's label untouched.
                                    if (!root.isNull("country")){
                                        int statusCountry = root.getInt("country");
                                        String s = getStatusUrna(statusCountry, "country");
                                        presidenteStatusTV.setTextColor(getStatusColor(statusCountry));
                                        presidenteStatusTV.setText(s);
                                    }
                                    if (!root.isNull("senate")){
                                        int statusSenate = root.getInt("senate");
                                        String s = getStatusUrna(statusSenate, "senate");
                                        senadoStatusTV.setTextColor(getStatusColor(statusSenate));
                                        senadoStatusTV.setText(s);
                                    }
                                    if (!root.isNull("f_deputies")){
                                        int statusFDeputies = root.getInt("f_deputies");
                                        String s = getStatusUrna(statusFDeputies, "f_deputies");
                                        camaraStatusTV.setTextColor(getStatusColor(statusFDeputies));
                                        camaraStatusTV.setText(s);
                                    }
                                    if (!root.isNull("state")){
                                        int statusState = root.getInt("state");
                                        String s = getStatusUrna(statusState, "state");
                                        governadorStatusTV.setTextColor(getStatusColor(statusState));
                                        governadorStatusTV.setText(s);
                                    }
                                    if (!root.isNull("s_deputies")){
                                        int statusSDeputies = root.getInt("s_deputies");
                                        String s = getStatusUrna(statusSDeputies, "s_deputies");
                                        assembleiaStatusTV.setTextColor(getStatusColor(statusSDeputies));
                                        assembleiaStatusTV.setText(s);
                                    }
                                    if (!root.isNull("city")){
                                        int statusCity = root.getInt("city");
                                        String s = getStatusUrna(statusCity, "city");
                                        prefeituraStatusTV.setTextColor(getStatusColor(statusCity));
                                        prefeituraStatusTV.setText(s);
                                    }
                                    if (!root.isNull("councils")){
                                        int statusCouncils = root.getInt("councils");
                                        String s = getStatusUrna(statusCouncils, "councils");
                                        vereadoresStatusTV.setTextColor(getStatusColor(statusCouncils));
                                        vereadoresStatusTV.setText(s);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    });
                }

            }
        };
    }

    /**
     * Maps a phase code to its label, and every code outside 0 to 9 gives the offline text. Only
     * code 5 also depends on the office: f_deputies, s_deputies, senate and councils get the
     * elected-in-first-round notice, while country, state and city get the second-round-active
     * text. For example, status 5 with "senate" gives "Apenas para Eleitos no Primeiro Turno.",
     * and status 12 or -1 gives "URNA OFF-LINE".
     */
    private String getStatusUrna(int status, String office){
        String s = "";
        switch (status){
            case 0:
                s = "Registro de Candidatura";
                break;
            case 1:
                s = "Julgamento das candidaturas.";
                break;
            case 2:
                s = "Primeiro Turno Ativo. VOTE!";
                break;
            case 3:
                s = "Primeiro Turno Encerrado.";
                break;
            case 4:
                s = "Segundo Turno Esperando Para Ser Iniciado.";
                break;
            case 5:
                if (office.equals("f_deputies") || office.equals("s_deputies") || office.equals("senate") || office.equals("councils")){
                        s = "Apenas para Eleitos no Primeiro Turno.";
                }else {
                    s = "Segunto Turno Ativo. VOTE!";
                }
                break;
            case 6:
                s = "Segundo Turno Encerrado.";
                break;
            case 7:
                s = "Terminou o Mandato.";
                break;
            case 8:
                s = "Eleitos Foram Empossados.";
                break;
            case 9:
                s = "Eleição Encerrada.";
                break;
            default:
                s = "URNA OFF-LINE";
                break;
        }
        return s;
    }

    /**
     * Picks the label color for the same codes, using framework constants for some and app color
     * resources for others. Codes 4 and 7 share black. Code 9 has no case of its own, so it falls
     * to the default red like the offline codes. Resource lookups need an attached fragment, which
     * the runnable checks just before calling this.
     */
    private int getStatusColor(int status){
        int color = Color.RED;
        switch (status){
            case 0:
                color = Color.BLUE;
                break;
            case 1:
                color = Color.GREEN;
                break;
            case 2:
                color = getResources().getColor(R.color.goldStrong);
                break;
            case 3:
                color = getResources().getColor(R.color.bronze);
                break;
            case 4:
                color = Color.BLACK;
                break;
            case 5:
                color = getResources().getColor(R.color.ruby);
                break;
            case 6:
                color = getResources().getColor(R.color.beatifulGreen);
                break;
            case 7:
                color = Color.BLACK;
                break;
            case 8:
                color = getResources().getColor(R.color.silver);
                break;
            default:
                color = Color.RED;
                break;
        }
        return color;
    }

    private Activity getTheActivity(){
        return getActivity();
    }
}
