/*
 * Shows one legal process and, when the user opened it as the process's lawyer, lets them send a
 * defense or request annulment. onCreate starts a GetProcess task in load mode; once the process
 * arrives, setLayout fills the read-only fields and setOnClickButtons wires the buttons. Sending
 * the defense, and confirming an annulment through MotivoConfirmDialog and onConfirm, reuse
 * GetProcess in other modes. The shared field whatToDo picks the mode and must be set before
 * execute(). Fields such as process, defesaDoAdvogado, motivoAnulacaoProcesso and processOpened
 * pass data between the UI thread and the background thread.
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
import dratatix.com.br.dratatix.dialogfragments.MotivoConfirmDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

/**
 * Implementing the dialog callback lets MotivoConfirmDialog return the annulment reason to
 * onConfirm.
 */
public class ProcessAdvocaciaActivity extends AppCompatActivity implements MotivoConfirmDialog.OnClickConfirmMovitivoCallback {
    private static final String TAG = "ProcessAct";
    /**
     * Stays null until the load finishes, and stays null if the load returns nothing; setLayout
     * and setOnClickButtons use it without a null check.
     */
    private Process process;
    private TextView relatorioPolicialTV;
    private TextView acusacaoPromotoriaTV;

    private Aplicacao aplicacao;
    private BasePolitic reu;
    private BasePolitic defensorPublico;
    private BasePolitic denunciante;
    private String processId;
    private BasePolitic policial;
    private BasePolitic politicMySelf;
    /**
     * Comes from the "amIaLawyer" intent extra, default false, and together with state 4 decides
     * whether the defense and annulment controls are shown.
     */
    private boolean amILawyer;
    private String defesaDoAdvogado;
    private EditText defesaAdvogadoET;
    private Button anularProcessoBT;
    private Button entrarRecursosBT;
    private Button promotorBT;
    private BasePolitic promotor;
    private String motivoAnulacaoProcesso;
    private TextView numProcessoTV;
    /**
     * Written by the background send of the defense and read in onPostExecute to choose between
     * the success label and re-enabling input.
     */
    private boolean processOpened;

    /**
     * Mode codes for GetProcess; whatToDo holds the one to use, and each task copies it when it
     * starts.
     */
    private final int GET_PROCESS = 0;
    private final int ENVIAR_PROCESSO = 1;
    private final int ANULAR_PROCESSO = 2;
    private int whatToDo;

    /**
     * Runs before onCreate, so aplicacao is ready when onCreate reads the current user from it.
     */
    public ProcessAdvocaciaActivity() {
        amILawyer = false;
        aplicacao = Aplicacao.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_advocacia);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Processo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        processId = getIntent().getStringExtra("processId");
        amILawyer = getIntent().getBooleanExtra("amIaLawyer", false);
        politicMySelf = aplicacao.getPoliticMe();

