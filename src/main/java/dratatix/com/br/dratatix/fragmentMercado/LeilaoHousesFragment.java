/*
 * Shows the houses returned by HttpMercado.getLeilaos() in a recycler view, ordered by auction
 * value from highest to lowest. onCreateView inflates the layout, sets whatToDo to GET_HOUSES and
 * starts GetImobiliaria. Its doInBackground stores the fetched list in houseList off the main
 * thread. Its onPostExecute then runs on the main thread and calls setRecyclerView, which sorts
 * the list in place and attaches the adapter. Tapping a row opens HouseImobiliaria with that
 * house's id.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.activitys.mercado.HouseImobiliaria;
import dratatix.com.br.dratatix.adapters.AdapterHouses;
import dratatix.com.br.dratatix.domains.House;

import java.util.List;

public class LeilaoHousesFragment extends Fragment {
    private static final String TAG = "LeilaoHouses";

    private final int GET_HOUSES = 0;

    private List<House> houseList;
    private RecyclerView recyclerView;
    private int whatToDo;

    View view;

    public static LeilaoHousesFragment newInstance(String param1, String param2) {
        LeilaoHousesFragment fragment = new LeilaoHousesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_leilao_houses, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_house);
        // whatToDo must be set before the task starts, because both doInBackground and
        // onPostExecute only act when it equals GET_HOUSES.
        whatToDo = GET_HOUSES;
        new GetImobiliaria().execute();

        return view;
    }

    private void setRecyclerView() {
        // Sort by auction value, highest first
        for (int i = 0; i < houseList.size(); i++) {
            // boss holds the current candidate for slot i, and every later house with a higher
            // value is swapped into slot i. Trace with values [3,5,4]: at i=0, 5 replaces 3,
            // giving [5,3,4]; at i=1, 4 replaces 3, giving [5,4,3]. Equal values are never
            // swapped.
            House boss = houseList.get(i);
            for (int j = i + 1; j < houseList.size(); j++) {
                House bossProximo = houseList.get(j);
                if (boss.getValorLeilao() < bossProximo.getValorLeilao()) {
                    houseList.set(i, bossProximo);
                    houseList.set(j, boss);
                    // Without this update, later comparisons would still use the old value, which
                    // has just been moved to slot j.
                    boss = bossProximo;
                }
            }
        }
        AdapterHouses adapter = new AdapterHouses(getTheContext(), houseList, getAdapterCallback(), AdapterHouses.CASAS_LEILAO);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTheContext());
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(itemAnimator);
    }

    private AdapterHouses.AdapterHousesCallback getAdapterCallback() {
        return new AdapterHouses.AdapterHousesCallback() {
            @Override
            public void onClickHouse(House house) {
                Intent it = new Intent(getTheContext(), HouseImobiliaria.class);
                // The target activity receives the house through the "houseId" extra.
                it.putExtra("houseId", house.get_id());
                startActivity(it);
            }

            @Override
            public void onClickAviso(House house) {

            }
        };
    }

    private Context getTheContext() {
        return getContext();
    }

    private class GetImobiliaria extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // This assignment replaces houseList from a background thread, and it is only read
            // again in onPostExecute.
            if (whatToDo == GET_HOUSES)
                houseList = HttpMercado.getLeilaos();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If the result is null or empty, setRecyclerView is not called, so the recycler keeps
            // no adapter and shows nothing.
            if (whatToDo == GET_HOUSES)
                if (houseList != null)
                    if (houseList.size() > 0)
                        setRecyclerView();
        }
    }
}
