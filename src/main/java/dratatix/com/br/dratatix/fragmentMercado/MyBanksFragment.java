/*
 * Shows the banks returned by HttpBank.getMyOwnBanks(). When there are none, it shows a "no bank
 * found" text view instead. onCreateView sets the layout manager and animator once and starts
 * GetBanks. GetBanks fetches off the main thread, and setBanks then builds a BankAdapter on the
 * main thread. A row's button passes the bank id to the hosting MercadoActivity.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.adapters.BankAdapter;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;

import java.util.List;

public class MyBanksFragment extends Fragment {
    private static final String TAG = "ListMyBanks";

    private View view;
    private RecyclerView recyclerView;
    private List<Bank> bankList;
    private TextView tituloNenhumBancoTV;
    private BasePolitic politicMe;
    private Aplicacao aplicacao;
    private BankAdapter bankAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_banks, container, false);
        aplicacao = Aplicacao.getInstance();
        politicMe = aplicacao.getPoliticMe();

        recyclerView = view.findViewById(R.id.recycler_view_banks);
        tituloNenhumBancoTV = view.findViewById(R.id.nenhum_banco_encontrado);

        // The layout manager and animator are attached before any data arrives, so setBanks only
        // needs to attach the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTheContext());
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        politicMe = aplicacao.getPoliticMe();
        new GetBanks().execute();

        return view;
    }

    private void setBanks() {
        // Null and empty results are treated the same. This method only ever makes the text view
        // visible and never hides it again.
        if (bankList == null || bankList.size() == 0) {
            tituloNenhumBancoTV.setVisibility(View.VISIBLE);
        } else {
            bankAdapter = new BankAdapter(getTheContext(), bankList, onClick());
            recyclerView.setAdapter(bankAdapter);
        }
    }

    private BankAdapter.OnClick onClick() {
        return new BankAdapter.OnClick() {
            @Override
            public void clickButton(Bank bank) {
                // getActivity() returns null once the fragment is detached. In that case the click
                // is logged and dropped.
                if (getTheActivity() != null) {
                    // This cast requires the host activity to be a MercadoActivity; any other host
                    // throws ClassCastException here.
                    MercadoActivity mercadoActivity = (MercadoActivity) getTheActivity();
                    mercadoActivity.onClickBank(bank.get_id());
                } else {
                    Log.d(TAG, "ACTIVITY É NULA");
                }
            }
        };
    }

    private Context getTheContext() {
        return getContext();
    }

    private Activity getTheActivity() {
        return getActivity();
    }

    /**
     * Fetches in doInBackground and hands the result to setBanks in onPostExecute, which runs on
     * the main thread.
     */
    class GetBanks extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            bankList = HttpBank.getMyOwnBanks();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            setBanks();
        }
    }

    /**
     * Performs the same fetch-then-bind as GetBanks, but both steps run on whatever thread calls
     * run(), with no switch to the main thread before setBanks.
     */
    class ConnectSocket implements Runnable {

        @Override
        public void run() {
            bankList = HttpBank.getMyOwnBanks();
            setBanks();
        }
    }
}
