/*
 * Shows a ranking of politicians fetched through HttpRanking.getForbes in a RecyclerView. onCreate
 * sets up the toolbar, then hands one fetch to a two-thread pool. When the fetch returns, the UI
 * thread sets the title to the ranking's name and attaches an AdapterRankings in FORBES mode.
 * Tapping a row goes through getOnClickForbes to onClickPolitics, which either shows a
 * no-connection dialog or opens ProfileActivity with the tapped politician under the "profile"
 * extra. The ranking field is shared: the pool thread writes it and the UI thread then reads it.
 */
package dratatix.com.br.dratatix.activitys.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpRanking;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterRankings;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Ranking;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ForbesActivity extends AppCompatActivity {

    private RecyclerView recyclerForbes;
    private AdapterRankings adapterRankings;
    private Toolbar toolbar;
    /**
     * Written by the pool thread and read inside the runOnUiThread block. It stays null if the
     * fetch throws or returns nothing.
     */
    private Ranking ranking;
    /**
     * The pool is shut down once the first fetch is handed to it, so any later submit on it would
     * throw RejectedExecutionException.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forbes);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            // Placeholder title, shown until the fetched ranking's name replaces it.
            getSupportActionBar().setTitle("Rankings...");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.recyclerForbes = (RecyclerView) findViewById(R.id.recycler_forbes);

        // The request runs on a pool thread, so onCreate returns at once; the list is set up on
        // the UI thread when the ranking arrives.
        final GetForbes getForbes = new GetForbes();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ranking = getForbes.call();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null ranking leaves the placeholder title and a list with no
                            // adapter or layout manager.
                            if (ranking != null){
                                if (getSupportActionBar() != null){
                                    getSupportActionBar().setTitle(ranking.getName());
                                }
                                adapterRankings = new AdapterRankings(ranking.getPoliticos(), getTheContext(), AdapterRankings.FORBES, getOnClickForbes());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTheContext());
                                DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
                                recyclerForbes.setLayoutManager(linearLayoutManager);
                                recyclerForbes.setItemAnimator(defaultItemAnimator);
                                recyclerForbes.setAdapter(adapterRankings);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any failure in the fetch is only printed. The screen keeps its placeholder
                    // title and shows no list.
                    e.printStackTrace();
                }
            }
        });
        // shutdown does not cancel the task already handed over. That task runs to the end, and
        // the pool's threads finish after it.
        executor.shutdown();
    }

    /**
     * Bridges the adapter's row-click callback to onClickPolitics, so every tap on a ranking row
     * goes through the connectivity check.
     */
    private AdapterRankings.OnClickForbes getOnClickForbes() {
        return new AdapterRankings.OnClickForbes() {
            @Override
            public void clickForbesPolitic(BasePolitic backPolitic) {
                onClickPolitics(backPolitic);
            }
        };
    }

    private void onClickPolitics(BasePolitic backPolitic) {
        // Checked on each tap, so a profile opens only while a connection is reported. Otherwise
        // the dialog is shown under the tag internetDialog and the tap does nothing else.
        if (!UtilsConnectivity.isConnected(this)){
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
            return;
        }
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("profile", backPolitic);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items of its own, so the toolbar keeps only the up arrow enabled in
        // onCreate.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private Context getTheContext(){
        return this;
    }

    /**
     * Called on the pool thread that onCreate starts, which keeps the Ranking it returns.
     * getTheContext() here is the enclosing activity.
     */
    private class GetForbes implements Callable<Ranking>{
        @Override
        public Ranking call() throws Exception {
            return HttpRanking.getForbes(getTheContext());
        }
    }
}
