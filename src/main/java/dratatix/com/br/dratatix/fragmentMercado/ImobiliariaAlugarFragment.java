/*
 * Lists houses available for rent and opens the rental screen for a tapped house. onCreateView
 * starts a GetImobiliaria task that fetches the list in the background. Its onPostExecute binds
 * the list to the recycler through setRecyclerView, and a tapped house starts
 * AlugarImobiliariaActivity with its id.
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
import dratatix.com.br.dratatix.activitys.mercado.AlugarImobiliariaActivity;
import dratatix.com.br.dratatix.adapters.AdapterHouses;
import dratatix.com.br.dratatix.domains.House;

import java.util.List;

public class ImobiliariaAlugarFragment extends Fragment {

    private RecyclerView recyclerView;
    View view;

    private final int GET_HOUSES = 0;
    private int whatToDo;
    /**
     * Written by the background task and read on the UI thread after the task finishes; null until
     * then.
     */
    private List<House> houseList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_imobiliaria_alugar, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_house);
        whatToDo = GET_HOUSES;
        new GetImobiliaria().execute();
        return view;
    }

    private void setRecyclerView(){
        // CASAS_PARA_ALUGAR selects the adapter's rental mode; the houses appear in the order the
        // server sent them.
        AdapterHouses adapterHouses = new AdapterHouses(getTheContext(), houseList,getAdapterCallback(), AdapterHouses.CASAS_PARA_ALUGAR);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();

        recyclerView.setAdapter(adapterHouses);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(animator);
    }

    private AdapterHouses.AdapterHousesCallback getAdapterCallback(){
        return new AdapterHouses.AdapterHousesCallback() {
            @Override
            public void onClickHouse(House house) {
                Intent intent = new Intent(getTheContext(), AlugarImobiliariaActivity.class);
                // Only the house id reaches the activity, under the key "houseId".
                intent.putExtra("houseId", house.get_id());
                startActivity(intent);
            }

            @Override
            public void onClickAviso(House house) {

            }
        };
    }

    private Context getTheContext() {
        return getContext();
    }

    private class GetImobiliaria extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            switch (whatToDo){
                case GET_HOUSES:{
                    houseList = HttpMercado.getImobiliariaAlugar();
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(whatToDo == GET_HOUSES){
                // A null or empty result leaves the recycler without an adapter, so nothing is
                // listed.
                if(houseList != null && houseList.size() > 0) {
                    setRecyclerView();
                }
            }
        }
    }
}
