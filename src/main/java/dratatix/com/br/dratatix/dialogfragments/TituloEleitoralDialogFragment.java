/*
 * Shows the user's voter title number and status, taken from fragment arguments, and lets the user
 * send an activation request with an optional note. onCreateDialog reads statusTitulo,
 * numeroTitulo, dataTitulo and mensagemTSEindeferido from the argument Bundle and fills one of
 * three states: status 1 is active, status 2 is pending with a 48-hour countdown, and any other
 * value is inactive, which shows the note box and the request link. Tapping the link runs
 * GetTitulo, which calls HttpProfile.ativarTitulo off the main thread, then reports the result by
 * toast and, on success, calls the host's Callback.ativarTitulo.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.Date;

public class TituloEleitoralDialogFragment extends DialogFragment {
    private static final String TAG = "TituloEleitoral";
    private TextView statusTituloTV, tituloEleitoralTV, tempoParaAtivacao, tempoEsperaLabel, pedirAticavaoTitulo, messageIndeferidoTV;
    private Callback callback;
    private String observacao, mensagemIndeferido;
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute on the main thread;
     * AsyncTask runs these two steps in that order.
     */
    int responseId;

    private LinearLayoutCompat layoutMessageIndeferido;
    private EditText mensagemET;
    public interface Callback{
        void ativarTitulo();
    }
    /**
     * dataTitulo is a millisecond timestamp, compared below with Date.getTime().
     */
    private long dataTitulo, numeroEleitoral;
    private int statusTitulo;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.titulo_eleitoral_dialog, null);

        statusTituloTV = layout.findViewById(R.id.titulo_status);
        tempoParaAtivacao = layout.findViewById(R.id.tempo_para_ativar);
        tempoEsperaLabel = layout.findViewById(R.id.tempo_espera_label);
        pedirAticavaoTitulo = layout.findViewById(R.id.pedir_ativacao);
        tituloEleitoralTV = layout.findViewById(R.id.numero_titulo_eleitoral);
        messageIndeferidoTV = layout.findViewById(R.id.message_indeferido);
        mensagemET = layout.findViewById(R.id.edittext_mesage);
        layoutMessageIndeferido = layout.findViewById(R.id.layout_indeferiçao);

        // Without arguments none of the status branches run, so the views keep their layout
        // defaults, the number is not shown and statusTitulo stays 0 for any later request.
        if(getArguments() != null){
            Bundle bundle = getArguments();

            statusTitulo = bundle.getInt("statusTitulo", 0);
            numeroEleitoral = bundle.getLong("numeroTitulo", 0);
            dataTitulo = bundle.getLong("dataTitulo", 0);
            mensagemIndeferido = bundle.getString("mensagemTSEindeferido", "");

            if(statusTitulo == 1){
                statusTituloTV.setTextColor(Color.GREEN);
                statusTituloTV.setText("Ativo");

                tempoParaAtivacao.setVisibility(View.GONE);
                tempoEsperaLabel.setVisibility(View.GONE);
                mensagemET.setVisibility(View.GONE);

            }else if(statusTitulo == 2){

                statusTituloTV.setTextColor(Color.BLUE);
                statusTituloTV.setText("Em processo de ativação...");

                tempoParaAtivacao.setVisibility(View.VISIBLE);
                tempoEsperaLabel.setVisibility(View.VISIBLE);
                messageIndeferidoTV.setVisibility(View.VISIBLE);

                String text;
                // Integer division truncates to whole hours since dataTitulo. If the title was
                // requested 30.5 hours ago, the result is 30 and horasFaltando is 18, shown as "18
                // Horas para ser Ativado". At 50 hours it is -2, shown as "2 Horas Atrasado" on
                // red. A missing dataTitulo defaults to 0, which counts hours since the epoch.
                long horasPassadas = (new Date().getTime() - dataTitulo)/(1000*60*60);
                long horasFaltando = 48 - horasPassadas;

                if(horasFaltando < 0){
                    tempoParaAtivacao.setBackgroundColor(Color.RED);
                    text = (horasFaltando * -1) + " Horas Atrasado";
                }else {
                    text = horasFaltando + " Horas para ser Ativado";
                }
                tempoParaAtivacao.setText(text);
                mensagemET.setVisibility(View.GONE);
            }else{
                // An empty rejection message, including a missing key, hides the rejection box;
                // otherwise the box shows the text.
                if(mensagemIndeferido.equals(""))layoutMessageIndeferido.setVisibility(View.GONE);
                else {
                    layoutMessageIndeferido.setVisibility(View.VISIBLE);
                    messageIndeferidoTV.setText(mensagemIndeferido);
                }
                statusTituloTV.setTextColor(Color.RED);
                statusTituloTV.setText("Inativo");
                tempoParaAtivacao.setVisibility(View.GONE);
                tempoEsperaLabel.setVisibility(View.GONE);
                pedirAticavaoTitulo.setVisibility(View.VISIBLE);
                mensagemET.setVisibility(View.VISIBLE);
                // ORs in the underline flag while keeping the existing paint flags, so the text
                // looks like a link.
                pedirAticavaoTitulo.setPaintFlags(pedirAticavaoTitulo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            tituloEleitoralTV.setText(String.valueOf(numeroEleitoral));
        }

        pedirAticavaoTitulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note is read on the main thread and stored before the task starts, so the
                // background thread only reads this string and never touches the view.
                observacao = String.valueOf(mensagemET.getText());
                // Disabling the link blocks a second request while one runs. It is not re-enabled
                // after an error, so a retry means reopening the dialog.
                pedirAticavaoTitulo.setEnabled(false);
                layoutMessageIndeferido.setVisibility(View.GONE);
                new GetTitulo().execute();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(layout);
        builder.setNeutralButton(R.string.cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) { }
        });

        return builder.create();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The host activity must implement Callback, or attaching fails with a
            // ClassCastException.
            callback = (Callback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+"must implement TituloEleitoral");
        }
    }

    /**
     * Lets the inner task reach the fragment's context. It is null once the fragment is detached.
     */
    private Context getTheContext(){
        return getContext();
    }


    @SuppressLint("StaticFieldLeak")
    private class GetTitulo extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            // Sends the stored note together with the status the dialog was opened with.
            responseId= HttpProfile.ativarTitulo(observacao, statusTitulo);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Codes 0, 1 and 3 show the raw code as an error and 2 means success; any other value
            // gives no feedback and leaves the link disabled.
            if(responseId == 0 || responseId == 1 || responseId == 3){
                PrintToast.print("Error: " + responseId, getTheContext());
            }else if (responseId == 2){
                PrintToast.print("Pedido Enviado Com Sucesso!", getTheContext());
                pedirAticavaoTitulo.setVisibility(View.GONE);
                mensagemET.setVisibility(View.GONE);
                // On success the link and note box are hidden before the host is told, so the
                // request cannot be sent twice from this dialog.
                callback.ativarTitulo();
            }
        }
    }


}
