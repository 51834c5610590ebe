/*
 * Lists, read only, the laws linked to the relatorId passed in the intent. onCreate sets up the
 * RecyclerView and starts a GetLaws thread, which asks HttpLaws.getMyLaws for the laws and posts
 * them in a Message to handlerLawsList. The callback from onCallback then builds an AdapterLaws
 * over them. Tapping a law opens LawActivity, and the vote and revoke handlers are empty.
 */
package dratatix.com.br.dratatix.activitys.laws;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.adapters.AdapterLaws;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.handlers.HandlerLawsList;

import java.io.Serializable;
import java.util.List;

public class MyLawsActivity extends AppCompatActivity {

    private        RecyclerView recyclerView;
    private        AdapterLaws  adapterLaws;
    private static final String TAG = "ListLawsAct";
    private        List<Law>    lawList;
    private        String       relatorId;
    private        String       sectorId;
    private        int          sectorType;
    private        int          lawStatus;
    private        boolean      leiRevogada;
    private        int          swithAdapterConstructor;
    private final  int          GET_LAWS = 0;
    private        int          whatToDo = 0;
    private TextView helpLaws;

    private BasePolitic politicMe;

    HandlerLawsList handlerLawsList = new HandlerLawsList(this, onCallback());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_laws);

        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista de Leis");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_laws);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // sectorType is not assigned in this class, so it stays 0; this branch runs on every
        // create and sets help_laws_2.
        if (sectorType != 1 && sectorType != 2) {
            helpLaws = (TextView) findViewById(R.id.help_laws);
            helpLaws.setText(R.string.help_laws_2);
        }

        // Read before the worker starts, since GetLaws passes it to getMyLaws.
        relatorId = getIntent().getStringExtra("relatorId");


        // Loaded from the local DB at index 0.
        politicMe = DB.getInstance(this).getPolitic(0);

        whatToDo = GET_LAWS;
        new Thread(new GetLaws()).start();

    }

    private HandlerLawsList.Callback onCallback() {
        return new HandlerLawsList.Callback() {
            @Override
            public void setLaws(List<Law> laws) {

                Log.wtf(TAG, String.valueOf(swithAdapterConstructor));

                // A null list posted by GetLaws ends here, leaving the RecyclerView without an
                // adapter.
                if (laws == null) {
                    Log.wtf(TAG, String.valueOf(swithAdapterConstructor));
                    Log.wtf(TAG, "lawList é nula");
                    return;
                }

                Log.d(TAG, String.valueOf(swithAdapterConstructor));

                // Built with eleito false; unlike ListLawsActivity, the list is neither sorted nor
                // paged, so it shows in the order getMyLaws returned it.
                adapterLaws = new AdapterLaws(getBaseContext(), laws, onCallbackAdapterLaws(), sectorType, false);
                recyclerView.setAdapter(adapterLaws);

            }

            @Override
            public void setAlaw(Law law) {

            }

        };
    }

    private AdapterLaws.CallbackLaws onCallbackAdapterLaws() {
        return new AdapterLaws.CallbackLaws() {
            @Override
            public void onClickLaw(String lei_id) {
                Intent i = new Intent(getThisContext(), LawActivity.class);
                i.putExtra("lawId", lei_id);
                startActivity(i);
            }

            @Override
            public void onClickVote(String law_id, int voteType) {

            }

            @Override
            public void onClickRevogar(String lawId) {

            }

        };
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

    //Busca as leis do relator em segundo plano
    class GetLaws implements Runnable {

        @Override
        public void run() {

            // whatToDo is read when the thread runs, not when the runnable is built; this class
            // only sets it to GET_LAWS.
            if (whatToDo == GET_LAWS) {
                // Stored in lawList and posted even when null, since setLaws checks for null.
                lawList = HttpLaws.getMyLaws(relatorId, getThisContext());

                Message message = new Message();
                Bundle b = new Bundle();
                b.putInt("type", 0);
                b.putSerializable("laws", (Serializable) lawList);
                message.setData(b);
                handlerLawsList.sendMessage(message);
            }

        }
    }

    /**
     * Gives inner and anonymous classes the activity as a Context, since this there means the
     * inner object.
     */
    private Context getThisContext() {
        return this;
    }

}
