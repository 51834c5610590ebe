/*
 * Lists the child sectors of the sector given by the "sectorId" and "sectorType" extras. onCreate
 * decodes the numeric type to a name with SectorsUtils.uncodedSector and starts GetChildSectors.
 * GetChildSectors calls HttpSectors.getChildSectors on a worker thread and stores the result in
 * sectorsList. Its onPostExecute binds that list through AdapterOnlyOneSector, or shows a toast
 * when the list is null or empty. Tapping a row checks connectivity, then opens SectorActivity
 * with the tapped sector, the whole list and the signed-in politician.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.adapters.AdapterOnlyOneSector;
import dratatix.com.br.dratatix.adapters.AdapterSectors;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.Serializable;
import java.util.List;

public class ListChildSectors extends AppCompatActivity {

    private Aplicacao aplicacao = Aplicacao.getInstance();

    private static final String TAG = "ListChild";

    private RecyclerView recyclerView;

    private String sectorId;

    /**
     * Defaults to 100 when the extra is absent; onCreate decodes it into theSectorType before the
     * task starts.
     */
    private int sectorType;
    /**
     * The decoded name, not the number, is what the child-sector request receives.
     */
    private String theSectorType;
    private int whatToDo;

    /**
     * Written by the worker thread and read by the click listener, which indexes it by adapter
     * position.
     */
    private List<BaseSectorsRunnings> sectorsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_child_sectors);

        recyclerView = findViewById(R.id.child_sectors);

        sectorId = getIntent().getStringExtra("sectorId");

        sectorType = getIntent().getIntExtra("sectorType", 100);

        theSectorType = SectorsUtils.uncodedSector(sectorType);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista Regiões");
        }

        // Started last in onCreate, after sectorId and theSectorType are set, because
        // doInBackground reads both.
        new GetChildSectors().execute();

    }

    /**
     * The position passed to onClickSector is used directly as an index into sectorsList.
     */
    private AdapterSectors.SectorsOnClickListener onClickSector(){
        return new AdapterSectors.SectorsOnClickListener() {
            @Override
            public void onClickSector(View v, int position) {

                if(!UtilsConnectivity.isConnected(getTheContext())){

                    new AlertDialog.Builder(getTheContext())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();

                }else{

                    // Relies on the tapped row's position matching its index in sectorsList.
                    BaseSectorsRunnings sector = sectorsList.get(position);

                    Intent i = new Intent(getTheContext(), SectorActivity.class);

                    i.putExtra("sector", sector);
                    // The cast selects the putExtra(String, Serializable) overload; it compiles
                    // for any List, but throws ClassCastException at tap time if the runtime list
                    // is not Serializable.
                    i.putExtra("sectorsRunnings", (Serializable) sectorsList);
                    // The signed-in politician is taken from the application singleton at tap
                    // time.
                    i.putExtra("politcMySelf", aplicacao.getPoliticMe());

                    startActivity(i);

                }

            }
        };
    }

    private class GetChildSectors extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {

            // Logs the raw sector id and numeric type before the request.
            Log.d(TAG, sectorId + " " + sectorType);

            // Passes the activity itself as the context for the request.
            sectorsList = HttpSectors.getChildSectors(sectorId, theSectorType, getTheContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A null result and an empty list both end in the toast instead of an empty list.
            if(sectorsList != null && sectorsList.size() > 0){

                LinearLayoutManager llm = new LinearLayoutManager(getTheContext());
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setLayoutManager(llm);
                recyclerView.setItemAnimator(itemAnimator);

                // The row count is narrowed to byte, so it is exact only up to 127: for example,
                // 200 rows would pass -56.
                AdapterOnlyOneSector adapterOnlyOneSector = new AdapterOnlyOneSector(getTheContext(),
                        sectorsList, onClickSector(), (byte)sectorsList.size());

                recyclerView.setAdapter(adapterOnlyOneSector);

            }else{

                // The RecyclerView is left without an adapter, so the screen shows only this
                // toast.
                Toast.makeText(getTheContext(), "Nenhum conteúdo a ser exibido.", Toast.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the activity, which the dialog, Intent, adapter and request use as their context.
     */
    private Context getTheContext(){
        return ListChildSectors.this;
    }

}
