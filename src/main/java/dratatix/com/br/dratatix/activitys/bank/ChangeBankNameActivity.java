/*
 * Shows the pending bank-name change requests for one sector and lets the user accept or refuse
 * each one. A single AsyncTask class serves three actions. The field whatToDo picks the action and
 * bankIdToChange names the target bank: the first run fetches the list, and the adapter callbacks
 * set both fields before starting a new task. When an accept or refuse request finishes,
 * onPostExecute switches whatToDo back to fetching and starts one more task, so the list reloads.
 * These fields are written on the main thread and read in doInBackground, so they must be set
 * before execute is called.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.adapters.AdapterChangeBankNames;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ChangeBankName;

import java.util.List;

public class ChangeBankNameActivity extends AppCompatActivity
{

    private BasePolitic politicMe;
    private AdapterChangeBankNames mAdapterChangeBankNames;
    private List<ChangeBankName> mChangeBankNameList;
    private RecyclerView recyclerView;
    private String sectorId;
    private boolean isPresident;
    private Button changeNameBT;
    /**
     * Action codes that the switch in doInBackground uses to choose which sector request to send.
     */
    private final int GET_CHANGE_NAMES =0;
    private final int ACCEPT_CHANGE_NAMES =1;
    private final int NOT_ACCEPT_CHANGE_NAMES =2;
    /**
     * Starts at the fetch action, so the task launched from onCreate loads the list first.
     */
    private int whatToDo=GET_CHANGE_NAMES;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Filled in by the adapter callbacks and read by the accept or refuse request on the worker
     * thread.
     */
    private String bankIdToChange;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_name);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() !=null)
        {
            getSupportActionBar().setTitle("Nomes dos Bancos");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        politicMe = aplicacao.getPoliticMe();

        sectorId = getIntent().getStringExtra("sectorId");
        // Defaults to false when the extra is missing; the value is only passed on to the adapter.
        isPresident = getIntent().getBooleanExtra("isPresident",false);
        recyclerView = (RecyclerView) findViewById(R.id.list_names_change);
        changeNameBT = (Button) findViewById(R.id.change_name);
        changeNameBT.setVisibility(View.GONE);

        // First load; whatToDo still holds GET_CHANGE_NAMES here.
        new GetNamesToChange().execute();

    }

    /**
     * Builds a new listener on each call, and the adapter receives it when it is created in
     * onPostExecute.
     */
    AdapterChangeBankNames.CallbackChangeBankNames callbackChangeNames()
    {
        return new  AdapterChangeBankNames.CallbackChangeBankNames()
        {
            @Override
            public void onClickBank(String bankId)
            {
                // Only records the tapped bank; no request is sent until accept or refuse is
                // chosen.
                bankIdToChange = bankId;
            }


            @Override
            public void onClickAccept(String bankId)
            {
                // Hides the list while the request runs; it becomes visible again only when the
                // reload returns a non-null list.
                recyclerView.setVisibility(View.GONE);
                bankIdToChange = bankId;
                whatToDo = ACCEPT_CHANGE_NAMES;
                new GetNamesToChange().execute();
            }

            @Override
            public void onClickNotAccept(String bankId)
            {
                recyclerView.setVisibility(View.GONE);
                bankIdToChange = bankId;
                whatToDo = NOT_ACCEPT_CHANGE_NAMES;
                new GetNamesToChange().execute();
            }

        } ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Context getTheContext()
    {
        return this;
    }

    class GetNamesToChange extends AsyncTask<Void,Void,Void>
    {

        @Override
        protected Void doInBackground(Void... voids)
        {
            // Reads whatToDo when the worker thread runs, so the value set just before execute
            // decides the request; any other value sends nothing.
            switch(whatToDo)
            {
                case GET_CHANGE_NAMES:
                {
                    mChangeBankNameList = HttpSectors.getBankNamesToChange(sectorId);
                    break;
                }
                case ACCEPT_CHANGE_NAMES:
                {

                    HttpSectors.acceptChangeBankName(bankIdToChange, sectorId);
                    break;
                }
                case NOT_ACCEPT_CHANGE_NAMES:
                {

                    HttpSectors.refuseBankName(bankIdToChange, sectorId);
                    break;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            // Only a completed fetch with a non-null list rebuilds the screen; a null list leaves
            // the recycler as it was, which is hidden after an accept or refuse.
            if(whatToDo == GET_CHANGE_NAMES && mChangeBankNameList != null)
            {
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter and layout manager are created on every reload instead of
                // updating the old adapter.
                mAdapterChangeBankNames = new AdapterChangeBankNames(getTheContext(), mChangeBankNameList,callbackChangeNames(),isPresident);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(itemAnimator);
                recyclerView.setAdapter(mAdapterChangeBankNames);

            }
            else
            {
                // after accepting or refusing, reload the pending name list
                if(ACCEPT_CHANGE_NAMES== whatToDo||NOT_ACCEPT_CHANGE_NAMES==whatToDo)
                {
                    // Reset before execute, so the new task fetches the list instead of repeating
                    // the accept or refuse.
                    whatToDo = GET_CHANGE_NAMES;
                    new GetNamesToChange().execute();
                }
            }
        }
    }
}
