/*
 * Shows a sector's sabatina: the candidate under review, the yes and no vote counts, and a list of
 * how each politician voted. The user can vote when their id is among the sector's candidate ids
 * and they have not voted yet. onCreate reads the sector passed in the intent and, unless its
 * level is 100, starts GetSabatina to load the process over HTTP. The field whatToDo picks the
 * task's job: the vote buttons set it to a vote code and start a new task, which emits a socket
 * event and then reloads the process. The activity field sabatinaProcess is written by the task in
 * the background and read when the result is posted to the UI.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SabatinaActivity extends AppCompatActivity {
    /**
     * Job codes for GetSabatina. One is stored in whatToDo before each execute and read in both
     * doInBackground and onPostExecute.
     */
    private final int GET_SABATINA = 0;
    private final int VOTE_SABATINA_YES = 1;
    private final int VOTE_SABATINA_NO = 2;
    private final String TAG = "SabatinaAct";
    private Aplicacao aplicacao = Aplicacao.getInstance();

    private FrameLayout frameProgressSabatina;
    private ProgressBar progressBarSabatina;
    private BaseSectorsRunnings baseSectorsRunnings;
    private BasePolitic politicMySelf;
    private GetSabatina getSabatina;
    /**
     * Holds one of the three job codes. It is set on the UI thread just before each GetSabatina is
     * executed.
     */
    private int whatToDo;
    /**
     * Level derived from the sector code. It is sent with every load and every vote request.
     */
    private int sabatinaLevel;
    private DB db;
    private SabatinaProcess sabatinaProcess;
    private Button nameSabatina;
    private Button votesYes, votesNo;
    private BasePolitic politicToSabatina;
    /**
     * Starts false and becomes true once the user's id is found in the sector's candidate ids.
     * Only then may the vote buttons stay enabled.
     */
    private boolean amILegislator;
    private AdapterSabatina adapterSabatina;
    private RecyclerView recyclerView;
    private RecyclerView votesSabatina;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabatina);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sabatina));

        }

        progressBarSabatina = findViewById(R.id.progress_bar_sabatina);
        frameProgressSabatina = findViewById(R.id.frame_progress_sabatina);

        // The sector must be passed under the "baseSector" extra. It supplies the id, the sector
        // code and the candidate ids used throughout.
        baseSectorsRunnings = (BaseSectorsRunnings) getIntent().getSerializableExtra("baseSector");
        sabatinaLevel = SectorsUtils.getSabatinaLevel(baseSectorsRunnings.getSector());
        // At level 100 no task runs, so the sabatina layout and the empty-state text both stay as
        // inflated.
        if (sabatinaLevel != 100) {
            politicMySelf = aplicacao.getPoliticMe();
            whatToDo = GET_SABATINA;
            getSabatina = new GetSabatina();
            getSabatina.execute();
        }
    }

    /**
     * Builds the list of who voted how from the loaded process, and clicking a row opens that
     * politician's profile. It also assigns recyclerView, which the vote branch of onPostExecute
     * later reuses.
     */
    private void setPoliticsListSabatina() {
        adapterSabatina = new AdapterSabatina(
                this, sabatinaProcess.getSpHowVoted(), callbackSabatina());
        recyclerView = findViewById(R.id.list_voters_sabatina);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterSabatina);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    AdapterSabatina.CallbackSabatina callbackSabatina() {
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic basePolitic) {
                SabatinaActivity.this.onClickPolitics(basePolitic);
            }
        };
    }

    /**
     * Shared by the list rows and the candidate name button. Without a connection it shows
     * InternetDialogFragment; otherwise it opens ProfileActivity with the politician under
     * "profile".
     */
    private void onClickPolitics(BasePolitic basePolitic) {
        if (!UtilsConnectivity.isConnected(SabatinaActivity.this)) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent startProfile =
                    new Intent(SabatinaActivity.this,
                            ProfileActivity.class);
            startProfile.putExtra("profile", basePolitic);
            startActivity(startProfile);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the sabatina, or votes on it, off the UI thread depending on whatToDo. Each run needs
     * a new instance because an AsyncTask executes only once.
     */
    private class GetSabatina extends AsyncTask<Void, Void, SabatinaProcess> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarSabatina.setVisibility(View.VISIBLE);
            frameProgressSabatina.setVisibility(View.VISIBLE);
        }

        @Override
        protected SabatinaProcess doInBackground(Void... unused) {
            // politicMe supplies the session token, while politicMySelf, taken in onCreate,
            // supplies the user id.
            BasePolitic politicMe = aplicacao.getPoliticMe();
            Socket socket = Aplicacao.getInstance().getSocket();
            SabatinaProcess returnVal = null;
            JSONObject json;
            switch (whatToDo) {
                case GET_SABATINA:
                    // Stored in the activity field as well as returned, so onPostExecute and the
                    // click handlers read the same object.
                    sabatinaProcess = HttpSectors.getSabatina(
                            baseSectorsRunnings.get_id(), baseSectorsRunnings.getSector(),
                            sabatinaLevel, getThisContext());
                    returnVal = sabatinaProcess;
                    break;
                // The vote is emitted over the socket and the process is fetched again at once.
                // The emit takes no acknowledgement callback, so the reload is not ordered after
                // the server handles the vote.
                case VOTE_SABATINA_YES:
                    json = new JSONObject();
                    try {
                        json.put("_id", politicMySelf.get_id());
                        json.put("s_id", baseSectorsRunnings.get_id());
                        json.put("sector", SectorsUtils
                                .uncodedSector(baseSectorsRunnings.getSector()));
                        json.put("s", sabatinaLevel);
                        json.put("token", politicMe.getSession());
                        socket.emit("sabatinayes", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sabatinaProcess = HttpSectors.getSabatina(
                            baseSectorsRunnings.get_id(), baseSectorsRunnings.getSector(),
                            sabatinaLevel, getThisContext());
                    returnVal = sabatinaProcess;
                    break;
                // Same payload as the yes vote, sent under the "sabatinano" event.
                case VOTE_SABATINA_NO:
                    json = new JSONObject();
                    try {
                        json.put("_id", politicMySelf.get_id());
                        json.put("s_id", baseSectorsRunnings.get_id());
                        json.put("sector", SectorsUtils
                                .uncodedSector(baseSectorsRunnings.getSector()));
                        json.put("s", sabatinaLevel);
                        json.put("token", politicMe.getSession());
                        socket.emit("sabatinano", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sabatinaProcess = HttpSectors.getSabatina(
                            baseSectorsRunnings.get_id(), baseSectorsRunnings.getSector(),
                            sabatinaLevel, getThisContext());
                    returnVal = sabatinaProcess;
                    break;
            }
            // Null when the fetch returns nothing, or when whatToDo held none of the three codes.
            return returnVal;
        }

        @Override
        protected void onPostExecute(SabatinaProcess process) {
            super.onPostExecute(process);
            progressBarSabatina.setVisibility(View.GONE);
            frameProgressSabatina.setVisibility(View.GONE);
            // Only a non-null initial load builds the screen. A null result on load falls through
            // to the last branch.
            if (whatToDo == GET_SABATINA && SabatinaActivity.this.sabatinaProcess != null) {
                LinearLayout linearLayout =
                        findViewById(R.id.linearlayout_sabatina);
                linearLayout.setVisibility(View.VISIBLE);
                nameSabatina = findViewById(R.id.name_sabatina);
                politicToSabatina = sabatinaProcess.getCandidate();
                // With no candidate, the layout is shown but the buttons, the list and the vote
                // handlers are left unset.
                if (politicToSabatina != null) {
                    nameSabatina.setText(politicToSabatina.getFirstName() + " " + politicToSabatina.getLastName());
                    nameSabatina.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPolitics(politicToSabatina);
                        }
                    });
                    votesYes = (Button) findViewById(R.id.votes_yes);
                    votesNo = (Button) findViewById(R.id.votes_no);
                    votesYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button text has the form "<count> - SIM", as set below, so the
                            // count is the text before the first space. For example, "3 - SIM"
                            // gives 3, which is shown as "4 - SIM" right away, before the server
                            // confirms. Both buttons are then disabled so only one vote is sent.
                            String votes = (String) votesYes.getText();
                            int posSpace = votes.indexOf(" ");
                            int legVotes = Integer.parseInt(votes.substring(0, posSpace));
                            legVotes++;
                            votesNo.setEnabled(false);
                            votesYes.setEnabled(false);
                            votes = legVotes + " - SIM";
                            votesYes.setText(votes);
                            whatToDo = VOTE_SABATINA_YES;
                            getSabatina = new GetSabatina();
                            getSabatina.execute();
                        }
                    });

                    votesNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same local increment for the no count: "0 - NAO" becomes "1 - NAO".
                            String votes = (String) votesNo.getText();
                            int posSpace = votes.indexOf(" ");
                            int legVotes = Integer.parseInt(votes.substring(0, posSpace));
                            legVotes++;
                            votesNo.setEnabled(false);
                            votesYes.setEnabled(false);
                            votes = legVotes + " - NAO";
                            votesNo.setText(votes);
                            whatToDo = VOTE_SABATINA_NO;
                            getSabatina = new GetSabatina();
                            getSabatina.execute();
                        }
                    });
                    // Initial counts come from the loaded process. The vote handlers depend on
                    // this "<number> - " prefix.
                    String votes = sabatinaProcess.getVotersYes() + " - SIM";
                    votesYes.setText(votes);
                    votes = sabatinaProcess.getVotersNo() + " - NAO";
                    votesNo.setText(votes);
                    // Checks whether the user's id is among the sector's candidate ids. With no
                    // match, both buttons are disabled.
                    List<String> candidatesId = baseSectorsRunnings.getCandidatesId();
                    for (int i = 0; i < candidatesId.size(); i++) {
                        if (candidatesId.get(i).equals(politicMySelf.get_id()))
                            amILegislator = true;
                    }
                    if (!amILegislator) {
                        votesNo.setEnabled(false);
                        votesYes.setEnabled(false);
                    } else {
                        // An entry whose voted politician is the user means a vote was already
                        // cast, so both buttons are disabled.
                        List<SpHowVoted> sh = sabatinaProcess.getSpHowVoted();
                        for (int i = 0; i < sh.size(); i++) {
                            if (sh.get(i).getVotedPolitic().get_id()
                                    .equals(politicMySelf.get_id())) {
                                votesNo.setEnabled(false);
                                votesYes.setEnabled(false);
                            }
                        }
                    }
                    setPoliticsListSabatina();
                }
            } else if (whatToDo == VOTE_SABATINA_NO || whatToDo == VOTE_SABATINA_YES) {
                // After a vote, the list is rebuilt from the reloaded process. If the reload gave
                // no process or no vote list, a new SabatinaProcess made from this sector id feeds
                // the adapter instead. The button counts keep their locally incremented text.
                if (sabatinaProcess == null || sabatinaProcess.getSpHowVoted() == null) {
                    sabatinaProcess = new SabatinaProcess(baseSectorsRunnings.get_id());
                    adapterSabatina = new AdapterSabatina(getThisContext(), sabatinaProcess.getSpHowVoted(), callbackSabatina());
                    recyclerView.setAdapter(adapterSabatina);
                    adapterSabatina.notifyDataSetChanged();
                } else {
                    adapterSabatina = new AdapterSabatina(getThisContext(), sabatinaProcess.getSpHowVoted(), callbackSabatina());
                    recyclerView.setAdapter(adapterSabatina);
                    adapterSabatina.notifyDataSetChanged();
                }
            } else {
                // Reached when the initial load returned null. It shows the
                // ninguem_indicado_sabatina view.
                TextView textView = (TextView) findViewById(R.id.ninguem_indicado_sabatina);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives the activity as the Context from inside GetSabatina, where this refers to the task.
     */
    private Context getThisContext() {
        return this;
    }
}
