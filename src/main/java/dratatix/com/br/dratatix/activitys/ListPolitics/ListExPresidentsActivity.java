/*
 * Shows the former presidents of the sector given by the "sector_id" and "type" extras. onCreate
 * shows a progress bar and starts GetPolitics. GetPolitics calls HttpSectors.getExpresidents on a
 * worker thread. Its onPostExecute hides the progress bar and binds the result to the
 * listCandidates RecyclerView through AdapterListOtherPolitics. Tapping a row shows an offline
 * alert, or opens ProfileActivity with that politician when connected.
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

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListExPresidentsActivity extends AppCompatActivity {

    private Aplicacao aplicacao = Aplicacao.getInstance();

    private static final String TAG = "ListExPresi";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private List<BasePolitic> basePoliticList;

    /**
     * Built and executed once in onCreate; an AsyncTask instance cannot be executed again.
     */
    private GetPolitics getPolitics;

    private String sectorId;
    /**
     * Defaults to -1 when the "type" extra is absent; it is sent as is with the sector id.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_ex_presidents);

        sectorId = getIntent().getStringExtra("sector_id");

        type = getIntent().getIntExtra("type", -1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Ex Presidents");
        }

        progressBar = findViewById(R.id.progress_ex_presidents);
        progressBar.setVisibility(View.VISIBLE);

        getPolitics = new GetPolitics();

        getPolitics.execute();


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
     * Inner class, so it reads sectorId and type from the activity and writes basePoliticList from
     * the worker thread.
     */
    public class GetPolitics extends AsyncTask<Void, Void, List<BasePolitic>>{

        @Override
        protected List<BasePolitic> doInBackground(Void... params) {

            basePoliticList = HttpSectors.getExpresidents(sectorId, type);
            return basePoliticList;
        }

        @Override
        protected void onPostExecute(List<BasePolitic> basePolitics) {
            super.onPostExecute(basePolitics);

            // Hidden when the task finishes, whatever the fetched list contains.
            progressBar.setVisibility(View.GONE);

            // Uses the three-argument constructor with no indicar flag, unlike the candidates
            // screen.
            adapterListOtherPolitics = new AdapterListOtherPolitics(basePolitics, getBaseContext(), onClickPolitic());

            // The view is found only now, so recyclerView stays null until the first load
            // completes.
            recyclerView = findViewById(R.id.listCandidates);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());

            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(adapterListOtherPolitics);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

        }
    }

    /**
     * Returns a new listener each time the adapter is built.
     */
    AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {

                // Checked per tap, so a connection lost after loading still produces the alert.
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
        };
    }

    /**
     * Returns the activity rather than the base context, since dialogs need an Activity context.
     */
    private Context getTheClassContext(){
        return ListExPresidentsActivity.this;
    }

}
