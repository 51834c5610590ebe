/*
 * Lists houses that can be put up for auction and sends a chosen one to auction for the bank
 * passed in the "bankId" extra. GetMyLotes first loads the list. Tapping a house stores its id,
 * switches whatToDo to auction mode and runs the task again. On success the task switches back to
 * list mode and reloads.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.adapters.AdapterHouses;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.List;

public class CasasLeiloarActivity extends AppCompatActivity {

    private String bankId;
    private String houseIdLeilao;

    /**
     * Task modes; each GetMyLotes copies whatToDo into its own mode field when it is created.
     */
    private final int HOUSES_TO_LEILAO = 0;
    private final int LEILOAR_HOUSE = 1;

    private List<House> houseList;
    private int whatToDo;
    /**
     * Code returned by the auction request; 2 counts as success.
     */
    private int responseId;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casas_leiloar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("Casas Para Leiloar");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        bankId = getIntent().getStringExtra("bankId");


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_house);

        whatToDo = HOUSES_TO_LEILAO;
        new GetMyLotes().execute();
    }

    private void setRecyclerView(){
        // A new adapter is built on every load, so a reload after an auction replaces the whole
        // list.
        AdapterHouses adapter = new AdapterHouses(getTheContext(), houseList, getAdapterCallback(), AdapterHouses.HOUSES_TO_AUCTION);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(itemAnimator);
    }

    private AdapterHouses.AdapterHousesCallback getAdapterCallback() {
        AdapterHouses.AdapterHousesCallback adapterHousesCallback = new AdapterHouses.AdapterHousesCallback() {
            // Warning taps are ignored on this screen.
            @Override
            public void onClickAviso(House house) {

            }

            @Override
            public void onClickHouse(House house) {
                // The id has to be stored and the mode set before the task is created, because the
                // task captures the mode at construction.
                houseIdLeilao = house.get_id();
                whatToDo = LEILOAR_HOUSE;
                new GetMyLotes().execute();

            }
        };
        return adapterHousesCallback;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class GetMyLotes extends AsyncTask<Void, Void, Void> {
        /**
         * Captured at construction, so a later change to whatToDo does not alter what this task
         * requests or how it handles the result.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (mode){
                case HOUSES_TO_LEILAO:
                    houseList = HttpMercado.getHousesTuAuction();
                    break;
                case LEILOAR_HOUSE:
                    responseId = HttpMercado.putHouseToAuction(houseIdLeilao, bankId);
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null list leaves the RecyclerView without an adapter, so nothing is shown
            // and no message appears.
            if (mode == HOUSES_TO_LEILAO && houseList != null) {
                setRecyclerView();
            } else if (mode == LEILOAR_HOUSE){
                if (responseId == 2){
                    PrintToast.print("Casa foi leiloada!", getTheContext());
                    // After a successful auction the list is fetched again, so the screen shows
                    // the server's current list.
                    whatToDo = HOUSES_TO_LEILAO;
                    new GetMyLotes().execute();
                }else {
                    // Any other code is shown in the toast with its number.
                    PrintToast.print("Error: " + responseId, getTheContext());
                }
            }
        }
    }

    private Context getTheContext() {
        return this;
    }
}
