/*
 * Invitation dialog that resolves a typed nickname to a user id in the background and only then
 * enables sending. Each edit cancels the pending lookup and, once the nickname has at least 5
 * characters, starts a GetUserByNick thread. That thread waits, queries HttpProfile and posts the
 * result to the UI thread, where the nickname turns green, the send button is enabled and userId
 * is set. Pressing send passes userId and the typed message to the host, which must be an Activity
 * implementing OnClickContratarMinisterio.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.domains.BasePolitic;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContratarMinistro_Dialog extends DialogFragment {

    private static final String TAG = "ContratarMiistroDialog";

    private EditText editTextNickname;
    private Button enviarBT;
    private EditText messageET;
    /**
     * Written only on the UI thread, by a finished lookup, and reset to null on every edit, so a
     * non-null value comes from a lookup of the text as it currently stands.
     */
    private String userId;


    public interface OnClickContratarMinisterio {
        void onClickContratar(String userId, String message);
    }

    private OnClickContratarMinisterio onClickContratarMinisterio;
    private Activity mActivityCompat;
    private GetUserByNick getUserByNick;
    private ExecutorService executor = Executors.newFixedThreadPool(5);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.contratar_ministro_dialog, null, false);
        editTextNickname = view.findViewById(R.id.edittext_apelido);
        messageET        = view.findViewById(R.id.edittext_body);
        enviarBT = view.findViewById(R.id.enviar);
        // Sending stays disabled until a lookup succeeds.
        enviarBT.setEnabled(false);
        // This button lives in the custom view, not among the dialog's buttons, so pressing it
        // does not close the dialog.
        enviarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userId != null){
                    String message = String.valueOf(messageET.getText());
                    onClickContratarMinisterio.onClickContratar(userId, message);
                }
            }
        });

        editTextNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nick = s.toString();
                userId = null;
                if(getUserByNick != null){
                    // Clearing the flag cancels a lookup during its 1.5 s wait, and discards its
                    // result if the network call has already started.
                    getUserByNick.setFlag(false);
                }
                editTextNickname.setTextColor(Color.RED);
                enviarBT.setEnabled(false);
                // Nicknames of 4 or fewer characters, such as "abcd", start no lookup and leave
                // sending disabled.
                if(nick.length() > 4) {
                    getUserByNick = new GetUserByNick(nick, getContext());
                    getUserByNick.start();
                }
            }
        });
        return new AlertDialog.Builder(getContext())
                .setTitle("Digite o Apelido Para Envir o Convite")
                .setView(view)
                .setNegativeButton("Fechar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            onClickContratarMinisterio= (OnClickContratarMinisterio) context;
            // Also cast so GetUserByNick can post to the UI thread; a context that is not an
            // Activity ends in the same rethrown exception.
            mActivityCompat = (Activity) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implement OnClickContratarMinisterio");
        }
    }

    /**
     * One thread per accepted edit; flag is volatile because the UI thread clears it while the
     * worker reads it.
     */
    private class GetUserByNick extends Thread{
        private String nick;
        private volatile boolean flag = true;
        private Context context;

        GetUserByNick(String nick, Context context) {
            this.nick = nick;
            this.context = context;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            super.run();
            try {
                Thread.sleep(1500);
                if(flag && mActivityCompat != null) {
                    // The network call runs on the worker thread; a null result leaves the
                    // nickname red and sending disabled.
                    final BasePolitic basePolitic = HttpProfile.getProfileByNick(nick, context);
                    mActivityCompat.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the UI thread, where afterTextChanged also runs, so a
                            // flag cleared by a newer edit is seen before any widget is touched.
                            if (flag && basePolitic != null) {
                                editTextNickname.setTextColor(Color.GREEN);
                                enviarBT.setEnabled(true);
                                userId = basePolitic.get_id();
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
