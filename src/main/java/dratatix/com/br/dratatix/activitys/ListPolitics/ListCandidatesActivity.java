/*
 * Lists the candidates of a sector whose id and type code arrive as the "sector_id" and "type"
 * extras. getCandidates fetches them with HttpSectors.getCandidates on a worker thread and binds
 * them through AdapterListOtherPolitics. When a "president" extra is present and equals the
 * signed-in politician's id, the indicar flag is passed to the adapter. Taps on indicar_button
 * then send an "indicarSabatina" event over the application's Socket.IO socket via
 * IndicarCandidateToJudge. Any other tap opens ProfileActivity. Both paths check connectivity
 * first. onResume reloads the list whenever the "votou" preference is true.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListCandidatesActivity extends AppCompatActivity {

    private Aplicacao aplicacao = Aplicacao.getInstance();

    private DB db;

    private static final String TAG = "ListCandidat";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private List<BasePolitic> basePoliticList;

    private String sectorId;
    /**
     * Defaults to -1 when the extra is absent; it is sent with the candidates request and decoded
     * to a sector name when nominating.
     */
    private int type;
    private getCandidates getTheCandidates;

    /**
     * Assigned only when the "president" extra exists; IndicarCandidateToJudge reads its session
     * token, and indicar can only be true in that same branch.
     */
    private BasePolitic politicMySelf;

    /**
     * False unless the signed-in politician's id exactly matches the "president" extra; it is
     * passed to the adapter as its last argument.
     */
    private boolean indicar = false;

    private String executivePresident;

    @Override
    protected void onResume() {
        super.onResume();

        Preferencias sp = Preferencias.getPreferenciasInstance(this);

        // Read on every resume, so the list refreshes after returning from another screen once the
        // flag is set. The flag is not reset here. Because onResume also follows onCreate, a true
        // flag on first open starts a second fetch alongside the one from onCreate.
        boolean gotToVote = sp.getIntentificadorBoolean("votou");

        if(gotToVote){
            // A new task each time, since an AsyncTask runs once; it is not stored in
            // getTheCandidates.
            new getCandidates().execute();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_candidates);

        sectorId = getIntent().getStringExtra("sector_id");

        type = getIntent().getIntExtra("type", -1);

        if(getIntent().hasExtra("president")){

            executivePresident = getIntent().getStringExtra("president");

            db = DB.getInstance(this);

            politicMySelf = aplicacao.getPoliticMe();

            // A plain string comparison of ids: for example, "abc" against "abc" enables
            // nominating, and "abc" against "abd" leaves it off.
            if(politicMySelf.get_id().equals(executivePresident)){

                indicar = true;

            }

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista de Candidatos");
        }

        progressBar = findViewById(R.id.progress_list_candidates);
        progressBar.setVisibility(View.VISIBLE);

        getTheCandidates =  new getCandidates();
        getTheCandidates.execute();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Instances are started from both onCreate and onResume; each run overwrites basePoliticList
     * and rebuilds the adapter.
     */
    public class getCandidates extends AsyncTask<Void, Void, List<BasePolitic>> {

        @Override
        protected List<BasePolitic> doInBackground(Void... voids) {

            basePoliticList = HttpSectors.getCandidates(sectorId, type);

            return basePoliticList;

        }

        @Override
        protected void onPostExecute(List<BasePolitic> basePolitics) {
            super.onPostExecute(basePolitics);

            progressBar.setVisibility(View.GONE);

            // Every finished load replaces the adapter, carrying the current indicar value and a
            // new click listener.
            adapterListOtherPolitics = new AdapterListOtherPolitics(basePolitics, getBaseContext(), onClickPolitic(), indicar);

            // The RecyclerView is looked up only here, on the main thread in onPostExecute, so
            // recyclerView stays null until the first load finishes.
            recyclerView = findViewById(R.id.listCandidates);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());

            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(adapterListOtherPolitics);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

        }
    }

    /**
     * Sends one nomination per execute using only params[0]; it returns null and has no
     * onPostExecute, so the screen gives no feedback after the emit.
     */
    private class IndicarCandidateToJudge extends AsyncTask<BasePolitic, BasePolitic, Void>{

        @Override
        protected Void doInBackground(BasePolitic... params) {

            // Socket.IO emits are sent through the socket held by the application singleton.
            Socket socket = Aplicacao.getInstance().getSocket();

            try {

                // Turns the numeric sector type back into the name sent under "sector".
                String sector = SectorsUtils.uncodedSector(type);

                JSONObject object = new JSONObject();

                // The payload carries the sector id, sector name, nominated politician's id and
                // the signed-in politician's session token as "token".
                object.put("s_id", sectorId);
                object.put("sector", sector);
                object.put("_id", params[0].get_id());
                object.put("token", politicMySelf.getSession());

                socket.emit("indicarSabatina", object);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;

        }
    }

    AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {

                // The adapter passes the tapped view, and its id picks the action: indicar_button
                // nominates, and any other view opens the profile.
                if(view.getId() == R.id.indicar_button){

                    if(!UtilsConnectivity.isConnected(getTheClassContext())){

                        new AlertDialog.Builder(getTheClassContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    }else{

                        // The tapped politician becomes the task's single parameter.
                        new IndicarCandidateToJudge().execute(politic);

                    }

                }else{

                    // The same offline alert as the nominate branch; the profile opens only when
                    // connected.
                    if(!UtilsConnectivity.isConnected(getTheClassContext())){
                        new AlertDialog.Builder(getTheClassContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    }else {
                        Intent intent = new Intent(getTheClassContext(), ProfileActivity.class);
                        intent.putExtra("profile", politic);
                        startActivity(intent);
                    }

                }

            }
        };
    }

    /**
     * Returns the activity, which the dialogs and Intents need rather than the base context.
     */
    private Context getTheClassContext(){
        return ListCandidatesActivity.this;
    }

}
