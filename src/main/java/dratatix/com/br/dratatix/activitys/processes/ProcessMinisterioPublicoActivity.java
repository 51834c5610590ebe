/*
 * Shows one process and, when it is in the right state, lets the user send a written accusation
 * for it. onCreate reads the process id and the amIaLawyer flag from the intent, then runs
 * GetProcess to fetch the process off the main thread. When the fetch returns, setLayout fills the
 * read-only fields. setOnClickButtons then wires the name buttons and, when the flag is true and
 * the running-or-waiting code is 5, the submission form. A submit reruns GetProcess in send mode,
 * and its result decides whether the button stays locked or is restored.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.laws.LawActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

public class ProcessMinisterioPublicoActivity extends AppCompatActivity{

    private static final String TAG = "ProcessMPF";

    /**
     * Modes for whatToDo. GetProcess reads the field in both doInBackground and onPostExecute, so
     * it must keep the mode of the running task until its result is handled.
     */
    private final int
            GET_PROCESS = 0,
            ENVIAR_PROCESSO = 1;

    /**
     * Result of the send request. It is written on the background thread and read in onPostExecute
     * to choose between the success and the restore branches.
     */
    private boolean processOpened;

    private Process process;
    private BasePolitic politicMySelf;
    private TextView numProcessoTV, relatorioPolicialTV;
    private EditText acusacaoET;
    private BasePolitic denunciante, reu, policial;

    private int whatToDo;
    private String processId;
    private String acusacaoPromotor;
    /**
     * Button label saved before it is replaced, so a failed send can put it back.
     */
    private CharSequence textoBotaoEnviar;
    private boolean amILawyer = false;

    private Aplicacao aplicacao = Aplicacao.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_ministerio_publico);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Processo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        processId = intent.getStringExtra("processId");

        amILawyer = intent.getBooleanExtra("amIaLawyer", false);

        numProcessoTV = (TextView) findViewById(R.id.num_processo);

        politicMySelf = aplicacao.getPoliticMe();

        whatToDo = GET_PROCESS;

        GetProcess getProcess = new GetProcess();
        getProcess.execute();
    }

    /**
     * Needs process non-null and runs after setLayout. The form is built only for code 5 with the
     * flag set, but the name buttons are wired in every case.
     */
    private void setOnClickButtons() {

        Log.d(TAG, process.getRunningOrWaiting() + " " + amILawyer);

        //enviar processo para defensoria pública
        if (process.getRunningOrWaiting() == 5 && amILawyer){
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_layout_liberar_defensoria);
            linearLayout.setVisibility(View.VISIBLE);

            final Button enviarProcessoJudiciario = (Button) findViewById(R.id.enviar_processo_defensoria);
            enviarProcessoJudiciario.setVisibility(View.VISIBLE);
            enviarProcessoJudiciario.setEnabled(true);

            acusacaoET = (EditText) findViewById(R.id.acusacao_promotor);
            acusacaoET.setVisibility(View.VISIBLE);

            enviarProcessoJudiciario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The field is locked while the text is checked and for the whole send. Each
                    // reject path below unlocks it again.
                    acusacaoET.setEnabled(false);

                    acusacaoPromotor = String.valueOf(acusacaoET.getText());

                    // Text of 30 characters or fewer is rejected. A 30-character entry shows the
                    // toast and re-enables the field, while 31 characters pass and start the
                    // request.
                    if (acusacaoPromotor == null || acusacaoPromotor.equals("") || acusacaoPromotor.length() <= 30){
                        acusacaoET.setEnabled(true);
                        Toast.makeText(getThisContext(), "Pedido não foi aceito. Por favor, tente elaborar algo mais detalhado" +
                                "para facilitar as providências legais.", Toast.LENGTH_LONG).show();
                    }else {
                        // Saved before the label changes, so the failure branch in onPostExecute
                        // can restore the original text.
                        textoBotaoEnviar = enviarProcessoJudiciario.getText();
                        enviarProcessoJudiciario.setText("ENVIADO PARA DEFENSORIA");
                        enviarProcessoJudiciario.setEnabled(false);

                        // Switched before execute, because the new task reads whatToDo while it
                        // runs.
                        whatToDo = ENVIAR_PROCESSO;
                        GetProcess getProcess = new GetProcess();
                        getProcess.execute();
                    }
                }
            });

        }






        Button reu_b = (Button) findViewById(R.id.nome_reu);

        // The defendant is dereferenced right away, so a process without one throws here.
        reu = process.getDenunciado();

        reu_b.setText(reu.getFirstName() + " " + reu.getLastName());

        reu_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(reu);
            }
        });

        Button denunciante_b = (Button) findViewById(R.id.nome_denunciante);

        denunciante = process.getAutorDaDenuncia();

        denunciante_b.setText(denunciante.getFirstName() + " " + denunciante.getLastName());

        denunciante_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(denunciante);
            }
        });

        Button policial_b = (Button) findViewById(R.id.nome_policial);

        // The officer is optional. When it is null, the button keeps the text from the layout and
        // gets no click handler.
        policial = process.getPolicial();

        if (policial != null){
            policial_b.setText(policial.getFirstName() + " " + policial.getLastName());

            policial_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(policial);
                }
            });
        }
    }

    /**
     * When offline, this shows a dialog whose only button just dismisses it, and the user stays on
     * this screen. When online, it opens ProfileActivity with the chosen person under the
     * "profile" extra.
     */
    private void onClickPolitic(BasePolitic basePolitic){
        if (!UtilsConnectivity.isConnected(getThisContext())){

            AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.show();
            return;
        }

        Intent intent = new Intent(getThisContext(), ProfileActivity.class);
        intent.putExtra("profile", basePolitic);
        startActivity(intent);
    }

    private void setLayout(){

        TextView tipo_denuncia = (TextView) findViewById(R.id.tipo_processo);
        tipo_denuncia.setText(ProcessUtils.undecodeTipoDenuncia(process.getTipoDenuncia()));

        TextView motivo_denuncia = (TextView) findViewById(R.id.motivo_denuncia);
        motivo_denuncia.setText(process.getMotivo());


        // In revision, the reason view is taken as child index 1 of the reason layout, so this
        // depends on that layout's child order.
        if (process.isRevisao()){
            Log.d(TAG, "ESTA REVISADO O PROCESSO");
            LinearLayout layoutDefensoriaMotivo = (LinearLayout) findViewById(R.id.layout_defensoria_motivo);
            layoutDefensoriaMotivo.setVisibility(View.VISIBLE);
            TextView motivoRevisaoTV = (TextView) layoutDefensoriaMotivo.getChildAt(1);
            motivoRevisaoTV.setText(process.getMotivoRevisao());
        }

        LinearLayout comentarioReu = (LinearLayout) findViewById(R.id.layout_comentario_denunciado);
        TextView comment_body = (TextView) findViewById(R.id.body_comment_denunciado);
        // Type 0 is the only type whose defendant comment is shown. Any other type hides the
        // block.
        if (process.getTipoDenuncia() == 0){
            comentarioReu.setVisibility(View.VISIBLE);
            comment_body.setText(process.getCommentBody());
        }else {
            comentarioReu.setVisibility(View.GONE);
        }


        TextView lei = (TextView) findViewById(R.id.lei_nome_numero_data);
        LinearLayout layoutLaw = (LinearLayout) findViewById(R.id.layout_name_num_law);

        // With no law, only the text view is hidden. The surrounding law layout keeps the
        // visibility set in the layout file.
        if (process.getPoliciLaw() == null){
            lei.setVisibility(View.GONE);
        }else {
            layoutLaw.setVisibility(View.VISIBLE);
            final Law law = process.getPoliciLaw();

            if (law != null){

                DateHelper dateHelper = new DateHelper();

                // Keeps characters 0-9 and 11-18 of the law date and joins them with a space,
                // dropping the character at index 10. A date shorter than 19 characters throws
                // StringIndexOutOfBoundsException.
                String dataString = law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19);

                dataString = dateHelper.formatDateToComments(dataString);

                // Only the first 10 characters of the formatted date are shown, so
                // formatDateToComments must return at least that many.
                lei.setText("Lei n." + law.getNumLaw() + " De " + dataString.substring(0, 10) + " " + law.getName() );

                lei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getThisContext(), LawActivity.class);
                        intent.putExtra("lawId", law.get_id());

                        startActivity(intent);
                    }
                });
            }
        }

        TextView status_denuncia = (TextView) findViewById(R.id.status_denuncia);
        status_denuncia.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        relatorioPolicialTV = (TextView) findViewById(R.id.relatorio_policial);
        relatorioPolicialTV.setText(process.getRelatorioPolicial());

        numProcessoTV.setText(String.valueOf(process.getNumero()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Context getThisContext(){ return this;}

    /**
     * Runs one request per instance, chosen by whatToDo: a fetch fills process and a send fills
     * processOpened. doInBackground runs off the main thread and onPostExecute on it, so every
     * view change happens in onPostExecute.
     */
    private class GetProcess extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {

            switch (whatToDo){
                case GET_PROCESS:

                    process = HttpProcesses.getOneProcess(processId, getThisContext());

                    break;
                case ENVIAR_PROCESSO:

                    processOpened = HttpProcesses.enviarAcusacao(processId, acusacaoPromotor, getThisContext());

                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A failed fetch leaves process null and matches no branch, so the screen stays
            // unfilled without a message.
            if (process != null && whatToDo == GET_PROCESS){
                setLayout();
                setOnClickButtons();
            }else if (whatToDo == ENVIAR_PROCESSO && processOpened){

                Log.d(TAG, "PROCESSO FOI ENVIADO COM SUCESSO");

                // On success the button keeps its sent label and stays disabled, and the
                // preference flag policiaInvestigar is stored as true.
                Preferencias prefs = Preferencias.getPreferenciasInstance(getThisContext());

                prefs.salvarPreferencesBoolean("policiaInvestigar", true);
            }else if (whatToDo == ENVIAR_PROCESSO){
                // When the send fails, the saved label is restored and both the button and the
                // text field are unlocked so the user can retry.
                Button enviarProcessoJudiciario = (Button) findViewById(R.id.enviar_processo_defensoria);
                enviarProcessoJudiciario.setText(textoBotaoEnviar);
                enviarProcessoJudiciario.setEnabled(true);
                acusacaoET.setEnabled(true);
                Toast.makeText(getThisContext(), "Não foi possível enviar o processo. Tente novamente.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
