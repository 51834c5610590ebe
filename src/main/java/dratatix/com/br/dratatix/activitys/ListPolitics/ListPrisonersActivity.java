/*
 * Lists a sector's prisoners over the Socket.IO connection held by Aplicacao and lets the user act
 * on one of them. onCreate blocks touches, shows a progress bar, registers onPrisoners for
 * "getprisoners" and emits that event with the session token and sector id. The reply is parsed
 * into presos on the socket's thread and handed to setLayout on the main thread through handler;
 * setLayout fills the list and restores touch. Tapping a row's indicar_button stores its id and
 * opens ConfirmDialogFragment, whose confirmation in onClick emits "freedoom" or "habeasC"
 * depending on sectorType. onDestroy unregisters the listener.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListPrisonersActivity extends AppCompatActivity implements ConfirmDialogFragment.OnClickConfirmValue {
    private static final String TAG = "ListPublicFunc";
    private BasePolitic politicMe;
    private List<BasePolitic> presos;
    private RecyclerView recyclerView;
    /**
     * idClicked carries the id of the last row whose button was tapped, from clickPolitic to the
     * later onClick confirmation.
     */
    private String sectorId, idClicked;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private ProgressBar progressBar;
    /**
     * Passed unchanged to AdapterListOtherPolitics, along with sectorType.
     */
    private boolean isPolicial;
    /**
     * Read from the "type" extra. It goes to the adapter and also picks which event onClick emits.
     */
    private String sectorType;
    private Aplicacao aplicacao;
    private Socket socket;
    /**
     * Created in onCreate on the main thread, so Runnables posted to it run on the main thread.
     */
    private Handler handler;
    private final int GET_PRISONERS = 0, FREE = 1;
    private int whatToDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_prisoners);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        aplicacao = Aplicacao.getInstance();
        politicMe = aplicacao.getPoliticMe();
        sectorId = getIntent().getStringExtra("sectorId");
        sectorType = getIntent().getStringExtra("type");
        isPolicial = getIntent().getBooleanExtra("isPolicial", false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista de Presos");
        }
        // Created before the listener is registered, because onPrisoners posts through it.
        handler = new Handler();
        progressBar = (ProgressBar) findViewById(R.id.progress_prisoners);
        progressBar.setVisibility(View.VISIBLE);
        // Blocks every touch on the window. Only setLayout clears the flag, so input comes back
        // once the prisoner list has arrived and been shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        JSONObject obj = new JSONObject();
        socket = aplicacao.getSocket();
        // Registered before the emit below so the server's reply has a listener when it arrives.
        socket.on("getprisoners", onPrisoners);

        try {
            // The request carries the session token as "token" and the sector id as "s_id".
            obj.put("token", politicMe.getSession());
            obj.put("s_id", sectorId);
            socket.emit("getprisoners", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the socket library's thread. args[0] is turned into a String and parsed with the
     * fixed argument 5. Building the view is posted to the main thread.
     */
    Emitter.Listener onPrisoners = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            presos = ProfileUtils.getListOfPolitics(String.valueOf(args[0]), 5);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setLayout();
                }
            });
        }
    };

    private void setLayout() {
        // Uses presos as the listener left it, and passes isPolicial and sectorType so the adapter
        // can set up each row.
        adapterListOtherPolitics = new AdapterListOtherPolitics(presos, getBaseContext(), onClickPolitic(), isPolicial, sectorType);
        recyclerView = (RecyclerView) findViewById(R.id.list_prisoners);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapterListOtherPolitics);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Called by ConfirmDialogFragment on confirmation. value is ignored, and the target is
     * idClicked from the last button tap.
     */
    @Override
    public void onClick(int value) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", politicMe.getSession());
            obj.put("_id", idClicked);
            obj.put("s_id", sectorId);
            // "delegacia" emits "freedoom" and "defensoria" emits "habeasC". Any other sectorType
            // emits nothing.
            if (sectorType.equals("delegacia")) {
                socket.emit("freedoom", obj);
            } else if (sectorType.equals("defensoria")) {
                socket.emit("habeasC", obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private AdapterListOtherPolitics.OnClickPolitic onClickPolitic() {
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {
                // Branches on which view inside the row was tapped: indicar_button asks for
                // confirmation, anything else opens the profile.
                if (view.getId() == R.id.indicar_button) {
                    idClicked = politic.get_id();
                    ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
                    Bundle bundle = new Bundle();
                    // Sends 0 under "value" to the dialog.
                    bundle.putInt("value", 0);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "confirmLiberarPreso");
                } else {
                    if (!UtilsConnectivity.isConnected(getThisContext())) {
                        // When offline, shows a message whose button has an empty listener, so
                        // tapping it only closes the dialog.
                        new AlertDialog.Builder(getThisContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    } else {
                        Intent intent = new Intent(getThisContext(), ProfileActivity.class);
                        intent.putExtra("profile", politic);
                        startActivity(intent);
                    }
                }
            }
        };
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Removes only this listener from the shared socket, so later "getprisoners" replies no
        // longer reach this activity after it is destroyed.
        socket.off("getprisoners", onPrisoners);
        super.onDestroy();
    }

    private Context getThisContext() {
        return this;
    }

}
