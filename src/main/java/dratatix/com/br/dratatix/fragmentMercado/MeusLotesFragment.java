/*
 * Lists the houses returned by HttpMercado.getMyLotes() and uses the same background-fetch,
 * main-thread-bind pattern as the auction list. This list is not sorted, and it is bound even when
 * the result is empty or null. Tapping a row opens MyHouseActivity for a result. When that
 * activity finishes with result code REFRESH_HOUSES, the list is fetched again and a new adapter
 * replaces the old one.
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
import dratatix.com.br.dratatix.activitys.mercado.MyHouseActivity;
import dratatix.com.br.dratatix.adapters.AdapterHouses;
import dratatix.com.br.dratatix.domains.House;

import java.util.ArrayList;
import java.util.List;

public class MeusLotesFragment extends Fragment {

    private final int GET_HOUSES = 0;

    /**
     * DO_NOTHING is passed as the request code. REFRESH_HOUSES is compared against the result
     * code, not the request code.
     */
    public static final int DO_NOTHING = 0;
    public static final int REFRESH_HOUSES = 1;

    private List<House> houseList = new ArrayList<>();
    private RecyclerView recyclerView;
    private int whatToDo;

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_meus_lotes, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_house);
        whatToDo = GET_HOUSES;
        new GetMyLotes().execute();

        return view;
    }

    private void setRecyclerView() {
        // If the fetch returns null, it becomes an empty list, so the recycler still gets an
        // adapter and shows zero rows.
        if (houseList == null)
            houseList = new ArrayList<>();
        AdapterHouses adapter = new AdapterHouses(getTheContext(), houseList, getAdapterCallback(), AdapterHouses.MINHAS_CASAS);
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
                Intent it = new Intent(getTheContext(), MyHouseActivity.class);
                it.putExtra("houseId", house.get_id());
                // With request code 0, the result is delivered to onActivityResult below.
                startActivityForResult(it, DO_NOTHING);
            }

            @Override
            public void onClickAviso(House house) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning activity with result code 1 triggers a
        // refetch. A plain back press returns Activity.RESULT_CANCELED (0) and leaves the list as
        // it is.
        if (resultCode == REFRESH_HOUSES) {
            whatToDo = GET_HOUSES;
            new GetMyLotes().execute();
        }
    }

    private Context getTheContext() {
        return getContext();
    }

    private class GetMyLotes extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // This overwrites the field from the background thread, including with null.
            // setRecyclerView then handles the null case.
            if (whatToDo == GET_HOUSES)
                houseList = HttpMercado.getMyLotes();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (whatToDo == GET_HOUSES)
                setRecyclerView();
        }
    }
}
