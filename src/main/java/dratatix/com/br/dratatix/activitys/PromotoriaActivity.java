/*
 * Shows a public-prosecution sector screen and decides, from the signed-in politician's state,
 * what the candidacy button offers. onCreate reads the sector from the launching Intent, wires the
 * cards that open the updates, chat and list screens, then starts a GET_PROMOTORES task. When that
 * task finishes it starts a GET_PROCESSES task and calls setLayout, which compares the returned
 * member ids with the current politician to set eleito and the button state. The same
 * GetPromotores class also sends the candidacy request, so every run relies on whatToDo being set
 * just before execute(). Background results come back through the fields basePoliticsIds and
 * listProcesses.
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
import dratatix.com.br.dratatix.activitys.ListPolitics.ListFakeAccountActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPublicFunctionsActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessMinisterioPublicoActivity;
import dratatix.com.br.dratatix.adapters.AdapterProcesses;
import dratatix.com.br.dratatix.dialogfragments.ChatSectorDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class PromotoriaActivity extends AppCompatActivity{
    private static final String TAG = "Promotoria";

    /**
     * Taken from the Aplicacao singleton in onCreate; setLayout and the candidacy click both read
     * it, and a successful candidacy click writes the target sector and type into it.
     */
    private BasePolitic politicMe;
    private String sectorId, sectorType;
    private int sectorNumber;
    private boolean isPresident;

    private CardView cardViewDenuncias, cardViewAtiva, cardViewConcursados, cardViewFakes, cardViewultimasAtualizacoes, cardViewSessao;
    private Button cardViewCandidatarse;
    private RecyclerView listProcessesRecyclerview;

    private List<Process> listProcesses;
    private String []basePoliticsIds;
    /**
     * whatToDo picks the request that the next GetPromotores runs. Each task reads it once when
     * execute() is called, so it must be set before each execute().
     */
    private final int CANDIDATASE_PROMOTOR = 0, GET_PROCESSES = 1, GET_PROMOTORES = 2;
    private int whatToDo;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    /**
     * True once setLayout finds the current politician's id among the ids fetched for this sector.
     * The denúncias, fakes and process listeners read it when they fire, so it stays false until
     * the first GET_PROMOTORES task has finished.
     */
    private boolean eleito = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotoria);

        sectorId = this.getIntent().getStringExtra("sectorId");
        sectorType = this.getIntent().getStringExtra("sectorType");
        // Falls back to 100 when the caller passes no sectorNumber; the value is only used by the
        // GET_PROCESSES request.
        sectorNumber = this.getIntent().getIntExtra("sectorNumber", 100);
        isPresident = this.getIntent().getBooleanExtra("isPresident", false);
        String sectorName = this.getIntent().getStringExtra("sectorName");

        politicMe = aplicacao.getPoliticMe();

        // Toolbar title, for example sectorName "SP" gives "MPF SP"; a missing extra gives "MPF
        // null" through string concatenation.
        String nameSector = "MPF " + sectorName;

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle(nameSector);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        listProcessesRecyclerview = (RecyclerView) findViewById(R.id.list_processes_promotoria);
        cardViewAtiva = (CardView) findViewById(R.id.card_view_ativa);
        cardViewConcursados = (CardView) findViewById(R.id.card_view_concursados);
        cardViewCandidatarse = (Button) findViewById(R.id.candidatese_promotoria);
        cardViewFakes = (CardView) findViewById(R.id.card_view_fakes);
        cardViewDenuncias = (CardView) findViewById(R.id.card_view_fila_denuncias);
        cardViewSessao = (CardView) findViewById(R.id.card_view_sessao);
        cardViewultimasAtualizacoes = (CardView) findViewById(R.id.ultimas_atualizacoes_sector);

        cardViewultimasAtualizacoes.setVisibility(View.VISIBLE);
        cardViewultimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("s_id", sectorId);
                args.putString("s_t", sectorType);
                args.putString("linkSocket", "getMPFupdates");
                UpdatesDialogFragment  updatesDialogFragment = new UpdatesDialogFragment ();
                updatesDialogFragment.setArguments(args);
                updatesDialogFragment.show(getSupportFragmentManager(), "getMPFupdates");
            }
        });

        //openChat sector button
        cardViewSessao.setVisibility(View.VISIBLE);
        cardViewSessao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle args = new Bundle();
                // The chat dialog gets the integer 0 as its sector type, not the sectorType string
                // read from the Intent.
                args.putInt("sectorType", 0);
                args.putString("sectorId", sectorId);

                ChatSectorDialogFragment chatSectorDialogFragment= new ChatSectorDialogFragment();
                chatSectorDialogFragment.setArguments(args);
                chatSectorDialogFragment.show(getSupportFragmentManager(), "chatSector");
            }
        });


        // Both this card and the concursados card open the same list screen with the same extras;
        // only typeList differs, "ativa" here and "candidatos" there.
        cardViewAtiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
                it.putExtra("sectorId", sectorId);
                it.putExtra("sectorType", sectorType);
                it.putExtra("isPresident", isPresident);
                it.putExtra("typeList", "ativa");
                it.putExtra("typeOfList", 2);
                startActivity(it);
            }
        });

        cardViewConcursados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
                it.putExtra("sectorId", sectorId);
                it.putExtra("sectorType", sectorType);
                it.putExtra("isPresident", isPresident);
                it.putExtra("typeList", "candidatos");
                it.putExtra("typeOfList", 2);
                startActivity(it);
            }
        });


        // Starts the load chain: the member-ids request runs first, and its onPostExecute then
        // queues the processes request and calls setLayout.
        whatToDo = GET_PROMOTORES;
        new GetPromotores().execute();
    }

    /**
     * Runs on the main thread after the member ids arrive. It sets eleito, then picks one of four
     * button states in order: elected to this sector, waiting for a seat in this sector, not a
     * candidate anywhere (the only state with a clickable button), or any other combination. The
     * denúncias and fakes listeners are attached here, so those cards do nothing before the first
     * GET_PROMOTORES task finishes.
     */
    private void setLayout(){

        // A null array leaves eleito false; with an array, eleito can only turn true here, never
        // back to false.
        if(basePoliticsIds != null){
            for (int i = 0; i < basePoliticsIds.length; i++){
                Log.d(TAG, basePoliticsIds[i] + " " + politicMe.get_id());
                if(basePoliticsIds[i].equals(politicMe.get_id()))
                    eleito = true;
            }
        } else {
            eleito = false;
        }


        // Elected and already recorded as candidate to this same sector and type, so the button
        // becomes a disabled welcome line with the politician's name.
        if(eleito && politicMe.getSectorType() != null && politicMe.getSectorType().equals(sectorType) && politicMe.getCadidatedTo() != null && politicMe.getCadidatedTo().equals(sectorId) ){
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setTextSize(13);
            cardViewCandidatarse.setText("Seja Bem-Vindo ao Ministério Público "+ politicMe.getFirstName() + " " + politicMe.getLastName());

        } else if(politicMe.getCadidatedTo() != null && politicMe.getCadidatedTo().equals(sectorId) && politicMe.getSectorType() != null && politicMe.getSectorType().equals(sectorType) ) {
            // Same sector and type match without election means the candidacy is still pending.
            Log.d(TAG, "segundo "+ politicMe.getSectorType() + " " + politicMe.getCadidatedTo());
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setTextSize(13);
            cardViewCandidatarse.setText("Você está esperando uma vaga...");
        }
        else if (politicMe.getCadidatedTo() == null && politicMe.getSectorType() == null){
            // Neither a target sector nor a sector type is recorded.
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setText(getResources().getString(R.string.candidate_se));
            cardViewCandidatarse.setEnabled(true);
            cardViewCandidatarse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, sectorType);
                    // Checks run in order and the first match shows its message; for example a
                    // politician with 40 votes applying to "promotor_geral" is stopped here even
                    // if also impeded. The 50-vote floor applies only to that sector type.
                    if(politicMe.getVotes() < 50 && sectorType.equals("promotor_geral")){
                        Toast.makeText(getThisContext(), "Você precisa de pelo menos 50 votos para se candidatar a Promotor Geral Da República", Toast.LENGTH_LONG).show();
                    } else if(politicMe.getInProcessSabatina()){
                        Toast.makeText(getThisContext(), "Você está em um processo de sabatina, não pode se candidatar a outra cargo até o final da sabatina", Toast.LENGTH_LONG).show();
                    } else if (politicMe.getAccountStatus() == 3){
                        Toast.makeText(getThisContext(), "Você não pode se candidatar enquanto estiver impedido.", Toast.LENGTH_LONG).show();
                    } else if (politicMe.getCadidatedTo() != null) {
                        Toast.makeText(getThisContext(), "Por favor, primeiro demita-se da sua atual função para poder candidatar-se a esta vaga.", Toast.LENGTH_LONG).show();
                    } else {
                        Log.d(TAG, "Candidatou-se");
                        isPresident = false;
                        // The local politician is marked as candidate to this sector right after
                        // the request is queued, without waiting for its result, so a later
                        // setLayout on the same object shows the waiting state.
                        whatToDo = CANDIDATASE_PROMOTOR;
                        new GetPromotores().execute();
                        politicMe.setCadidatedTo(sectorId);
                        politicMe.setSectorType(sectorType);
                    }
                }
            });
        } else {
            // Reached when the candidacy fields are set but do not both match this sector, or when
            // only one of them is null.
            cardViewCandidatarse.setVisibility(View.VISIBLE);
            cardViewCandidatarse.setEnabled(false);
            cardViewCandidatarse.setText("Seja bem-vindo ao Ministério Público!");
        }

        cardViewDenuncias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(getThisContext(), ListDenunciasActivity.class);
                it.putExtra("sectorId", sectorId);
                it.putExtra("sectorType", sectorType);
                it.putExtra("isPromotor", eleito);
                startActivity(it);
            }
        });

        cardViewFakes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getThisContext(),ListFakeAccountActivity.class);
                it.putExtra("sectorId", sectorId);
                it.putExtra("isPromotor", eleito);
                startActivity(it);
            }
        });
    }

    /**
     * A new listener is built for each adapter; it reads eleito when a process is tapped, not when
     * the list was built.
     */
    AdapterProcesses.OnClickProcess callbackProcesses() {
        return new AdapterProcesses.OnClickProcess() {
            @Override
            public void onClick(String processId) {
                Intent it = new Intent(getThisContext(), ProcessMinisterioPublicoActivity.class);
                it.putExtra("processId", processId);
                it.putExtra("amIaLawyer", eleito);
                startActivity(it);}
        };
    }

    /**
     * One task class serves all three requests. The branch is chosen by whatToDo when execute()
     * is called.
     */
    private class GetPromotores extends AsyncTask<Void, Void, Void>{
        /**
         * Used by both doInBackground and onPostExecute, so the request and the UI update always
         * agree even after whatToDo is changed for a chained task.
         */
        private int mode;

        @Override
        protected void onPreExecute() {
            mode = whatToDo;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Results are stored in activity fields on the worker thread and read back in
            // onPostExecute on the main thread.
            switch (mode){
                case CANDIDATASE_PROMOTOR:
                    // The request sends a numeric code derived from the sectorType string by
                    // SectorsUtils, not the string itself.
                    int sectorTypeNumber = SectorsUtils.decodeSectorFuncionario(sectorType);
                    Log.d(TAG, sectorTypeNumber +" "+ sectorType);
                    HttpSectors.candidatese(sectorId, sectorTypeNumber, getThisContext());
                    break;
                case GET_PROMOTORES:
                    basePoliticsIds = HttpFuncionariosPublicos.getIdsFuncionarios(sectorId, sectorType, 2);
                    break;
                case GET_PROCESSES:
                    listProcesses = HttpProcesses.getProcesses(sectorId, sectorNumber, 5, getThisContext());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Skips all view work if the activity was destroyed while the request ran.
            if (isDestroyed()) return;
            if(mode == CANDIDATASE_PROMOTOR){
                cardViewCandidatarse.setText("Boa Sorte!");
                cardViewCandidatarse.setEnabled(false);
            } if(mode == GET_PROMOTORES){
                // The processes request is queued before setLayout runs, so setLayout works from
                // the ids while the processes are still loading.
                whatToDo = GET_PROCESSES;
                new GetPromotores().execute();
                setLayout();
            } else if(mode == GET_PROCESSES && listProcesses != null) {
                AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getThisContext());
                listProcessesRecyclerview.setLayoutManager(layoutManager);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                listProcessesRecyclerview.setLayoutManager(layoutManager);
                listProcessesRecyclerview.setItemAnimator(itemAnimator);
                ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
                listProcessesRecyclerview.setAdapter(adapterProcesses);
            } else if(listProcesses == null){
                // Entered whenever listProcesses is null, in the processes mode or after a
                // candidacy result, since that mode is tested in a separate if; the adapter is
                // then built with a null list.
                AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getThisContext());
                listProcessesRecyclerview.setLayoutManager(layoutManager);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                listProcessesRecyclerview.setLayoutManager(layoutManager);
                listProcessesRecyclerview.setItemAnimator(itemAnimator);
                ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
                listProcessesRecyclerview.setAdapter(adapterProcesses);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Log.d(TAG, "ON OPTIONS");
        // The toolbar up arrow enabled in onCreate acts as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Lets anonymous listeners and the inner task pass the activity as a Context, where this would
     * refer to the listener or task.
     */
    private Context getThisContext(){
        return this;
    }
}
