/*
 * Shows the houses leased by one bank, taken from the "bankId" intent extra, and frees a house as
 * soon as it is tapped. A single AsyncTask class either fetches the list or frees a house. The
 * choice depends on whatToDo, which the task copies at construction together with the id of the
 * house to free. A response of 2 from a release reloads the list with a new fetch task, and any
 * other response shows an error toast. The toolbar's up arrow acts as Back.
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

public class ImoveisBanksActivity extends AppCompatActivity {

    private String bankId;

    private List<House> houseList;

    private RecyclerView recyclerView;

    /**
     * Captured by each GetMyLotes when it is created, so it must be set before each new task.
     */
    private int whatToDo;

    private final int GET_HOUSES = 0;
    private final int LIBERAR_CASA = 1;

    /**
     * Written by the adapter's click callback just before a LIBERAR_CASA task is created, which
     * copies it into its own houseId.
     */
    private String houseIdLiberar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imoveis_banks);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title and up arrow are set only when the toolbar was installed as the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Casas Alugadas");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        bankId = this.getIntent().getStringExtra("bankId");

        recyclerView = findViewById(R.id.recycler_view_house);

        whatToDo = GET_HOUSES;

        new GetMyLotes().execute();

    }

    private class GetMyLotes extends AsyncTask<Void, Void, Void> {

        private final int mode = whatToDo;
        /**
         * Captured at construction along with the mode, so a later click that changes
         * houseIdLiberar cannot alter the house a running task frees.
         */
        private final String houseId = houseIdLiberar;
        /**
         * Stays 0 for fetch tasks; it is only read in the LIBERAR_CASA branch.
         */
        private int response;

        @Override
        protected Void doInBackground(Void... voids) {

            switch (mode) {

                case GET_HOUSES:
                    // A null result leaves houseList null, and onPostExecute then skips binding.
                    houseList = HttpMercado.getLeasedsBanks(bankId);
                    break;

                case LIBERAR_CASA:
                    response = HttpMercado.liberarHouse(houseId);
                    break;

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (mode == GET_HOUSES) {

                // A null result binds nothing; an empty one clears the list.
                if (houseList != null) {
                    setRecyclerView();
                }

            } else if (mode == LIBERAR_CASA) {

                // 2 means the house was freed; any other value, including 0 from a failed call, is
                // shown in the error toast.
                if (response != 2) {
                    PrintToast.print("Errror: " + response, getTheContext());
                } else {
                    PrintToast.print("Casa foi liberada!", getTheContext());
                    // The mode is reset first, because the new task copies whatToDo when it is
                    // constructed.
                    whatToDo = GET_HOUSES;
                    new GetMyLotes().execute();
                }

            }

        }
    }

    private void setRecyclerView() {

        // Uses the CASAS_ALUGADAS_BANK adapter mode and the constructor without the ministro flag.
        AdapterHouses adapterHouse = new AdapterHouses(getTheContext(), houseList, getAdapterCallback(), AdapterHouses.CASAS_ALUGADAS_BANK);
        // ENSURE THAT IS LINEAR BECAUSE WILL BE FULL WIDTH
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        // DEFAULT ITEM ANIMATOR
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // INITIALIZE ADAPTER
        recyclerView.setAdapter(adapterHouse);
        // GIVE THE LAYOUT
        recyclerView.setLayoutManager(mLayoutManager);
        // DEFAULT ANIMATION
        recyclerView.setItemAnimator(itemAnimator);

    }

    private AdapterHouses.AdapterHousesCallback getAdapterCallback() {

        return new AdapterHouses.AdapterHousesCallback() {
            @Override
            public void onClickHouse(House house) {

                // Freeing starts straight away with no confirmation. The id is stored before
                // execute because the task captures it when created.
                houseIdLiberar = house.get_id();
                whatToDo = LIBERAR_CASA;
                new GetMyLotes().execute();

            }

            // Left empty, so the adapter's warning action does nothing on this screen.
            @Override
            public void onClickAviso(House house) {

            }
        };

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow is handled the same as the Back button, and the event is reported as
        // consumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    private Context getTheContext() {
        return this;
    }

}
