/*
 * Lists the banks of the sector given by the "sectorId" extra. GetBanks fetches them through
 * HttpBank on a worker thread and stores them in bankList. Its onPostExecute then calls setBanks
 * on the UI thread, which either installs a BankAdapter or shows the "no bank found" text. Tapping
 * a bank opens BankActivity with that bank's id.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.adapters.BankAdapter;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;

import java.util.List;

public class ListBanksSecto extends AppCompatActivity
{

    private BasePolitic politicMe;
    private RecyclerView recyclerView;
    private BankAdapter bankAdapter;
    private List<Bank> bankList;
    private Aplicacao aplicacao;
    private static final String TAG = "ListBanksSecto";
    private String sectorId;
    private TextView tituloNenhumBancoTV;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_banks_secto);

        // Null when the extra is missing; it is passed to HttpBank unchanged.
        sectorId = getIntent().getStringExtra("sectorId");
        aplicacao = Aplicacao.getInstance();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_banks);
        tituloNenhumBancoTV = (TextView) findViewById(R.id.nenhum_banco_encontrado);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        politicMe = aplicacao.getPoliticMe();

        new GetBanks().execute();

    }

    class GetBanks extends AsyncTask<Void,Void,Void>
    {

        @Override
        protected Void doInBackground(Void... voids)
        {
            // The result goes into a field because the task's result type is Void; onPostExecute
            // reads it back.
            bankList = HttpBank.getBanks(sectorId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            // Runs on the UI thread, which setBanks needs because it changes views.
            setBanks();
        }
    }

    class ConnectSocket implements Runnable
    {
        @Override
        public void run()
        {
           // Does the same fetch and display as GetBanks in a single run, with no split between
           // worker and UI thread.
           bankList = HttpBank.getBanks(sectorId);
           setBanks();
        }
    }

    private void setBanks()
    {
        // A null list and an empty list both count as "no banks": the empty-state text is shown
        // and the recycler gets no adapter.
        if(bankList !=null && bankList.size()!=0)
        {
            bankAdapter = new BankAdapter(getTheContext(), bankList, onClick());
            recyclerView.setAdapter(bankAdapter);
        }
        else
        {
            tituloNenhumBancoTV.setVisibility(View.VISIBLE);
        }
    }

    private BankAdapter.OnClick onClick()
    {
        return new BankAdapter.OnClick()
        {
            @Override
            public void clickButton(Bank bank)
            {
                Intent intent = new Intent(getTheContext(),BankActivity.class);
                intent.putExtra("bankId", bank.get_id());
                intent.putExtra("tipoUsuario",1);
                startActivity(intent);
            }
        };
    }

    private Context getTheContext()
    {
        return this;
    }
}
