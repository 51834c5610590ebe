/*
 * Lists the houses of one sector whose IPTU is overdue, and lets the user send a warning about a
 * house or take it over. Each network call runs on a GetImobiliaria AsyncTask. The task copies the
 * shared mode field whatToDo when it is created and switches on that copy in both doInBackground
 * and onPostExecute. Adapter clicks store the chosen house id and open a dialog, and the dialog's
 * callback sets the mode and starts the task. Results come back through the fields houseList and
 * responseId, and a successful takeover starts a fresh GET_HOUSES task to reload the list.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.adapters.AdapterHouses;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.MotivoConfirmDialog;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.List;

/**
 * The two interfaces let the dialogs opened in getAdapterCallback report back here:
 * MotivoConfirmDialog calls onConfirm with the warning text, and ConfirmDialogFragment calls
 * onClick to confirm a takeover.
 */
public class HousesIptuAtrasadosActivity extends AppCompatActivity implements MotivoConfirmDialog.OnClickConfirmMovitivoCallback,
        ConfirmDialogFragment.OnClickConfirmValue{

    private RecyclerView recyclerView;

    /**
     * Read once from the intent extra "sectorId" and passed unchanged to the list fetch, so it is
     * null if the extra was not supplied.
     */
    private String sectorId;

    /**
     * Always set before starting a GetImobiliaria, because each task captures it when created
     * to decide what to do.
     */
    private int whatToDo;
    private List<House> houseList;
    /**
     * Read from the intent in onCreate (false if absent) and only handed to the adapter.
     */
    private boolean ministro;

    /**
     * The three task modes; they are compared only by value against the task's captured copy of
     * whatToDo.
     */
    private final int GET_HOUSES = 0;
    private final int SEND_AVISO = 1;
    private final int TOMAR_CASA = 2;

    /**
     * Set by either adapter click and read by doInBackground when the task runs, not when it is
     * created.
     */
    private String houseId;
    private String aviso;
    /**
     * Written on the background thread and read in onPostExecute. A value of 2 counts as success,
     * and any other value is shown, for example 0 gives the toast "Error: 0".
     */
    int responseId;

    private static final String TAG = "IptuAtrasado";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houses_iptu_atrasados);

        ministro = this.getIntent().getBooleanExtra("ministro", false);
        sectorId = this.getIntent().getStringExtra("sectorId");
        recyclerView = findViewById(R.id.recycler_view_house);
        whatToDo = GET_HOUSES;
        new GetImobiliaria().execute();

    }

    @Override
    public void onConfirm(String motivo) {
        this.aviso = motivo;
        whatToDo = SEND_AVISO;
        new GetImobiliaria().execute();
    }

    @Override
    public void onClick(int value) {
        // Ignores value. This dialog only confirms a house takeover, so the mode is set here.
        whatToDo = TOMAR_CASA;
        new GetImobiliaria().execute();
    }

    private class GetImobiliaria extends AsyncTask<Void, Void, Void> {

        /**
         * Copied when the task is constructed, so changing whatToDo afterwards does not affect a
         * task that has already been created.
         */
        private final int action = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {

            switch (action) {

                case GET_HOUSES:
                    // Replaces the shared list outright; a null result leaves houseList null, and
                    // onPostExecute then skips binding.
                    houseList = HttpMercado.getImoveisIptusAtrasados(sectorId);
                    break;

                case SEND_AVISO:
                    responseId = HttpMercado.sendAvisoHouse(houseId, aviso);
                    break;

                case TOMAR_CASA:
                    responseId = HttpMercado.tomarCasa(houseId);
                    break;

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (action == GET_HOUSES) {
                // Nothing is bound on a null result, so the list stays as it was.
                if (houseList != null) {
                    setRecyclerView();
                }
            }

            if (action == SEND_AVISO) {
                // Only 2 is treated as a successful warning; no list reload follows, unlike a
                // takeover.
                if (responseId == 2) {

                    PrintToast.print("Aviso Enviado Com Sucesso!", getTheContext());

                } else {

                    PrintToast.print("Error: " + responseId, getTheContext());

                }
            }

            if (action == TOMAR_CASA) {
                if (responseId == 2) {

                    PrintToast.print("A casa agora pertence ao Governo Estadual!", getTheContext());
                    // The mode is reset before the new task is constructed, because the task reads
                    // whatToDo in its field initializer.
                    whatToDo = GET_HOUSES;
                    new GetImobiliaria().execute();

                } else {

                    PrintToast.print("Error: " + responseId, getTheContext());

                }
            }

        }
    }

    private void setRecyclerView() {

        // A new adapter is built on every reload, in CASAS_IPTUS_ATRASADOS mode and with the
        // ministro flag.
        AdapterHouses adapterHouse = new AdapterHouses(getTheContext(), houseList, getAdapterCallback(), AdapterHouses.CASAS_IPTUS_ATRASADOS, ministro);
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

                // The house id is stored before the dialog opens, because the confirmation only
                // calls back onClick, which rereads it.
                houseId = house.get_id();

                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                Bundle arguments = new Bundle();
                // The dialog is given 0, and onClick ignores whatever value comes back.
                arguments.putInt("value", 0);
                confirmDialogFragment.setArguments(arguments);
                confirmDialogFragment.show(getSupportFragmentManager(), "confirmarTomarCasa");
            }

            @Override
            public void onClickAviso(House house) {

                Log.d(TAG, "VEIO AQUI");

                houseId = house.get_id();

                MotivoConfirmDialog motivoConfirmDialog = new MotivoConfirmDialog();
                Bundle arguments = new Bundle();
                // MotivoConfirmDialog.AVISO selects the warning variant of the dialog; the text
                // returns through onConfirm, which stores it in aviso before starting the task.
                arguments.putInt("value", MotivoConfirmDialog.AVISO);
                motivoConfirmDialog.setArguments(arguments);
                motivoConfirmDialog.show(getSupportFragmentManager(), "aviso");

            }
        };

    }

    /**
     * Returns the activity itself so the inner task and callbacks can pass a Context to toasts and
     * the adapter.
     */
    private Context getTheContext() {
        return this;
    }

}
