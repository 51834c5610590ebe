package dratatix.com.br.dratatix.activitys.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterRankings;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Ranking;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

/**
 * The rankings: the Forbes card opens ForbesActivity, the influencers card lists the most
 * influential politicians here. Tapping one opens the profile.
 */
public class RankingActivity extends AppCompatActivity {

    private RecyclerView recyclerRanking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Rankings");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerRanking = (RecyclerView) findViewById(R.id.recycler_ranking);

        findViewById(R.id.card_forbes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected())
                    startActivity(new Intent(getTheContext(), ForbesActivity.class));
            }
        });

        findViewById(R.id.mais_influentes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected())
                    new GetRanking().execute();
            }
        });
    }

    private boolean isConnected() {
        if (!UtilsConnectivity.isConnected(this)) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
            return false;
        }
        return true;
    }

    private AdapterRankings.OnClickForbes getOnClickPolitic() {
        return new AdapterRankings.OnClickForbes() {
            @Override
            public void clickForbesPolitic(BasePolitic politic) {
                if (!isConnected())
                    return;
                Intent intent = new Intent(getTheContext(), ProfileActivity.class);
                intent.putExtra("profile", politic);
                startActivity(intent);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Context getTheContext() {
        return this;
    }

    class GetRanking extends AsyncTask<Void, Void, Ranking> {
        @Override
        protected Ranking doInBackground(Void... voids) {
            return HttpProfile.rankingPolitics(getTheContext());
        }

        @Override
        protected void onPostExecute(Ranking ranking) {
            // A failed request or a ranking without politicians leaves the list as it was.
            if (ranking == null || ranking.getPoliticos() == null)
                return;
            if (getSupportActionBar() != null && ranking.getName() != null)
                getSupportActionBar().setTitle(ranking.getName());
            recyclerRanking.setLayoutManager(new LinearLayoutManager(getTheContext()));
            recyclerRanking.setItemAnimator(new DefaultItemAnimator());
            recyclerRanking.setAdapter(new AdapterRankings(ranking.getPoliticos(), getTheContext(), AdapterRankings.INFLUENCERS, getOnClickPolitic()));
        }
    }
}
