/*
 * Shows a party's candidates in a list and lets the user add a vice candidate, or remove a vice or
 * presidential candidate, through the list adapter's callbacks. One inner AsyncTask class makes
 * every network call. The activity sets the target ids and a mode field, then starts a new task,
 * which runs the matching HttpHorarioPolitico call off the UI thread and handles its result on the
 * UI thread. Results pass back through shared fields (candidatoEleicao, responseId), not through
 * the task's return value. Each successful change starts a fresh fetch, which rebuilds the list's
 * adapter in setTheView.
 */
package dratatix.com.br.dratatix.activitys.partido;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpHorarioPolitico;
import dratatix.com.br.dratatix.adapters.AdapterCandidatosPartido;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.CandidatoEleicao;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.ArrayList;
import java.util.List;

public class CandidatosPartidosActivity extends AppCompatActivity
{

    /**
     * Taken from the "cargo" intent extra, default 0, and only passed on to the adapter.
     */
    private int cargoPartidario;
    private RecyclerView recyclerView;
    private AdapterCandidatosPartido adapterCandidatos;
    /**
     * Taken from the "partidoColigado" intent extra, defaulting to -1 when absent, and passed to
     * the adapter unchanged.
     */
    private int partidoColigado;
    /**
     * Written by the task's background step in GET_CANDIDATES mode and read by setTheView on the
     * UI thread; it may be null if the fetch returned nothing.
     */
    private List<CandidatoEleicao> candidatoEleicao;

    private Aplicacao aplicacao = Aplicacao.getInstance();
    private BasePolitic politicMe;

    private TextView statusTV;
    /**
     * Ids of the candidate and slate for the next add or remove. The adapter callbacks set them
     * just before starting a task, and doInBackground reads them.
     */
    private String candidatoIdsend, electionIdSend;

    /**
     * Party number from the intent, default 0, sent with every request the task makes.
     */
    private int numeroPartido;

