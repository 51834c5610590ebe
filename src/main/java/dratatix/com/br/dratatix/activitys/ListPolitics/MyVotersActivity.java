/*
 * Lists the voters of one profile, identified by the "_id" Intent extra, and opens a voter's
 * profile when tapped. onCreate shows a progress bar, blocks touches on the window and starts
 * GetMyVoters. That task fetches the list in the background, then in onPostExecute lifts the block
 * and builds the RecyclerView with an adapter wired to the click handler. Each tap checks
 * connectivity first and shows a dialog instead of navigating when offline.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class MyVotersActivity extends AppCompatActivity {

    @SuppressWarnings("unused")
    private static final String TAG ="myVoters";
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private String _id;
    private GetMyVoters getMyVoters;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private List<BasePolitic> basePoliticList;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_voters);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Meus Eleitores");
        }

        // Passed unchanged to HttpProfile.getMyVoters by the background task.
        _id = getIntent().getStringExtra("_id");


        progressBar = findViewById(R.id.progress_my_voters);
        progressBar.setVisibility(View.VISIBLE);
        // Touches stay disabled until onPostExecute clears the flag, so the screen cannot be used
        // before the list exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Kept in a field; a task instance runs only once, and this one is started only here.
        getMyVoters = new GetMyVoters();
        getMyVoters.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id_menu = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id_menu == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the listener the adapter calls on each item tap: offline it shows a dialog whose
     * single button only closes it, otherwise it opens ProfileActivity with the tapped BasePolitic
     * under "profile".
     */
    AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic basePolitic, View view) {
                if(!UtilsConnectivity.isConnected(getTheClassContext())){
                    new AlertDialog.Builder(getTheClassContext())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            })
                            .show();
                }else {
                    Intent intent = new Intent(getTheClassContext(), ProfileActivity.class);
                    intent.putExtra("profile", basePolitic);
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Lets the anonymous listener pass the activity as a Context, since this inside it refers to
     * the listener.
     */
    private Context getTheClassContext(){
        return this;
    }

    /**
     * Suppresses the lint warning about an inner AsyncTask holding a reference to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetMyVoters extends AsyncTask<Void, Void, List<BasePolitic>> {


        @Override
        protected List<BasePolitic> doInBackground(Void... voids) {

            // Runs off the main thread; the result goes into basePoliticList and is also handed to
            // onPostExecute, which uses the parameter.
            basePoliticList= HttpProfile.getMyVoters(_id);
            return basePoliticList;
        }

        @Override
        protected void onPostExecute(List<BasePolitic> basePolitics) {
            super.onPostExecute(basePolitics);
            // Runs on the main thread after the fetch, so views may be touched here; the adapter
            // and RecyclerView are set up only now, once the data exists.
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // This adapter constructor takes no button text or president flag, unlike the one used
            // for public-function lists.
            adapterListOtherPolitics = new AdapterListOtherPolitics(basePolitics, getBaseContext(),onClickPolitic());
            recyclerView =(RecyclerView)findViewById(R.id.list_my_voters);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapterListOtherPolitics);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
