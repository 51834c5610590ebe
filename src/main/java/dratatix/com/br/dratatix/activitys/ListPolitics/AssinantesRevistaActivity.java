/*
 * Shows the subscribers of the journal whose id arrives in the "journalId" Intent extra. onCreate
 * shows a progress bar, blocks touch input on the window and starts GetAssinantes. GetAssinantes
 * fetches the list with HttpLastNews.getAssinantes on a worker thread. Its onPostExecute hides the
 * progress bar, restores touch input and binds the result to the RecyclerView through
 * AdapterListOtherPolitics. Tapping a row checks connectivity first: with no connection an alert
 * is shown, otherwise ProfileActivity opens with the tapped politician as the "profile" extra.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class AssinantesRevistaActivity extends AppCompatActivity {

    private Aplicacao aplicacao = Aplicacao.getInstance();

    private static final String TAG = "myAssinantes";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    /**
     * Written on the worker thread by GetAssinantes; it holds the same list that onPostExecute
     * receives.
     */
    private List<BasePolitic> basePoliticList;
    /**
     * getStringExtra returns null when the extra is absent, and that null is passed straight to
     * the request.
     */
    private String journalId;

    private GetAssinantes getAssinantes;
    private BasePolitic politicMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assinantes_revista);

        politicMe = aplicacao.getPoliticMe();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the up arrow and title are set only when an
        // action bar exists; the up arrow is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle("Assinantes");

        }

        journalId = getIntent().getStringExtra("journalId");

        recyclerView = findViewById(R.id.list_assinantes);

        progressBar = findViewById(R.id.progress_assinantes);

        progressBar.setVisibility(View.VISIBLE);

        // Passing the flag as both value and mask sets only FLAG_NOT_TOUCHABLE, so the screen
        // ignores taps while loading; GetAssinantes.onPostExecute clears it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        // An AsyncTask instance can be executed only once, so each onCreate builds a new one.
        getAssinantes = new GetAssinantes();

        getAssinantes.execute();

    }

    /**
     * Inner, non-static class, so it reads journalId and writes basePoliticList on the enclosing
     * activity; doInBackground runs off the main thread, while onPostExecute runs on it and may
     * touch views.
     */
    public class GetAssinantes extends AsyncTask<Void, Void, List<BasePolitic>>{

        @Override
        protected List<BasePolitic> doInBackground(Void... params) {

            basePoliticList = HttpLastNews.getAssinantes(journalId);

            return basePoliticList;

        }

        @Override
        protected void onPostExecute(List<BasePolitic> basePolitics) {
            super.onPostExecute(basePolitics);

            progressBar.setVisibility(View.GONE);

            // Re-enables the touch input blocked in onCreate, before the list becomes tappable.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // The adapter and layout manager get the base context, while dialogs and Intents in
            // the click listener use the activity itself through getTheClassContext.
            adapterListOtherPolitics = new AdapterListOtherPolitics(basePolitics, getBaseContext(), onClickPolitic());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());

            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(adapterListOtherPolitics);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate; it is treated as Back, so the
        // previous screen is resumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns a new listener on each call; the adapter calls clickPolitic with the tapped
     * politician and view.
     */
    AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {

                // Connectivity is checked at tap time, not when the list loads.
                if(!UtilsConnectivity.isConnected(getTheClassContext())){
                    new AlertDialog.Builder(getTheClassContext())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                // The empty handler means the button only closes the dialog, which
                                // AlertDialog buttons do by default.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else {
                    Intent intent = new Intent(getTheClassContext(), ProfileActivity.class);
                    // The politician object itself travels in the Intent under "profile".
                    intent.putExtra("profile", politic);
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Returns the activity rather than the base context, because an AlertDialog needs an Activity
     * context to attach its window.
     */
    private Context getTheClassContext(){
        return AssinantesRevistaActivity.this;
    }

}
