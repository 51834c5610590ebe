/*
 * Lists the agency's houses sorted by value and opens a detail screen for a tapped house.
 * onCreateView starts a GetImobiliaria task. When it returns a non-empty list, setRecyclerView
 * orders the list in place and binds it with the adapter's IMOBILIARIA mode. Tapping a house
 * starts HouseImobiliaria with that house's id.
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

public class ImobiliariaFragment extends Fragment {

    private RecyclerView recyclerView;
    View view;

    private final int GET_HOUSES = 0;
    private int whatToDo;
    private List<House> houseList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment_meus_lotes layout, which provides the recycler_view_house list
        // used below.
        view = inflater.inflate(R.layout.fragment_meus_lotes, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_house);
        whatToDo = GET_HOUSES;
        new GetImobiliaria().execute();
        return view;
    }

    private void setRecyclerView(){
        // Sort houses by ascending value
        for (int i = 0; i < houseList.size(); i++) {
            House houseT = houseList.get(i);
            for(int j = i+1; j < houseList.size(); j++){
                House houseT2 = houseList.get(j);
                // Each pass i swaps any smaller later value into slot i, so slot i ends holding
                // the minimum of the rest. For example, values 30, 10, 20 become 10, 30, 20 after
                // i = 0 and 10, 20, 30 after i = 1. Equal values are never swapped because the
                // test is strict.
                if(houseT.getValor() > houseT2.getValor()){
                    houseList.set(i, houseT2);
                    houseList.set(j, houseT);
                    // Later comparisons in this pass use the house now in slot i, not the one just
                    // moved out.
                    houseT = houseT2;
                }
            }
        }
        // AdapterHouses gets IMOBILIARIA here, where ImobiliariaAlugarFragment passes
        // CASAS_PARA_ALUGAR.
        AdapterHouses adapterHouses = new AdapterHouses(getTheContext(), houseList,getAdapterCallback(), AdapterHouses.IMOBILIARIA);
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
                Intent intent = new Intent(getTheContext(), HouseImobiliaria.class);
                // Only the id reaches the activity, under the key "houseId".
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
                    houseList = HttpMercado.getImobiliaria();
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(whatToDo == GET_HOUSES){
                // A null or empty result skips sorting and binding, so the list stays blank.
                if(houseList != null && houseList.size() > 0) {
                    setRecyclerView();
                }
            }
        }
    }
}
