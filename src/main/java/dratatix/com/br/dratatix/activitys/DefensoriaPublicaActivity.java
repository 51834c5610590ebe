/*
 * Shows the public defender screen for one sector, whose id, type, number, name and president flag
 * arrive as intent extras. Work is chained through the GetAdvogados task. onCreate wires the cards
 * and starts a GET_ADVOCACIA run that fetches the ids of the sector's active staff. Its
 * onPostExecute calls setLayout to decide the candidacy button state, then starts a GET_PROCESSES
 * run that loads the process list into the RecyclerView. The shared whatToDo field must be set
 * just before each task is created, because each task copies it at construction; the fetched
 * results live in fields written by the worker and read back on the main thread.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpFuncionariosPublicos;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPrisonersActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPublicFunctionsActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessAdvocaciaActivity;
import dratatix.com.br.dratatix.adapters.AdapterProcesses;
import dratatix.com.br.dratatix.dialogfragments.ChatSectorDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class DefensoriaPublicaActivity extends AppCompatActivity{
    private static final String TAG = "Defensoria";
    /**
     * GET_ADVOCACIA is static and the other two modes are instance fields, but all three are final
     * ints set from constants, so Java treats them as constant variables and the switch in
     * doInBackground can use them as case labels.
     */
    private static final int GET_ADVOCACIA = 2;
    private final int CANDIDATASE_DEFENSOR_PUBLICO = 0;
    private final int GET_PROCESSES = 1;
    private List<Process> listProcesses;
    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Starts false and is only ever set to true by setLayout when the user's id appears in the
     * fetched staff ids; it is then forwarded to the prisoners list and to each opened process.
     */
    private boolean eleito = false;
    private RecyclerView listProcessesRecyclerview;
    private CardView cardViewAtiva, cardViewConcursados, cardViewSessao, cardViewPresos, cardViewultimasAtualizacoes;
    private Button cardViewCandidatarse;
    private String  sectorId, sectorType;
    /**
     * whatToDo is written on the main thread just before each GetAdvogados starts, and each task
     * keeps its own copy from when it was created.
     */
    private int sectorNumber, whatToDo;
    private String[] basePoliticsIds;
    /**
     * Forwarded to both staff lists; the candidacy click sets it to false before starting the
     * request.
     */
    boolean isPresident;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defensoria_publica);
        sectorId = getIntent().getStringExtra("sectorId");
        sectorType = getIntent().getStringExtra("sectorType");
        // When the extra is missing, 100 is used; the value is only passed on to the process
        // request.
        sectorNumber = getIntent().getIntExtra("sectorNumber", 100);
        isPresident = getIntent().getBooleanExtra("isPresident", false);
        String sectorName = getIntent().getStringExtra("sectorName");
        politicMe = aplicacao.getPoliticMe();

        // A null sectorName extra is concatenated as the text "null" in the toolbar title.
        String spotlightName = "Defensoria Pública " + sectorName;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(spotlightName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //bind ids das view
        listProcessesRecyclerview = findViewById(R.id.list_processes_defensoria);
        cardViewAtiva = findViewById(R.id.card_view_ativa);
        cardViewConcursados = findViewById(R.id.card_view_concursados);
        cardViewCandidatarse = findViewById(R.id.candidatese_defensoria);
        cardViewSessao = findViewById(R.id.card_view_sessao);
        cardViewPresos = findViewById(R.id.card_view_presos);
        cardViewultimasAtualizacoes = findViewById(R.id.ultimas_atualizacoes_sector);
        cardViewultimasAtualizacoes.setVisibility(View.VISIBLE);
        // Opens the updates dialog with the sector id and type under the short keys s_id and s_t;
        // the dialog tag matches the linkSocket value.
        cardViewultimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("s_id", sectorId);
                args.putString("s_t", sectorType);
                args.putString("linkSocket", "getADVupdates");
                UpdatesDialogFragment df = new UpdatesDialogFragment();
                df.setArguments(args);
                df.show(getSupportFragmentManager(), "getADVupdates");
            }
        });
        cardViewSessao.setVisibility(View.VISIBLE);
        // The chat dialog receives sectorType as the int 0, not the string sectorType field used
        // elsewhere.
        cardViewSessao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putInt("sectorType", 0);
                args.putString("sectorId", sectorId);
                ChatSectorDialogFragment myDialog = new ChatSectorDialogFragment();
                myDialog.setArguments(args);
                myDialog.show(getSupportFragmentManager(), "chatSector");
            }
        });
        // This card and the next build the same intent and differ only in typeList, "ativa" for
        // active staff versus "candidatos" for applicants; both send typeOfList 1.
        cardViewAtiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeList = "ativa";
                Intent intent = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
                intent.putExtra("sectorId", sectorId);
                intent.putExtra("sectorType", sectorType);
                intent.putExtra("isPresident", isPresident);
                intent.putExtra("typeList", typeList);
                intent.putExtra("typeOfList", 1);
                startActivity(intent);
            }
        });
        cardViewConcursados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeList = "candidatos";
                Intent intent = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
                intent.putExtra("sectorId", sectorId);
                intent.putExtra("sectorType", sectorType);
                intent.putExtra("isPresident", isPresident);
                intent.putExtra("typeList", typeList);
                intent.putExtra("typeOfList", 1);
                startActivity(intent);
            }
        });

        // Set before the task is constructed so its mode copy is GET_ADVOCACIA; the process list
        // is only requested after this run finishes, from onPostExecute.
        whatToDo = GET_ADVOCACIA;
        new GetAdvogados().execute();
    }

    /**
     * Runs one network call per instance, chosen by mode, and uses onPostExecute to update views
     * on the main thread. Because AsyncTask publishes doInBackground's writes to onPostExecute,
     * basePoliticsIds and listProcesses can be plain fields.
     */
    private class GetAdvogados extends AsyncTask<Void, Void, Void>{
        /**
         * Copying whatToDo here rather than reading it in doInBackground keeps the mode fixed even
         * if another task later changes the shared field.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (mode) {
                case GET_ADVOCACIA:
                    basePoliticsIds = HttpFuncionariosPublicos.getIdsFuncionarios(sectorId, sectorType, 1);
                    break;
                case GET_PROCESSES:
                    listProcesses = HttpProcesses.getProcesses(sectorId, sectorNumber, 4, getThisContext());
                    break;
                // The string sector type is turned into the numeric form the candidacy request
                // takes; the response is not read, so the button update in onPostExecute does not
                // depend on the request's result.
                case CANDIDATASE_DEFENSOR_PUBLICO:
                    int sect = SectorsUtils.decodeSectorFuncionario(sectorType);
                    HttpSectors.candidatese(sectorId, sect, getThisContext());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mode == CANDIDATASE_DEFENSOR_PUBLICO) {
                cardViewCandidatarse.setText("Boa Sorte!");
                cardViewCandidatarse.setEnabled(false);
            }
            // The staff-id run chains the next step: setLayout must run first so eleito is known
            // before any process row can be clicked, then whatToDo is switched and a fresh task is
            // started, since an AsyncTask instance cannot be executed twice.
            if (mode == GET_ADVOCACIA) {
                setLayout();
                whatToDo = GET_PROCESSES;
                new GetAdvogados().execute();
            } else if (mode == GET_PROCESSES && listProcesses != null) {
                AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
                LinearLayoutManager linearLayout = new LinearLayoutManager(getThisContext());
                listProcessesRecyclerview.setLayoutManager(linearLayout);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                listProcessesRecyclerview.setLayoutManager(linearLayout);
                listProcessesRecyclerview.setItemAnimator(itemAnimator);
                ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
                listProcessesRecyclerview.setAdapter(adapterProcesses);
            } else if (listProcesses == null){
                AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
                LinearLayoutManager linearLayout = new LinearLayoutManager(getThisContext());
                listProcessesRecyclerview.setLayoutManager(linearLayout);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                listProcessesRecyclerview.setLayoutManager(linearLayout);
                listProcessesRecyclerview.setItemAnimator(itemAnimator);
                ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
                listProcessesRecyclerview.setAdapter(adapterProcesses);
            }
        }
    }

    /**
     * Decides the candidacy button text and state from the fetched staff ids and the cached
     * politicMe, then wires the prisoners card. It relies on politicMe being non-null, since every
     * branch reads from it.
     */
    private void setLayout() {
        if (basePoliticsIds != null) {
            // Membership test over the staff ids: e.g. ids {"a","b"} and a user id "b" sets eleito
            // to true; no match leaves it at its earlier value.
            for (int i = 0; i < basePoliticsIds.length; i++){
                Log.d(TAG, basePoliticsIds[i] +" "+ politicMe.get_id());
                if (basePoliticsIds[i].equals(politicMe.get_id())) {
                    eleito = true;
                }
            }
        } else {
            eleito = false;
        }

        //candidatura -> defensor publico
        if (eleito && politicMe.getSectorType() != null && politicMe.getSectorType().equals(sectorType)&& politicMe.getCadidatedTo() != null && politicMe.getCadidatedTo().equals(sectorId)) {
            //se político for advogado contratado pela defensoria ativo no setor
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setTextSize(13);
            cardViewCandidatarse.setText("Seja Bem-Vindo Advogado "+ politicMe.getFirstName()+" "+ politicMe.getLastName());
        } else if (politicMe.getCadidatedTo() != null && politicMe.getCadidatedTo().equals(sectorId) && politicMe.getSectorType() != null && politicMe.getSectorType().equals(sectorType)){
            //se politico me foi candidato no setor, mas ainda não é um funcionário ativo
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setTextSize(13);
            cardViewCandidatarse.setText("Você está esperando uma vaga...");
        } else if(politicMe.getCadidatedTo() == null && politicMe.getSectorType() == null){
            //se não tenho candidatura ao setor
            cardViewCandidatarse.setEnabled(true);
            cardViewCandidatarse.setText(getResources().getString(R.string.candidate_se));
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in this order and only the first failing one shows a toast. The
                    // vote test reaches the advocacia_geral comparison only when votes are below
                    // 40, and calls equals on sectorType, so it relies on that extra being
                    // present.
                    if (politicMe.getVotes() < 40 && sectorType.equals("advocacia_geral")) {
                        Toast.makeText(getThisContext(), "Você precisa de pelo menos 50 votos para se candidatar a Advocacia Geral", Toast.LENGTH_LONG).show();
                    } else if (politicMe.getInProcessSabatina()) {
                        Toast.makeText(getThisContext(), "Você está em um processo de sabatina, não pode se candidatar a outra cargo até o final da sabatina", Toast.LENGTH_LONG).show();
                    } else if (politicMe.getAccountStatus() == 3) {
                        Toast.makeText(getThisContext(), "Você não pode se candidatar enquanto estiver impedido.", Toast.LENGTH_LONG).show();
                    } else if (politicMe.getCadidatedTo() != null) {
                        Toast.makeText(getThisContext(), "Por favor, primeiro demita-se da sua atual função para poder candidatar-se a esta vaga.", Toast.LENGTH_LONG).show();
                    } else {
                        isPresident = false;
                        whatToDo = CANDIDATASE_DEFENSOR_PUBLICO;
                        // The request itself sends sectorId and sectorType directly, so updating
                        // politicMe after execute does not change what is sent. The local update
                        // makes later checks and any later setLayout treat the user as a pending
                        // candidate for this sector.
                        new GetAdvogados().execute();
                        politicMe.setCadidatedTo(sectorId);
                        politicMe.setSectorType(sectorType);
                    }
                }
            });
        } else {
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setText("Seja bem-vindo a Defensoria Pública!");
        }

        // Passes eleito under the isPolicial key, so the prisoners screen opens with the staff
        // flag computed above.
        cardViewPresos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getThisContext(), ListPrisonersActivity.class);
                intent.putExtra("sectorId", sectorId);
                intent.putExtra("isPolicial", eleito);
                intent.putExtra("type", "defensoria");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the row click handler for the process adapter; each click opens the process screen
     * and passes eleito as amIaLawyer, read at click time rather than when the adapter was built.
     */
    AdapterProcesses.OnClickProcess callbackProcesses() {
        return new AdapterProcesses.OnClickProcess() {
            @Override
            public void onClick(String processId) {
                Intent intent = new Intent(getThisContext(), ProcessAdvocaciaActivity.class);
                intent.putExtra("processId", processId);
                intent.putExtra("amIaLawyer", eleito);
                startActivity(intent);
            }
        };
    }

    /**
     * Used inside the anonymous listeners and the inner task, where this would refer to the
     * listener or task instead of the activity.
     */
    private Context getThisContext() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, is handled as a back press so it returns to
        // the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
