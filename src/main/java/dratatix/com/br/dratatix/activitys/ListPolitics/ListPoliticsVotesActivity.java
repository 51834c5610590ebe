/*
 * Shows one sector's list of votes, where the "whatToDo" intent extra chooses which of four
 * HttpBank queries supplies it. onCreate sets up the toolbar, reads sectorId, sectorType and
 * whatToDo, then starts GetListPoliticsVotes. Its background step maps sectorType to a sector
 * string and dispatches on whatToDo to fill spHowVoted. Its main-thread step binds the list
 * through AdapterSabatina, or logs when there is none. Row taps go through callbackSabatina to
 * onClickPolitic, and the toolbar's up arrow goes back.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListPoliticsVotesActivity extends AppCompatActivity {
    private final String TAG = "ListPoliticsVotes";
    /**
     * The four codes callers put in "whatToDo"; each one picks one case of the switch in
     * doInBackground.
     */
    public static final int GET_VOTES_SALARY = 0;
    public static final int GET_VOTES_IMPOSTO_BANCARIO = 1;
    public static final int GET_VOTES_IPTU = 2;
    public static final int GET_VOTES_ORCAMENTO = 3;

    private String sectorId;
    /**
     * An int code that SectorsUtils.uncodedSector turns into the sector string sent with three of
     * the four queries.
     */
    int sectorType;
    private int whatToDo;
    /**
     * Filled on the background thread and read in onPostExecute after it finishes; null when no
     * case ran or the call returned null.
     */
    private List<SpHowVoted> spHowVoted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_politics_votes);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            // Shows the up arrow that onOptionsItemSelected handles as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista de Votos");
        }
        sectorId = getIntent().getStringExtra("sectorId");
        // Both extras default to 100 when missing. 100 matches no case in doInBackground, so
        // spHowVoted stays null and only the log line runs.
        sectorType = getIntent().getIntExtra("sectorType", 100);
        whatToDo = getIntent().getIntExtra("whatToDo", 100);
        new GetListPoliticsVotes().execute();
    }

    class GetListPoliticsVotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Computed before the switch for every case, even GET_VOTES_IPTU, which does not pass
            // it on.
            String sector = SectorsUtils.uncodedSector(sectorType);
            // Example: whatToDo 2 calls getVotesIPTU with only sectorId and the context; 0, 1 and
            // 3 also send the sector string.
            switch (whatToDo) {
                case GET_VOTES_SALARY:
                    spHowVoted = HttpBank.getVotesSalary(sectorId, sector, getTheContext());
                    break;
                case GET_VOTES_IMPOSTO_BANCARIO:
                    spHowVoted = HttpBank.getVotesImpostoBancario(sectorId, sector, getTheContext());
                    break;
                case GET_VOTES_IPTU:
                    spHowVoted = HttpBank.getVotesIPTU(sectorId, getTheContext());
                    break;
                case GET_VOTES_ORCAMENTO:
                    spHowVoted = HttpBank.getVotesOrcamento(sectorId, sector, getTheContext());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter is built only for a non-null list; otherwise the RecyclerView keeps no
            // adapter.
            if (spHowVoted != null) {
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view__votos);
                AdapterSabatina adapterSabatina;
                adapterSabatina = new AdapterSabatina(getTheContext(), spHowVoted, callbackSabatina());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapterSabatina);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            } else {
                Log.d(TAG, "SPHOWVOTED É NULO");
            }
        }
    }

    /**
     * Checks connectivity at tap time: offline shows InternetDialogFragment, online opens
     * ProfileActivity with the politic in the "profile" extra.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(getTheContext())) {
            InternetDialogFragment dialogFragment = new InternetDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getTheContext(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }
    }

    /**
     * Each call creates a fresh callback that forwards AdapterSabatina's row taps to
     * onClickPolitic.
     */
    AdapterSabatina.CallbackSabatina callbackSabatina() {
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic politic) {
                onClickPolitic(politic);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow behaves like the back button. Every other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives inner classes the activity as Context.
     */
    private Context getTheContext() {
        return this;
    }
}
