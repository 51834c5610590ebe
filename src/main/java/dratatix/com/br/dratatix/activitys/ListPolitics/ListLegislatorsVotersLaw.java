/*
 * Shows how legislators voted on one law, using the id passed in the "lawId" intent extra.
 * onCreate reads the id and starts GetLaw. GetLaw's background step fills the shared spHowVoted
 * field through HttpLaws, and its main-thread step binds that list to the RecyclerView through
 * AdapterSabatina. A tapped row comes back through callbackSabatina to onClickPolitic, which
 * either shows the no-internet dialog or opens ProfileActivity for that politic.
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
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListLegislatorsVotersLaw extends AppCompatActivity{

    /**
     * Set in onCreate before GetLaw starts, then read on the background thread by doInBackground.
     */
    String lawId;
    private static final String TAG = "ConsultVotersLaw";
    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask runs the second only after
     * the first returns. Null means nothing came back.
     */
    List<SpHowVoted> spHowVoted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_legislators_voters_law);
        lawId = getIntent().getStringExtra("lawId");
        Log.d(TAG,lawId);
        // Started only after lawId is assigned, because the fetch depends on it.
        new GetLaw().execute();
    }

    /**
     * A non-static inner class, so it can reach the activity's fields, findViewById and
     * callbackSabatina directly.
     */
    class GetLaw extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            spHowVoted = HttpLaws.getLegislatorsVotersLaw(lawId, getTheContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // On null the RecyclerView is never set up, so the screen stays empty with no message.
            if (spHowVoted != null){
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_legislators_votos);
                AdapterSabatina adapterSabatina = new AdapterSabatina(getTheContext(), spHowVoted, callbackSabatina());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapterSabatina);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }
    /**
     * Connectivity is checked at tap time, not when the list loaded.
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
     * Builds a new callback on each call; the adapter created in onPostExecute holds the one it
     * receives.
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
     * Gives inner classes the activity as Context, since inside them `this` is the task or
     * callback.
     */
    private Context getTheContext() {
        return this;
    }
}
