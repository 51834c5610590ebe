/*
 * Shows one process and lets a user with the amIAPoliceOffice flag send an investigation report or
 * ask for pretrial detention. onCreate reads the process id and that flag from the intent and
 * starts GetProcess to fetch the process. Once it is loaded, setLayout fills the fields and the
 * detention button. setOnClickButtons then adds the name links and, for a flagged user on a
 * process whose running-or-waiting code is 2, the report form. The report form and the detention
 * dialog each start a new GetProcess in their own mode, and shared fields carry their inputs to
 * the background thread and the results back.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.MotivoConfirmDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

public class ProcessPolicialActivity extends AppCompatActivity implements MotivoConfirmDialog.OnClickConfirmMovitivoCallback {

    private static final String TAG = "ProcessAct";

    /**
     * Values for whatToDo. GetProcess copies the field when execute() is called, so it must be set
     * before execute().
     */
    private final int
            GET_PROCESS = 0,
            ENVIAR_PROCESSO = 1,
            PRISAO_PREVENTIVA = 2;

    /**
     * Result of the report send. It is set on the background thread and read in onPostExecute.
     */
    private boolean processOpened;

    private Process process;
    private BasePolitic politicMySelf;
    private TextView numProcessoTV;
    private BasePolitic denunciante, reu;

    private DB db;
    private int whatToDo;
    /**
     * motivoPrisaoPreventiva holds the reason confirmed in the dialog until the detention task
     * sends it.
     */
    private String processId, motivoPrisaoPreventiva;
    /**
     * Report text copied from the form on submit and read by the task in the background.
     */
    private String relatorioPolicial;
    private boolean amIAPoliceOffice = false;

    private Aplicacao aplicacao = Aplicacao.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_policial);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Processo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        processId = intent.getStringExtra("processId");
        amIAPoliceOffice = intent.getBooleanExtra("amIAPoliceOffice", false);

        numProcessoTV = (TextView) findViewById(R.id.num_processo);

        politicMySelf = aplicacao.getPoliticMe();

        // Set before execute so that onPreExecute copies the fetch mode.
        whatToDo = GET_PROCESS;

        GetProcess getProcess = new GetProcess();
        getProcess.execute();
    }

    /**
     * Needs process non-null. It runs after setLayout, rewrites the defendant's name that
     * setLayout filled, and attaches the click handlers of both name views.
     */
    private void setOnClickButtons() {

        //enviar ao judiciario
        if (process.getRunningOrWaiting() == 2 && amIAPoliceOffice){
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_layout_enviar_judiciario);
            linearLayout.setVisibility(View.VISIBLE);
            final Button enviarProcessoJudiciario = (Button) findViewById(R.id.enviar_processo_judiciario);
            enviarProcessoJudiciario.setVisibility(View.VISIBLE);
            enviarProcessoJudiciario.setEnabled(true);
            EditText relatorio = (EditText) findViewById(R.id.relatorio_policial);
            relatorio.setVisibility(View.VISIBLE);

            enviarProcessoJudiciario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EditText relatorio = (EditText) findViewById(R.id.relatorio_policial);

                    // The field is locked while the text is checked and sent. The short-text path
                    // and the failure branch in onPostExecute unlock it.
                    relatorio.setEnabled(false);

                    relatorioPolicial = String.valueOf(relatorio.getText());

                    // Text of 30 characters or fewer is rejected with a toast, while 31 characters
                    // start the request.
                    if (relatorioPolicial == null || relatorioPolicial.equals("") || relatorioPolicial.length() <= 30){
                        relatorio.setEnabled(true);
                        Toast.makeText(getThisContext(), "Relátorio não foi aceito. Tente elaborar um relatório mais extenso", Toast.LENGTH_LONG).show();
                    }else {
                        // Only disabled here. Its label changes to the sent text only after the
                        // server confirms the send.
                        enviarProcessoJudiciario.setEnabled(false);

                        // The mode must change before execute(), because the task copies whatToDo
                        // then.
                        whatToDo = ENVIAR_PROCESSO;
                        GetProcess getProcess = new GetProcess();
                        getProcess.execute();
                    }
                }
            });

        }






        Button reu_b = (Button) findViewById(R.id.nome_reu);

        // The defendant is dereferenced without a check, so it must be present. The accuser below
        // may be null.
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

        denunciante_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accuser can be null, and then the click does nothing.
                if (denunciante != null)
                    onClickPolitic(denunciante);
            }
        });
    }

    /**
     * When offline, this shows a dialog whose button only dismisses it. When online, it opens
     * ProfileActivity with the person under "profile".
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

        TextView comment_body = (TextView) findViewById(R.id.body_comment_denunciado);
        LinearLayout comentarioReu = (LinearLayout) findViewById(R.id.layout_comentario_denunciado);
        if (process.getTipoDenuncia() == 0){
            comentarioReu.setVisibility(View.VISIBLE);
            comment_body.setText(process.getCommentBody());
        }else {
            comentarioReu.setVisibility(View.GONE);
        }


        TextView lei = (TextView) findViewById(R.id.lei_nome_numero_data);
        LinearLayout layoutLaw = (LinearLayout) findViewById(R.id.layout_name_num_law);
        // The law layout is shown in every case here. When the law is null, the text view keeps
        // its layout text and has no click handler.
        layoutLaw.setVisibility(View.VISIBLE);

        final Law law = process.getPoliciLaw();

        if (law != null){

            DateHelper dateHelper = new DateHelper();

            // Takes characters 0-9 and 11-18 of the date and joins them with a space. A date
            // shorter than 19 characters throws StringIndexOutOfBoundsException.
            String dataString = law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19);

            dataString = dateHelper.formatDateToComments(dataString);

            // Shows the first 10 characters of the formatted date between the law number and the
            // law name.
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

        TextView status_denuncia = (TextView) findViewById(R.id.status_denuncia);
        status_denuncia.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        TextView denunciante_view = (TextView) findViewById(R.id.nome_denunciante);
        // The accuser may be null, and then the name view keeps its layout text.
        BasePolitic denunciante = process.getAutorDaDenuncia();
        if (denunciante != null){
            denunciante_view.setText(denunciante.getFirstName() + " " + denunciante.getLastName());
        }

        TextView reu = (TextView) findViewById(R.id.nome_reu);
        BasePolitic denunciado = process.getDenunciado();
        reu.setText(denunciado.getFirstName() + " " + denunciado.getLastName());

        final Button prisao_preventiva = (Button) findViewById(R.id.prisao_preventiva);

        // Detention codes work as follows. Code 0 shows the button, enabled only for a flagged
        // user. Codes 1, 2 and 3 set a sent, granted or denied label and disable it. Any other
        // value leaves the button as the layout defines it.
        if (process.getPrisaoPreventiva() == 0){
            prisao_preventiva.setVisibility(View.VISIBLE);
            if (amIAPoliceOffice){
                prisao_preventiva.setEnabled(true);
            }
        }else if (process.getPrisaoPreventiva() == 1){
            prisao_preventiva.setText("Prisão preventiva foi enviado");
            prisao_preventiva.setEnabled(false);
        }else if (process.getPrisaoPreventiva() == 2){
            prisao_preventiva.setText("Prisão preventiva foi decretada");
            prisao_preventiva.setEnabled(false);
        }else if (process.getPrisaoPreventiva() == 3){
            prisao_preventiva.setText("Pedido de prisão preventiva indeferido.");
            prisao_preventiva.setEnabled(false);
        }

        // Overrides the branches above, so a user without the flag never gets an enabled button,
        // whatever the code.
        if (!amIAPoliceOffice)
            prisao_preventiva.setEnabled(false);

        prisao_preventiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the reason dialog with value 0 under the tag pedir_prisao. onConfirm is
                // this activity's side of that dialog's callback.
                MotivoConfirmDialog motivoConfirmDialog = new MotivoConfirmDialog();
                Bundle args = new Bundle();
                args.putInt("value", 0);
                motivoConfirmDialog.setArguments(args);
                motivoConfirmDialog.show(getSupportFragmentManager(), "pedir_prisao");

            }

        });

        numProcessoTV.setText(String.valueOf(process.getNumero()));
    }

    /**
     * Starts the detention request with the confirmed reason. Both fields are set before execute,
     * so onPreExecute copies the detention mode and the background step reads the reason.
     */
    @Override
    public void onConfirm(String motivo) {
        GetProcess getProcess = new GetProcess();
        whatToDo = PRISAO_PREVENTIVA;
        motivoPrisaoPreventiva = motivo;
        getProcess.execute();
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
     * Each instance runs one request in the mode copied in onPreExecute: a fetch, a report send or
     * a detention request. Results go into the shared process and processOpened fields, and view
     * changes happen only in onPostExecute on the main thread.
     */
    private class GetProcess extends AsyncTask<Void, Void, Void>{
        /**
         * A private copy of the mode, so a later change of whatToDo by another click cannot change
         * which branch a running task takes.
         */
        private int task;

        @Override
        protected void onPreExecute() {
            task = whatToDo;
        }

        @Override
        protected Void doInBackground(Void... params) {

            switch (task){
                case GET_PROCESS:

                    process = HttpProcesses.getOneProcess(processId, getThisContext());

                    break;
                case ENVIAR_PROCESSO:

                    processOpened = HttpProcesses.enviarInvestigacao(processId, relatorioPolicial, getThisContext());

                    break;
                case PRISAO_PREVENTIVA:

                    // Uses the id of the loaded process rather than processId, and its result is
                    // not kept. onPostExecute has no branch for this mode, so the screen does not
                    // change after the request.
                    HttpProcesses.pedirPrisaoPreventiva(process.get_id(), motivoPrisaoPreventiva);

                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A failed fetch leaves process null and matches no branch, so the screen stays
            // unfilled without a message.
            if (process != null && task == GET_PROCESS){
                setLayout();
                setOnClickButtons();
            }else if (task == ENVIAR_PROCESSO && processOpened){

                // On success the button and the report field stay disabled, the button is
                // relabelled, and policiaInvestigar is stored as true.
                Button enviar = (Button) findViewById(R.id.enviar_processo_judiciario);
                enviar.setText("PROCESSO ENVIADO");

                Preferencias prefs = Preferencias.getPreferenciasInstance(getThisContext());

                prefs.salvarPreferencesBoolean("policiaInvestigar", true);
            }else if (task == ENVIAR_PROCESSO){
                // On failure the button and the report field are unlocked so the user can edit and
                // resend. The label was never changed, so it needs no restore.
                Button enviar = (Button) findViewById(R.id.enviar_processo_judiciario);
                enviar.setEnabled(true);
                EditText relatorio = (EditText) findViewById(R.id.relatorio_policial);
                relatorio.setEnabled(true);
                Toast.makeText(getThisContext(), "Não foi possível enviar o processo. Tente novamente", Toast.LENGTH_LONG).show();
            }
        }
    }
}
