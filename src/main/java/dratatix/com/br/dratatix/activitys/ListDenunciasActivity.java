/*
 * Shows the reports (denúncias) for one sector, which arrive over the shared socket, and lets the
 * user archive or accept a report or open a politician's profile. onCreate reads the sector and
 * promoter flag from the intent, registers a one-shot "getdenuncias" listener and then emits the
 * request. The listener parses the reply on the socket thread into denunciaList and builds the
 * adapter on the UI thread. Accepting a report stores its fields in this activity and opens
 * DenunciaDialogFragmentPromoter; that dialog's onClickSend then emits "aceitardenuncia" from the
 * stored fields, so onClickAceitar must run before onClickSend.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.AdapterDenuncias;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragmentPromoter;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Denuncia;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListDenunciasActivity extends AppCompatActivity implements DenunciaDialogFragmentPromoter.CallbackDenuncia {
    private static final String TAG = "ListDenuncias";
    private Aplicacao aplicacao;
    private RecyclerView recyclerView;
    private List<Denuncia> denunciaList;

    private String sectorId;
    private String sectorType;
    private boolean isPromoter;
    private BasePolitic politcMe;
    private Socket socket;
    private Emitter.Listener onGetDenuncias;
    private TextView mensagemTV;
    private String motivo;
    private String idAutor;
    private String idReu;
    private Denuncia denunciaSelected;

    /**
     * The list exists from construction so the socket listener can append to it. The application
     * singleton supplies the logged-in politician and the socket.
     */
    public ListDenunciasActivity() {
        denunciaList = new ArrayList<>();
        aplicacao = Aplicacao.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_denuncias);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Denúncias");
        }

        Intent callingIntent = getIntent();
        sectorId = callingIntent.getStringExtra("sectorId");
        sectorType = callingIntent.getStringExtra("sectorType");
        // The intent key is spelled "isPromotor"; when it is absent the screen acts as a
        // non-promoter and the flag is passed on to the adapter.
        isPromoter = callingIntent.getBooleanExtra("isPromotor", false);
        politcMe = aplicacao.getPoliticMe();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_denuncias);
        mensagemTV = (TextView) findViewById(R.id.mensagem);
        socket = aplicacao.getSocket();

        // Runs on the socket's thread, not the main thread, so every view change below goes
        // through runOnUiThread.
        onGetDenuncias = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                // Cada item é o denunciado; "d_f" traz os dados da denúncia e "autor" o denunciante
                JSONArray jsonArray = (JSONArray) args[0];

                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Items whose "d_f" is missing or null produce no row.
                        if (!jsonObject.isNull("d_f")) {
                            JSONObject jsonDenuncia = jsonObject.getJSONObject("d_f");
                            Denuncia denuncia = new Denuncia();
                            // The reported politician is built from the whole item, while the
                            // reporter comes from its nested "autor" object.
                            denuncia.setDenunciado(SectorsUtils.createOtherPolitics(jsonObject));
                            // With a null "autor" the denunciante stays unset, and onClickAceitar
                            // then ignores the tap.
                            if (!jsonObject.isNull("autor")) {
                                denuncia.setDenunciante(SectorsUtils.createOtherPolitics(jsonObject.getJSONObject("autor")));
                            }
                            if (!jsonDenuncia.isNull("m")) denuncia.setMotivo(jsonDenuncia.getString("m"));
                            if (!jsonDenuncia.isNull("s_id")) denuncia.setSectorId(jsonDenuncia.getString("s_id"));
                            if (!jsonDenuncia.isNull("s_t")) denuncia.setSectorType(jsonDenuncia.getString("s_t"));
                            denunciaList.add(denuncia);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is attached only when at least one report was parsed.
                        // Otherwise the recycler keeps no adapter and the message view shows the
                        // empty text instead.
                        if (denunciaList.size() > 0) {
                            mensagemTV.setVisibility(View.GONE);
                            AdapterDenuncias adapterDenuncias = new AdapterDenuncias(denunciaList, getThisContext(), isPromoter, onClick());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getThisContext());
                            recyclerView.setLayoutManager(linearLayoutManager);
                            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
                            recyclerView.setAdapter(adapterDenuncias);
                            recyclerView.setItemAnimator(defaultItemAnimator);
                        } else {
                            mensagemTV.setText("Não há nenhuma denúncia no momento.");
                        }
                    }
                });
            }
        };
        // once removes the listener after the first "getdenuncias" event. It is registered before
        // the emit so an early reply is still caught.
        socket.once("getdenuncias", onGetDenuncias);

        JSONObject jsonObject = new JSONObject();
        try {
            // The request carries the session token and the sector type and id taken from the
            // intent.
            jsonObject.put("token", politcMe.getSession());
            jsonObject.put("s_t", sectorType);
            jsonObject.put("s_id", sectorId);
            socket.emit("getdenuncias", jsonObject);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }

    /**
     * A new callback object is built on each call. Its methods use this activity's fields and
     * socket, and list positions index denunciaList, the same list the adapter shows.
     */
    public AdapterDenuncias.CallbackDenuncias onClick () {
        return new AdapterDenuncias.CallbackDenuncias() {
            @Override
            public void onClickArquivar(String rId, String dId) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("d_id", dId);
                    jsonObject.put("token", politcMe.getSession());
                    jsonObject.put("r_id", rId);
                    jsonObject.put("s_id", sectorId);
                    socket.emit("arquivardenuncia", jsonObject);
                } catch (JSONException jsonEx) {
                    jsonEx.printStackTrace();
                }
            }

            @Override
            public void onClickAceitar(int position) {
                if (denunciaList.get(position).getDenunciante() == null) return;
                denunciaSelected = denunciaList.get(position);
                motivo = denunciaSelected.getMotivo();
                idAutor = denunciaSelected.getDenunciante().get_id();
                idReu = denunciaSelected.getDenunciado().get_id();
                // Overwrites the sector fields read from the intent, so later archive and send
                // requests use the selected report's sector.
                sectorId = denunciaSelected.getSectorId();
                sectorType = denunciaSelected.getSectorType();

                // The dialog receives only the sector; the reason and both politician ids stay in
                // fields until onClickSend.
                Bundle bundle = new Bundle();
                bundle.putString("sectorType", sectorType);
                bundle.putString("sectorId", sectorId);
                DenunciaDialogFragmentPromoter denuncia = new DenunciaDialogFragmentPromoter();
                denuncia.setArguments(bundle);
                denuncia.show(getSupportFragmentManager(), "DenunciaDialogFragmentPromoter");
            }

            @Override
            public void onClickPolitic(BasePolitic politic) {
                onClickPolitics(politic);
            }
        };
    }

    /**
     * Without a connection an explanatory dialog is shown and no profile is opened.
     */
    private void onClickPolitics(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(this)) {
            DialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent profileActivity = new Intent(this, ProfileActivity.class);
            // The politician travels in the intent as an extra under "profile", which
            // ProfileActivity's fragment can read back.
            profileActivity.putExtra("profile", politic);
            startActivity(profileActivity);
        }
    }

    @Override
    public void onClickSend(int infosQtd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("l_n", infosQtd);
            jsonObject.put("s_id", sectorId);
            jsonObject.put("s", sectorType);
            jsonObject.put("token", politcMe.getSession());
            jsonObject.put("u_a", denunciaSelected.getDenunciante().get_id());
            jsonObject.put("u_r", denunciaSelected.getDenunciado().get_id());
            jsonObject.put("m", motivo);
            socket.emit("aceitardenuncia", jsonObject);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }

    @Override
    public void onClickCancel() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inside anonymous classes, this refers to the inner object, so they call this helper to get
     * the activity as a Context.
     */
    private Context getThisContext() {
        return this;
    }
}
