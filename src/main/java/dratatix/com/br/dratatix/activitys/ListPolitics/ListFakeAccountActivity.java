/*
 * Shows the accounts listed as suspected fakes, loaded over the shared Socket.IO socket. onCreate
 * registers onFakes on "getFakes" and then emits a request carrying the session token. While it
 * waits, the spinner shows and the window ignores touches. onFakes parses the reply into fakes and
 * posts setLayout through the handler. setLayout builds the list, hides the spinner and restores
 * touch. Button clicks emit "processFake" for the clicked account, other clicks open
 * ProfileActivity, and onDestroy detaches the listener.
 */
package dratatix.com.br.dratatix.activitys.ListPolitics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import dratatix.com.br.dratatix.adapters.AdapterListFakes;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListFakeAccountActivity extends AppCompatActivity {

    private static final String TAG = "ListPublicFunc";
    private Aplicacao aplicacao;
    private BasePolitic politicMe;
    private String idClicked;
    private int whatToDO;
    private String sectorId;
    /**
     * Replaced as a whole by each "getFakes" reply and then read by setLayout on the UI thread.
     */
    private List<BasePolitic> fakes;
    private final int GET_FAKES = 0;
    private final int FREE = 1;
    private boolean isPromotor;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * The application-wide socket outlives this activity, so the listener attached here must be
     * detached in onDestroy.
     */
    private Socket socket;
    /**
     * Created in onCreate, so it posts to the main looper; onFakes needs it because the view
     * changes must happen on the UI thread.
     */
    private Handler handler;
    private AdapterListFakes adapterListFakes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_fake_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        aplicacao = Aplicacao.getInstance();
        politicMe = aplicacao.getPoliticMe();
        isPromotor = getIntent().getBooleanExtra("isPromotor",false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lista de Suspeitos(FAKES)");
        }

        handler = new Handler();

        progressBar = findViewById(R.id.progress_fakes);
        progressBar.setVisibility(View.VISIBLE);
        // The window ignores all touches until setLayout clears this flag, so the screen stays
        // blocked until a reply to "getFakes" arrives.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        JSONObject jsonObject = new JSONObject();
        socket = aplicacao.getSocket();
        // The listener is attached before the request is emitted, so a fast reply cannot arrive
        // while no handler is registered.
        socket.on("getFakes",onFakes);
        try {
            jsonObject.put("token", politicMe.getSession());
            socket.emit("getFakes", jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a fresh adapter on every call, so a second reply replaces the list instead of
     * appending to it. It must run on the UI thread because it changes views and window flags.
     */
    private void setLayout(){
        // The "Processar" label and the isPromotor intent extra are passed straight to the
        // adapter.
        adapterListFakes = new AdapterListFakes(fakes, getBaseContext(), onClickPolitic(),"Processar",isPromotor);
        recyclerView = findViewById(R.id.list_fakes);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterListFakes);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View view) {

                // The button emits "processFake" with the session token, a fixed message, the
                // caller's sector type and the clicked account's id.
                if(view.getId() == R.id.indicar_button){
                    // The clicked id is kept in a field as well as being sent in the request
                    // below.
                    idClicked = politic.get_id();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token",politicMe.getSession());
                        jsonObject.put("m","Usuário suspeito de possuir multiplas contas falsas. Lembrando que se o usuário possui 2 contas, uma sendo a verdadeira e a outra fake para possuir algum tipo de vantagem, a conta verdadeira também deve ser incluída como falsa).");
                        jsonObject.put("s_t",politicMe.getSectorType());
                        jsonObject.put("u_id",idClicked);
                        // No listener for a "processFake" reply is registered here, so emitting
                        // does not reload or change the list.
                        socket.emit("processFake",jsonObject);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }else{
                    // Only the profile path checks connectivity; the button path above emits
                    // without checking.
                    if(!UtilsConnectivity.isConnected(getThisContext())){
                        new AlertDialog.Builder(getThisContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                    }else {
                        Intent it = new Intent(getThisContext(),ProfileActivity.class);
                        it.putExtra("profile",politic);
                        startActivity(it);
                    }
                }

            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Log.d(TAG,"ON OPTIONS");
        // The toolbar's up arrow behaves the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (socket != null) {
            // Passing the same listener instance removes only this activity's handler. Without
            // this, the shared socket would keep calling into a destroyed activity.
            socket.off("getFakes", onFakes);
        }
        super.onDestroy();
    }

    private Context getThisContext(){
        // Inside the anonymous listeners `this` is the listener, so this helper supplies the
        // activity as a Context.
        return this;
    }

    /**
     * Kept in a field so that on and off receive the same instance.
     */
    Emitter.Listener onFakes = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Assumes the reply carries at least one argument; args[0] is logged in its text form.
            Log.d(TAG,String.valueOf(args[0]));
             // args[0] is parsed as text and replaces fakes on each reply. The 5 is passed to
             // ProfileUtils as given.
             fakes = ProfileUtils.getListOfPolitics(String.valueOf(args[0]),5);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setLayout();
                }
            });
        }
    };
}