        // Looked up before the load because setLayout writes the process number into it after the
        // task completes.
        numProcessoTV = (TextView) findViewById(R.id.num_processo);
        anularProcessoBT = (Button) findViewById(R.id.anulacao_processo);
        // Must be set before execute(), because onPreExecute copies whatToDo into the task at that
        // moment.
        whatToDo = GET_PROCESS;
        new GetProcess().execute();
    }

    /**
     * Called only after a successful load, so process is non-null here; the accused and the
     * complainant are read without null checks, so both must be present in the loaded process.
     */
    private void setOnClickButtons() {
        // 4: process waiting for the lawyer's defense
        if (amILawyer && process.getRunningOrWaiting() == 4) {
            LinearLayout inputDefesaAdvogadoLL = (LinearLayout) findViewById(R.id.linear_layout_enviar_judiciario);
            inputDefesaAdvogadoLL.setVisibility(View.VISIBLE);
            final Button enviarProcessoJudiciario = (Button) findViewById(R.id.enviar_processo_judiciario);
            enviarProcessoJudiciario.setVisibility(View.VISIBLE);
            enviarProcessoJudiciario.setEnabled(true);
            defesaAdvogadoET = (EditText) findViewById(R.id.defesa_advogado);
            defesaAdvogadoET.setVisibility(View.VISIBLE);
            enviarProcessoJudiciario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The input is locked while the text is checked and sent; it is unlocked again
                    // on rejection here or on a failed send in onPostExecute.
                    defesaAdvogadoET.setEnabled(false);
                    defesaDoAdvogado = String.valueOf(defesaAdvogadoET.getText());
                    // Only a defense longer than 30 characters is sent: 30 characters shows the
                    // toast, 31 starts the send.
                    if (defesaDoAdvogado != null && !defesaDoAdvogado.equals("") && defesaDoAdvogado.length() > 30) {
                        // Disabling the button blocks a second send while this one runs;
                        // onPostExecute enables it again only when the send fails.
                        enviarProcessoJudiciario.setEnabled(false);
                        whatToDo = ENVIAR_PROCESSO;
                        GetProcess getProcess = new GetProcess();
                        getProcess.execute();
                    } else {
                        defesaAdvogadoET.setEnabled(true);
                        Toast.makeText(getThisContext(), "Defesa n\u00e3o foi aceita. Tente elaborar uma defesa mais detalhada", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Annulment state 0 leaves the button enabled; states 1 to 3 replace its label and
            // disable it, so the listener below can fire only in state 0.
            final Button anularProcesso = (Button) findViewById(R.id.anulacao_processo);
            // annulment request state: 0 none, 1 sent, 2 granted, 3 denied
            if (process.getAnulacao() == 0) {
                anularProcesso.setVisibility(View.VISIBLE);
                anularProcesso.setEnabled(true);
                Log.d(TAG, "Entrou aqui sim");
            } else if (process.getAnulacao() == 1) {
                anularProcesso.setText("Anula\u00e7\u00e3o do processo foi enviada");
                anularProcesso.setEnabled(false);
            } else if (process.getAnulacao() == 2) {
                anularProcesso.setText("Anula\u00e7\u00e3o do processo foi deferida");
                anularProcesso.setEnabled(false);
            } else if (process.getAnulacao() == 3) {
                anularProcesso.setText("Anula\u00e7\u00e3o do Processo indeferido.");
                anularProcesso.setEnabled(false);
            }
            anularProcesso.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets "value" 0, and the reason typed there comes back through
                    // onConfirm.
                    MotivoConfirmDialog dialogFragment = new MotivoConfirmDialog();
                    Bundle args = new Bundle();
                    args.putInt("value", 0);
                    dialogFragment.setArguments(args);
                    dialogFragment.show(getSupportFragmentManager(), "pedir_prisao");
                }
            });
        }

        // The accused and complainant names are shown to every viewer, lawyer or not, and each
        // opens that person's profile.
        final Button nomeReuBT = (Button) findViewById(R.id.nome_reu);
        reu = process.getDenunciado();
        nomeReuBT.setText(reu.getFirstName() + " " + reu.getLastName());
        nomeReuBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPolitic(reu);
            }
        });

        final Button nomeDenunciante = (Button) findViewById(R.id.nome_denunciante);
        denunciante = process.getAutorDaDenuncia();
        nomeDenunciante.setText(denunciante.getFirstName() + " " + denunciante.getLastName());
        nomeDenunciante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPolitic(denunciante);
            }
        });

        final Button nomePolicia = (Button) findViewById(R.id.nome_policial);
        policial = process.getPolicial();
        // The officer and the prosecutor may be absent; then the label reads "Confidencial" and no
        // click listener is attached.
        if (policial != null) {
            nomePolicia.setText(policial.getFirstName() + " " + policial.getLastName());
            nomePolicia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(policial);
                }
            });
        } else {
            nomePolicia.setText("Confidencial");
        }


        promotorBT = (Button) findViewById(R.id.nome_promotor);
        promotor = process.getPromotorPublico();
        if (promotor != null) {
            String name = promotor.getFirstName() + " " + promotor.getLastName();
            promotorBT.setText(name);
            promotorBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(promotor);
                }
            });
        } else {
            promotorBT.setText("Confidencial");
        }

    }

    /**
     * Opens the profile only when a connection exists; when offline, the dialog's button has an
     * empty handler, so it only closes the dialog.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(getThisContext())) {
            AlertDialog alertDialog = new AlertDialog.Builder(getThisContext())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        } else {
            Intent openProfile = new Intent(getThisContext(), ProfileActivity.class);
            openProfile.putExtra("profile", politic);
            startActivity(openProfile);
        }
    }

    /**
     * Fills the descriptive views from the loaded process; buttons and listeners are handled
     * separately in setOnClickButtons.
     */
    private void setLayout() {
        TextView tipoProcessoTV = (TextView) findViewById(R.id.tipo_processo);
        tipoProcessoTV.setText(ProcessUtils.undecodeTipoDenuncia(process.getTipoDenuncia()));

        TextView motivoTV = ((TextView) findViewById(R.id.motivo_denuncia));
        motivoTV.setText(process.getMotivo());

        // For a review, the review reason goes into the second child of that layout, so the
        // layout's child order must stay as it is.
        if (process.isRevisao()) {
            LinearLayout layoutDefensoriaMotivoLL = (LinearLayout) findViewById(R.id.layout_defensoria_motivo);
            layoutDefensoriaMotivoLL.setVisibility(View.VISIBLE);
            ((TextView) layoutDefensoriaMotivoLL.getChildAt(1)).setText(process.getMotivoRevisao());
        }

        LinearLayout comentarioDenunciado = (LinearLayout) findViewById(R.id.layout_comentario_denunciado);
        TextView bodyComentarioDenunciado = (TextView) findViewById(R.id.body_comment_denunciado);
        // Complaint type 0 shows the accused's comment block; any other type hides it.
        if (process.getTipoDenuncia() == 0) {
            comentarioDenunciado.setVisibility(View.VISIBLE);
            bodyComentarioDenunciado.setText(process.getCommentBody());
        } else {
            comentarioDenunciado.setVisibility(View.GONE);
        }

        TextView nameNumData = (TextView) findViewById(R.id.lei_nome_numero_data);
        LinearLayout layoutNumName = (LinearLayout) findViewById(R.id.layout_name_num_law);
        if (process.getPoliciLaw() != null) {
            layoutNumName.setVisibility(View.VISIBLE);
            final Law law = process.getPoliciLaw();
            if (law != null) {
                DateHelper dateHelper = new DateHelper();
                // The date string must have at least 19 characters: characters 0–9 (the date) and
                // 11–18 (the time) are joined with a space, dropping the separator at index 10.
                // Only the first 10 characters of the formatted result are shown.
                String date = dateHelper.formatDateToComments(law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19));
                nameNumData.setText("Lei n." + law.getNumLaw() + " De " + date.substring(0, 10) + " " + law.getName());
                nameNumData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openLaw = new Intent(getThisContext(), LawActivity.class);
                        openLaw.putExtra("lawId", law.get_id());
                        startActivity(openLaw);
                    }
                });
            }

        } else {
            // Without a law only the text view is hidden; the surrounding layout keeps whatever
            // visibility the XML gives it.
            nameNumData.setVisibility(View.GONE);
        }

        TextView statusDenuncia = (TextView) findViewById(R.id.status_denuncia);
        statusDenuncia.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        relatorioPolicialTV = (TextView) findViewById(R.id.relatorio_policial);
        relatorioPolicialTV.setText(process.getRelatorioPolicial());
        // The prosecution text is filled only when present; otherwise the view keeps its layout
        // default.
        if (process.getAcusacaoMPF() != null) {
            acusacaoPromotoriaTV = (TextView) findViewById(R.id.acusacao_promotoria);
            acusacaoPromotoriaTV.setText(process.getAcusacaoMPF());
        }


        numProcessoTV.setText(String.valueOf(process.getNumero()));
    }

    /**
     * The mode is set after construction but before execute(), which is enough because
     * onPreExecute reads it only then. onPostExecute has no branch for this mode, so the screen
     * does not change after the request.
     */
    @Override
    public void onConfirm(String motivo) {
        GetProcess getProcess = new GetProcess();
        whatToDo = ANULAR_PROCESSO;
        motivoAnulacaoProcesso = motivo;
        getProcess.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs one request per instance, chosen by whatToDo. The branch is copied from the shared field
     * when execute() is called, not when the task is created, so whatToDo must be set before execute(),
     * as onConfirm does after construction.
     */
    private class GetProcess extends AsyncTask<Void, Void, Void> {
        /**
         * A snapshot of whatToDo, so a later click that changes the shared field does not switch
         * this task's branch or its post-execute handling.
         */
        private int task;

        @Override
        protected void onPreExecute() {
            task = whatToDo;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the UI thread and only writes fields; every view update waits for
            // onPostExecute.
            switch (task) {
                case GET_PROCESS:
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;
                case ENVIAR_PROCESSO:
                    processOpened = HttpProcesses.enviarDefesa(processId, defesaDoAdvogado, getThisContext());
                    break;
                case ANULAR_PROCESSO:
                    // The annulment request's outcome is not stored, so nothing on screen reflects
                    // whether it succeeded.
                    HttpProcesses.pedirAnulacao(processId, motivoAnulacaoProcesso);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If the load returned null, neither method runs and the screen keeps its empty layout
            // without a message.
            if (process != null && task == GET_PROCESS) {
                setLayout();
                setOnClickButtons();
            } else if (task == ENVIAR_PROCESSO) {
                Button enviarProcessoJudiciario = findViewById(R.id.enviar_processo_judiciario);
                if (processOpened) {
                    enviarProcessoJudiciario.setText("DEFESA ENVIADA");
                    // After a successful send, the label changes, the button stays disabled, and
                    // the "policiaInvestigar" preference is set to true.
                    Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("policiaInvestigar", true);
                } else {
                    enviarProcessoJudiciario.setEnabled(true);
                    defesaAdvogadoET.setEnabled(true);
                    Toast.makeText(getThisContext(), "N\u00e3o foi poss\u00edvel enviar a defesa. Tente novamente", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Gives anonymous listeners the activity as a Context, where "this" would refer to the
     * listener.
     */
    private Context getThisContext() {
        return this;
    }
}
