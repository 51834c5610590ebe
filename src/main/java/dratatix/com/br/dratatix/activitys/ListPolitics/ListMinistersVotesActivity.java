/*
 * Shows how ministers voted in one process, using the id passed in the "processId" intent extra.
 * onCreate reads the id and starts GetProcess. Its background step stores the HttpProcesses result
 * in the shared spHowVoted field, and its main-thread step shows that list in a RecyclerView
 * through AdapterSabatina. A tapped row reaches onClickPolitic through callbackSabatina, which
 * opens ProfileActivity when online and otherwise shows InternetDialogFragment.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListMinistersVotesActivity extends AppCompatActivity{
    /**
     * Assigned in onCreate before GetProcess runs and read from its background thread.
     */
    String processId;
    private static final String TAG = "ConsultVotes";
    /**
     * Shared between the task's two steps: filled off the main thread, consumed on it. It stays
     * null if the fetch returns null.
     */
    List<SpHowVoted> spHowVoted;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_ministers_votes);
        processId = getIntent().getStringExtra("processId");
        Log.d(TAG,processId);
        // Must come after processId is read, because the background fetch uses it.
        new GetProcess().execute();
    }

    /**
     * Inner class so both steps can use the activity's fields and views without passing them in.
     */
    class GetProcess extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            spHowVoted = HttpProcesses.getMinistersVotes(processId, getTheContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null result skips all RecyclerView setup, leaving an empty screen.
            if (spHowVoted != null){
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_ministros_votos);
                AdapterSabatina adapterSabatina = new AdapterSabatina(getTheContext(), spHowVoted, callbackSabatina());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapterSabatina);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }
    /**
     * The "profile" extra carries the tapped politic to ProfileActivity. Offline taps show only
     * the dialog and start nothing.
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
     * Wraps onClickPolitic so AdapterSabatina can report taps without knowing about this activity.
     */
    AdapterSabatina.CallbackSabatina callbackSabatina() {
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic politic) {
                onClickPolitic(politic);
            }
        };
    }
    /**
     * Returns the activity for use where `this` would mean an inner class.
     */
    private Context getTheContext() {
        return this;
    }
}
