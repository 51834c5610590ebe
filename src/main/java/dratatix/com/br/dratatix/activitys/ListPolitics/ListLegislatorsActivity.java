/*
 * Lists a sector's legislators fetched through HttpSectors and lets an elected player open an
 * impeachment against one over the shared socket. onCreate starts GetPolitics, which sleeps for
 * sleepTimeThread, then fetches the list in the background. Its onPostExecute builds the list and
 * decides whether the action button shows. A button click stores the legislator's id and opens
 * AbrirImpeachment. onConfirm then emits "createImpeach" and, if the socket is connected, starts a
 * new load with a longer sleep.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.dialogfragments.AbrirImpeachment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListLegislatorsActivity extends AppCompatActivity implements AbrirImpeachment.CallbackOpenImpeachment {
    private GetPolitics getPolitics;
    private RecyclerView recyclerView;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    /**
     * reuId holds the id of the legislator whose button was clicked, for use by onConfirm.
     */
    private String sectorId,reuId;
    /**
     * sleepTimeThread is the pause in milliseconds before each fetch: 50 from the constructor, and
     * 400 after an impeachment is emitted.
     */
    private int type,sleepTimeThread;
    private List<BasePolitic> basePoliticList;
    private BasePolitic politicMe;
    private ProgressBar progressBar;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * From the intent, defaulting to false; without it the action button never shows.
     */
    private boolean eleito;
    private Socket socket;
    private static final String TAG = "ListExPresi";

    public ListLegislatorsActivity(){
        sleepTimeThread = 50;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_legislators);
        sectorId = getIntent().getStringExtra("sector_id");
        // Defaults to -1 when the extra is missing and is passed to both HttpSectors and
        // SectorsUtils.
        type = getIntent().getIntExtra("type",-1);
        eleito = getIntent().getBooleanExtra("eleito",false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Legisladores");
        }

        progressBar = findViewById(R.id.progress_ex_presidents);
        progressBar.setVisibility(View.VISIBLE);
        politicMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
        getPolitics = new GetPolitics();
        getPolitics.execute();

    }

    public class GetPolitics extends AsyncTask<Void,Void,List<BasePolitic>> {
        @Override
        protected List<BasePolitic> doInBackground(Void... params) {
            try {
                // Runs on the background thread. An interrupt is only logged, and the fetch goes
                // ahead.
                Thread.sleep(sleepTimeThread);
            }catch (InterruptedException i){
                i.printStackTrace();
            }
            basePoliticList = HttpSectors.getLegislators(sectorId, type);
            return basePoliticList;
        }

        @Override
        protected void onPostExecute(List<BasePolitic> list) {
            super.onPostExecute(list);
            progressBar.setVisibility(View.GONE);
            // A null or empty result leaves the list without an adapter, but the spinner is hidden
            // either way.
            if(list != null && list.size() > 0) {
                boolean displayButton = false;
                // The impeachment flag is read only from the first legislator and applies to the
                // whole list. With eleito true and that flag false the button shows; if either
                // condition fails it stays hidden.
                boolean impeachment = list.get(0).isLegislatorsImpeachment();
                if (!impeachment && eleito) displayButton = true;
                adapterListOtherPolitics = new AdapterListOtherPolitics(list, getBaseContext(), onClickPolitic(), "Impeachment", displayButton);
                recyclerView = findViewById(R.id.listCandidates);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapterListOtherPolitics);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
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

    AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {
                if(!UtilsConnectivity.isConnected(getTheClassContext())){
                    new AlertDialog.Builder(getTheClassContext())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }else {
                 if (view.getId() == R.id.indicar_button) {
                        // Kept in a field because the dialog's onConfirm receives only the reason.
                        reuId = politic.get_id();
                        DialogFragment dialogFragment = new AbrirImpeachment();
                        dialogFragment.show(getSupportFragmentManager(), "abrirImpeachment");
                    } else {
                        Intent it = new Intent(getTheClassContext(), ProfileActivity.class);
                        it.putExtra("profile", politic);
                        startActivity(it);
                    }
                }
            }
        };
    }

    @Override
    public void onConfirm(String motivo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", politicMe.getSession());
            jsonObject.put("s_id", sectorId);
            // The sector type is sent in the form SectorsUtils.uncodedSector returns for the
            // stored type.
            jsonObject.put("s_t", SectorsUtils.uncodedSector(type));
            jsonObject.put("u_id", reuId);
            jsonObject.put("m", motivo);

            // When the socket is disconnected, nothing is emitted, nothing reloads and no message
            // is shown.
            if (socket.connected()) {
                // Set before the task starts because doInBackground reads the field when it runs.
                // The value stays 400 for any later loads.
                sleepTimeThread = 400;
                socket.emit("createImpeach", jsonObject);
                getPolitics = new GetPolitics();
                getPolitics.execute();
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
    /**
     * Supplies the activity as a Context inside anonymous handlers, where `this` means the
     * handler.
     */
    private Context getTheClassContext(){
        return this;
    }
}