    /**
     * Selects the work the shared task does. Each task copies it when it is created, so it must be
     * set before each new task.
     */
    private final int GET_CANDIDATES = 0;
    private final int SEND_VICE = 1;
    private final int REMOVE_VICE = 2;
    private final int REMOVE_PRESIDENT = 3;
    private int whatToDo = GET_CANDIDATES;
    /**
     * Result code of the last add or remove call. Its start value 100 matches none of the codes
     * handled in onPostExecute, so it would produce no message.
     */
    private int responseId = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidatos_partidos);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("Candidatos do Partido");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        politicMe = aplicacao.getPoliticMe();

        numeroPartido = getIntent().getIntExtra("numeroPartido", 0);
        partidoColigado = getIntent().getIntExtra("partidoColigado", -1);
        cargoPartidario = getIntent().getIntExtra("cargo", 0);

        recyclerView = (RecyclerView)findViewById(R.id.candidatosPartidos);
        statusTV = (TextView)findViewById(R.id.message_partido_candidatos);

        // Set before the task is constructed, because the task copies the mode in its field
        // initializer.
        whatToDo = GET_CANDIDATES;
        new GetCandidatosPartidos().execute();
    }

    private class GetCandidatosPartidos extends AsyncTask<Void, Void, Void>
    {
        /**
         * Captured at construction, so a later change to whatToDo, such as the one made for the
         * refresh below, does not alter what this running task does.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {

            switch(mode)
            {
                case GET_CANDIDATES:
                    // The scope argument is the fixed string "state"; only the party number varies
                    // between fetches.
                    candidatoEleicao = HttpHorarioPolitico.getCandidatosPartidos("state", numeroPartido);
                    break;

                case SEND_VICE:
                    responseId = HttpHorarioPolitico.sendNewCandidate(candidatoIdsend, electionIdSend, numeroPartido);
                    break;

                case REMOVE_VICE:
                    responseId = HttpHorarioPolitico.removeViceCandidate(candidatoIdsend, electionIdSend, numeroPartido);
                    break;

                case REMOVE_PRESIDENT:
                    responseId = HttpHorarioPolitico.removePresidentCand(candidatoIdsend, electionIdSend, numeroPartido);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            switch(mode)
            {
                case GET_CANDIDATES:
                    setTheView();
                    break;

                case SEND_VICE:

                    // Code 2 is success: show the message, then reload the list with a new fetch
                    // task. The checks that follow match none of 2, so exactly one message
                    // appears. Any other unlisted code, such as 7 or the start value 100, shows
                    // nothing.
                    if(responseId == 2)
                    {
                        PrintToast.print("Vice adicionado a chapa com sucesso.", getTheContext());
                        whatToDo = GET_CANDIDATES;
                        new GetCandidatosPartidos().execute();
                    }

                    if(responseId == 0)
                    {
                        PrintToast.print("Feche e abra o aplicativo se o problema continuar.", getTheContext());
                    }else if(responseId == 4 || responseId == 6 || responseId == 8)
                    {
                        PrintToast.print("Candidato não foi adicionado a chapa. Verifique o apelido novamente ou se o candidato já está " +
                                "concorrendo a outra vaga ou possui um cargo. " + responseId, getTheContext());
                    }else if(responseId == 1 || responseId == 3 || responseId == 5)
                    {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;

                case REMOVE_VICE:

                    // Same code handling as for adding a vice: 2 reloads the list, and the listed
                    // failure codes only show a message.
                    if(responseId == 2)
                    {
                        PrintToast.print("Vice removido.", getTheContext());
                        whatToDo = GET_CANDIDATES;
                        new GetCandidatosPartidos().execute();
                    }

                    if(responseId == 0)
                    {
                        PrintToast.print("Feche e abra o aplicativo se o problema continuar.", getTheContext());
                    }else if(responseId == 4 || responseId == 6 || responseId == 8)
                    {
                        PrintToast.print("Vice candidato não foi removido a chapa. " + responseId, getTheContext());
                    }else if(responseId == 1 || responseId == 3 || responseId == 5)
                    {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;

                case REMOVE_PRESIDENT:

                    // Same pattern again: a removed candidate triggers a reload, and other codes
                    // leave the current list as it is.
                    if(responseId == 2)
                    {
                        PrintToast.print("Candidato removido.", getTheContext());
                        whatToDo = GET_CANDIDATES;
                        new GetCandidatosPartidos().execute();
                    }

                    if(responseId == 0)
                    {
                        PrintToast.print("Feche e abra o aplicativo se o problema continuar.", getTheContext());
                    }else if(responseId == 4 || responseId == 6 || responseId == 8)
                    {
                        PrintToast.print("Candidato não foi removido a chapa. " + responseId, getTheContext());
                    }else if(responseId == 1 || responseId == 3 || responseId == 5)
                    {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;
            }
        }
    }

    private void setTheView()
    {
        // A null result is replaced by an empty list, so the adapter always receives a list. The
        // status text shows whenever there is nothing to display.
        if(candidatoEleicao == null)
        {
            candidatoEleicao = new ArrayList<>();
            statusTV.setVisibility(View.VISIBLE);
        }else
        {
            statusTV.setVisibility(candidatoEleicao.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // A new adapter and layout manager are built on every call, so each reload replaces the
        // whole list instead of updating single rows.
        adapterCandidatos = new AdapterCandidatosPartido(this, candidatoEleicao, getCallbackCandidatos(), cargoPartidario, numeroPartido, partidoColigado);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterCandidatos);
    }

    private AdapterCandidatosPartido.Callback getCallbackCandidatos()
    {
        return new AdapterCandidatosPartido.Callback()
        {
            @Override
            public void sendVice(String candidatoId, String idChapa) {

                // Each callback stores the ids and the mode before creating the task. The task
                // copies the mode at construction and reads the ids later in doInBackground.
                candidatoIdsend = candidatoId;
                electionIdSend = idChapa;
                whatToDo = SEND_VICE;
                new GetCandidatosPartidos().execute();
            }

            @Override
            public void removeVice(String candidateId, String electionId) {

                whatToDo = REMOVE_VICE;
                candidatoIdsend = candidateId;
                electionIdSend = electionId;
                new GetCandidatosPartidos().execute();
            }

            @Override
            public void removePresident(String candidateId, String electionId) {

                whatToDo = REMOVE_PRESIDENT;
                candidatoIdsend = candidateId;
                electionIdSend = electionId;
                new GetCandidatosPartidos().execute();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // This id comes from the up arrow enabled in onCreate, which then behaves like the back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private Context getTheContext()
    {
        // Returns the activity itself, because inside the inner task class a plain this refers to
        // the task.
        return this;
    }
}
