/*
 * Shows a dialog where the user types a law number and a written reason, and passes both to the
 * host activity. Each edit of the number field starts a GetLawThread. The thread waits two
 * seconds, fetches the law and, on the UI thread, shows its name and records the confirmed number
 * in lawNuber. The UI thread and the worker threads share threadNumber, lawNuber and isRunning.
 * The host must implement OnClickConfirmarValor, because onAttach casts to it. The optional
 * arguments "message" and "sectorId" set the prompt text and the sector sent with each lookup.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.utils.PrintToast;

public class ProcessarClienteDialogFragment extends DialogFragment {

    private String message;
    private TextView messageTV;
    private EditText valorET;
    private EditText motivoProcessoET;
    private OnClickConfirmarValor callback;
    private final String TAG = "ConfirmarValor";
    private TextView nomeLeiTV;
    /**
     * True only between onResume and onPause. Worker threads check it before the network call and
     * again before posting to the UI, so a paused dialog gets no updates.
     */
    private boolean isRunning = false;
    private String sectorId;
    /**
     * Incremented on the UI thread for each lookup started. Each thread keeps the value it was
     * given, so any later edit makes older threads stale.
     */
    private int threadNumber = 0;
    /**
     * -100 means no confirmed law. It holds the typed number only after a lookup for the latest
     * edit returned a law with a name. It is passed unchanged to confirmarLei, so the host can
     * receive -100.
     */
    private int lawNuber = -100;

    public interface OnClickConfirmarValor {
        void confirmarLei(int lawNumber, String motivo);
    }


    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments, message and sectorId stay null, and the null sectorId is passed on to
        // every lookup.
        if(getArguments() != null){
            this.message = getArguments().getString("message");
            this.sectorId = getArguments().getString("sectorId");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.confirmar_valor_dialog,null, true);
        messageTV = (TextView) view.findViewById(R.id.label_digitar_nome_lei);
        valorET = (EditText) view.findViewById(R.id.lei_num);
        nomeLeiTV = (TextView) view.findViewById(R.id.nome_lei);
        motivoProcessoET = (EditText) view.findViewById(R.id.motivo_processo);

        messageTV.setText(this.message);

        valorET.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reset before anything else, so confirming while a lookup is pending sends -100
                // and not a number matched for earlier text. For example, if "12" was found and
                // the user types "3", the value is -100 until the lookup for 123 returns.
                lawNuber = -100;
                // An emptied field starts no thread and leaves the last law name on screen.
                if(s != null && s.length() > 0){
                    int lawNumber = Integer.parseInt(String.valueOf(s));
                    if(lawNumber < 0){
                        return;
                    }else{
                        nomeLeiTV.setText("Buscando lei...");
                        // The pre-increment gives the new thread the new id. Typing "1", "12",
                        // "123" quickly starts threads 1, 2 and 3, and only thread 3 passes the
                        // check after its sleep.
                        new GetLawThread(++threadNumber, lawNumber).start();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("Processar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String motivos = String.valueOf(motivoProcessoET.getText());
                // With fewer than 20 characters, only a toast is shown and the callback is not
                // called. The AlertDialog still closes, as its buttons dismiss it by default.
                if(motivos.length() < 20){
                    PrintToast.print("Favor fundamentar melhor o motivo para a abertura deste processo contra o cliente do seu banco.",getTheContext());
                }else{
                    ProcessarClienteDialogFragment.this.callback.confirmarLei(lawNuber, motivos);
                }
            }
        });

        return  builder.create();
    }


    private Context getTheContext(){
        return getContext();
    }

    private FragmentActivity getThisActivity(){
        return getActivity();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // Rethrown with a readable message when the host activity does not implement the
            // interface.
            this.callback = (OnClickConfirmarValor) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements OnClickConfirmarValor");
        }
    }

    private class GetLawThread extends Thread{

        private int number;
        private int lawNumber;

        public GetLawThread(int number, int lawNumber) {
            this.number = number;
            this.lawNumber = lawNumber;
        }

        @Override
        public void run() {
            super.run();

            try {
                // This wait acts as a debounce: edits made within two seconds replace this thread
                // as the latest before any request is sent.
                Thread.sleep(2000);
                if(isRunning){
                    // only the most recently started lookup is allowed to proceed
                    if(threadNumber == number){

                        final Law law = HttpLaws.getLawByNumber(lawNumber, sectorId, getTheContext());

                        // Checked again because the dialog may have paused while the blocking
                        // request ran.
                        if(isRunning){
                            // getActivity() returns null once the fragment is detached, and then
                            // the result is dropped.
                            if(getThisActivity() != null){
                                getThisActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again on the UI thread, because a newer edit may
                                        // have started another lookup after this runnable was
                                        // posted.
                                        if(threadNumber != number){
                                            return;
                                        }
                                        if(law != null && law.getName() != null){
                                            // Set on the UI thread from the result. A
                                            // missing law or a missing name puts it back to -100.
                                            lawNuber = lawNumber;
                                            nomeLeiTV.setText(law.getName());
                                        }else{
                                            lawNuber = -100;
                                            nomeLeiTV.setText("Lei Federal Inexistente");
                                        }
                                    }
                                });
                            }
                        }
                    }

                }


            } catch (InterruptedException e) {
                // An interrupted thread only logs, and it neither looks up nor changes lawNuber.
                e.printStackTrace();
            }

        }
    }




}
