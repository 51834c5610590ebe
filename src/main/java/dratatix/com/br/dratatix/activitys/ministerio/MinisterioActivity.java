/*
 * Shows one ministry or secretariat passed in through the launching Intent and lets the user act
 * on it through buttons, dialogs and network calls. onCreate reads the Ministerio, sector id,
 * sector number and isPresident flag, fills the budget, post name and minister views, and shows
 * each button only when the user's role and the ministry's state allow it. Dialog callbacks and
 * button clicks store their inputs in fields, set whatToDo and start a MinisterioCargosAsync. That
 * task runs the matching HttpMinisterios or HttpLastNews call off the main thread and reacts when
 * it finishes. Picking a journal from the promotion list opens CriarPropagandaDialog, whose
 * confirm creates the advertisement and then reloads the journal list.
 */
package dratatix.com.br.dratatix.activitys.ministerio;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.HttpMinisterios;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.laws.NewLawActivity;
import dratatix.com.br.dratatix.adapters.AdapterJournalsForPromotion;
import dratatix.com.br.dratatix.dialogfragments.ContratarMinistro_Dialog;
import dratatix.com.br.dratatix.dialogfragments.CriarPropagandaDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.NovoCargoMinisterioDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Ministerio;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;
import java.util.List;

public class MinisterioActivity extends AppCompatActivity implements ContratarMinistro_Dialog.OnClickContratarMinisterio, NovoCargoMinisterioDialogFragment.CallbackNovoCargo, CriarPropagandaDialog.OnClickConfirm {

    private final static String TAG = "MinisterioAct";
    private TextView verbaTV, nameCargoTV, chefePastaTV;
    private Button editarCargoBT, contrarMinistroBT, demitirMinistroBT, criarLeiBT, criarPropagandaBT;
    private Ministerio ministerio;
    private boolean amIminister = false, isPresident;
    /**
     * These fields carry inputs from the dialogs to the next background task, and responseId
     * carries the server's answer back to onPostExecute.
     */
    private String nomeCargo, sectorId, idNovoMinistro, body, ministroIdDemitir, idDemitir, advertiseJournalId, textAdvertise;
    /**
     * whatToDo picks the action for the next MinisterioCargosAsync; sectorNumber falls back to 100
     * when the Intent has no value.
     */
    private int responseId, whatToDo, sectorNumber;
    private double advertiseValue;
    /**
     * Action codes stored in whatToDo and matched by both switches of MinisterioCargosAsync.
     */
    private final int NOVO_CARGO = 0, APAGAR_CARGO = 1, CONTRATAR_MINISTRO = 2, DEMITIR_MINISTRO = 3, GET_JORNAULS = 4, CREATE_PROMOTION = 5;
    private RecyclerView mRecyclerView;
    private List<Jornal> jornalList;
    private AdapterJournalsForPromotion mAdapterJournalsForPromotion;
    BasePolitic politicMe;
    private boolean updateMinisterios = false;
    private ContratarMinistro_Dialog contratarMinistro_dialog;
    Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ministerio);

        // Missing extras fall back to isPresident false and sectorNumber 100; the cast ministerio
        // must be present, because it is used without a null check below.
        isPresident = getIntent().getBooleanExtra("isPresident", false);
        ministerio = (Ministerio) getIntent().getSerializableExtra("ministerio");
        sectorId = getIntent().getStringExtra("sectorId");
        sectorNumber = getIntent().getIntExtra("sectorNumber", 100);
        politicMe = aplicacao.getPoliticMe();

        contrarMinistroBT = (Button) findViewById(R.id.button_novo_ministro);
        demitirMinistroBT = (Button) findViewById(R.id.demitir_ministro);
        editarCargoBT = (Button) findViewById(R.id.button_editar_cargo);
        criarLeiBT = (Button) findViewById(R.id.button_criar_lei);
        criarPropagandaBT = findViewById(R.id.criar_propaganda);
        verbaTV = (TextView) findViewById(R.id.verba_em_caixa);
        nameCargoTV = (TextView) findViewById(R.id.name_cargo);
        chefePastaTV = (TextView) findViewById(R.id.chefe_pasta);
        mRecyclerView = findViewById(R.id.recycler_journals);

        // A filled post shows the minister's name as a link to their profile and hides both the
        // rename and hire buttons.
        if (ministerio.getMinistro() != null) {
            BasePolitic ministro = ministerio.getMinistro();
            String nameMinistro = ministro.getFirstName() + " " + ministro.getLastName();
            chefePastaTV.setText(nameMinistro);
            chefePastaTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(ministerio.getMinistro());
                }
            });
            editarCargoBT.setVisibility(View.GONE);
            contrarMinistroBT.setVisibility(View.GONE);

        }
        if (ministerio.getNameCargo() != null) {
            nameCargoTV.setText(ministerio.getNameCargo());
        }
        // The budget is prefixed with "$ " by plain string concatenation, so the number keeps its
        // default text form.
        String verba = "$ " + ministerio.getValorEmCaixa();
        verbaTV.setText(verba);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(ministerio.getName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Only a president viewing an empty post may name it; for non-presidents the button is
        // hidden. A filled post already hid it above.
        if (ministerio.getMinistro() == null && isPresident) {
            editarCargoBT.setVisibility(View.VISIBLE);
            editarCargoBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPresident) {
                        NovoCargoMinisterioDialogFragment novoCargoFragment = new NovoCargoMinisterioDialogFragment();
                        novoCargoFragment.show(getSupportFragmentManager(), "novoCargoFragment");
                    } else {
                        Toast.makeText(getTheContext(), "Somente o chefe do executivo pode criar um novo cargo", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (!isPresident) {
            editarCargoBT.setVisibility(View.GONE);
        }
        // Hiring needs an empty post that already has a name, and a president.
        if (ministerio.getMinistro() == null && ministerio.getNameCargo() != null && isPresident) {
            contrarMinistroBT.setVisibility(View.VISIBLE);
            contrarMinistroBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPresident) {
                        contratarMinistro_dialog = new ContratarMinistro_Dialog();
                        Bundle bundle = new Bundle();
                        contratarMinistro_dialog.setArguments(bundle);
                        contratarMinistro_dialog.show(getSupportFragmentManager(), "contratarMinistroDialog");
                    } else {
                        Toast.makeText(getTheContext(), "Somente o chefe do executivo pode contratar para um cargo", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Firing is offered only to a president and only while the post has a minister.
        if (ministerio.getMinistro() != null && isPresident) {
            demitirMinistroBT.setVisibility(View.VISIBLE);
            demitirMinistroBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPresident) {
                        // The field must be set before the task is built, because the task copies
                        // it in its constructor.
                        whatToDo = DEMITIR_MINISTRO;
                        new MinisterioCargosAsync().execute();
                    } else {
                        Toast.makeText(getTheContext(), "Somente o chefe do executivo pode contratar para um cargo público", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Law and advertising buttons appear only when the signed-in politician is this post's
        // minister, matched by id; politicMe must be non-null whenever a minister exists.
        if (ministerio.getMinistro() != null && ministerio.getMinistro().get_id().equals(politicMe.get_id())) {
            criarLeiBT.setVisibility(View.VISIBLE);
            criarLeiBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent newLawActivity = new Intent(getTheContext(), NewLawActivity.class);
                    // The sector number is passed under the key "sectorType".
                    newLawActivity.putExtra("sectorId", sectorId);
                    newLawActivity.putExtra("sectorType", sectorNumber);
                    startActivity(newLawActivity);
                }
            });
            criarPropagandaBT.setVisibility(View.VISIBLE);
            criarPropagandaBT.setEnabled(true);
            criarPropagandaBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "VEM AQUI MAS NAO ABRE");
                    // Loads the journals that accept promotions; onPostExecute then builds the
                    // list through setView.
                    whatToDo = GET_JORNAULS;
                    new MinisterioCargosAsync().execute();
                }
            });

        }

    }

    @Override
    public void onClickContratar(String idNovoMinistro, String body) {
        this.idNovoMinistro = idNovoMinistro;
        this.body = body;
        whatToDo = CONTRATAR_MINISTRO;
        if (contratarMinistro_dialog != null && !contratarMinistro_dialog.isVisible()) {
            contratarMinistro_dialog.dismiss();
        }
        new MinisterioCargosAsync().execute();
        // The static flag makes MinisterioEditActivity reload its list on its next onResume.
        MinisterioEditActivity.updateMinisterios = true;
        PrintToast.print("E-mail com proposta de emprego enviado", getTheContext());
    }

    @Override
    public void onClickCriar(String nameCargo) {
        nomeCargo = nameCargo;
        whatToDo = NOVO_CARGO;
        new MinisterioCargosAsync().execute();
        MinisterioEditActivity.updateMinisterios = true;
    }

    @Override
    public void confirm(double value, String journalId, String text) {
        textAdvertise = text;
        advertiseJournalId = journalId;
        advertiseValue = value;

        whatToDo = CREATE_PROMOTION;
        new MinisterioCargosAsync().execute();
    }

    /**
     * Copies the shared field whatToDo when it is created, and both doInBackground and
     * onPostExecute branch on that copy, so set the field right before each new task.
     */
    class MinisterioCargosAsync extends AsyncTask<Void, Void, Void>{
        private final int acao = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            // Results land in shared fields (responseId, jornalList) that onPostExecute reads
            // later on the main thread.
            switch (acao){
                case NOVO_CARGO:
                    responseId = HttpMinisterios.newCargoMinisterio(sectorId, sectorNumber, ministerio.get_id(), nomeCargo, getTheContext());
                    break;
                case APAGAR_CARGO:
                    break;
                case CONTRATAR_MINISTRO:
                    // The request combines the post name, ministry name and ministry id with the
                    // hired politician's id and the message body.
                    responseId = HttpMinisterios.contratarMinistro(sectorId, sectorNumber, ministerio.getNameCargo(), ministerio.getName(), ministerio.get_id(), idNovoMinistro, body);
                    break;
                case DEMITIR_MINISTRO:
                    responseId = HttpMinisterios.demitirMinistro(sectorId, sectorNumber, ministerio.get_id());
                    break;
                case GET_JORNAULS:
                    // A null result is tolerated, because setView replaces it with an empty list.
                    jornalList = HttpLastNews.getJournalsForPromotions();
                    break;
                case CREATE_PROMOTION:

                    responseId = HttpLastNews.newAdvertise(ministerio.get_id(), sectorNumber, textAdvertise, advertiseJournalId, advertiseValue, ministerio.getName());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            switch (acao){
                case NOVO_CARGO:
                    break;
                case APAGAR_CARGO:
                    break;
                case CONTRATAR_MINISTRO:
                    // A response of 2 returns result code 1 to the caller and closes the screen;
                    // any other value leaves it open.
                    if (responseId == 2) {
                        setResult(1);
                        finish();
                    }
                    break;
                case DEMITIR_MINISTRO:
                    break;
                case GET_JORNAULS:
                    setView();
                    break;
                case CREATE_PROMOTION:
                    // After an advertisement is created, the journal list is fetched again and
                    // rebuilt. whatToDo is set first because the new task copies it.
                    whatToDo = GET_JORNAULS;
                    new MinisterioCargosAsync().execute();
                    break;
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
     * Opens the tapped politician's profile only when the device is connected; otherwise it shows
     * the no-internet dialog instead.
     */
    private void onClickPolitic(BasePolitic basePolitic) {
        if (!UtilsConnectivity.isConnected(getTheContext())) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getTheContext(), ProfileActivity.class);
            intent.putExtra("profile", basePolitic);
            startActivity(intent);
        }
    }

    /**
     * Builds a new adapter on each call and passes it the ministry's budget along with the
     * journals. A null list becomes an empty one so the adapter always gets a list.
     */
    private void setView() {

        if (jornalList == null)
            jornalList = new ArrayList<>();

        mAdapterJournalsForPromotion = new AdapterJournalsForPromotion(jornalList, getCallbackPay(), getTheContext(), ministerio.getValorEmCaixa());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setAdapter(mAdapterJournalsForPromotion);

        mRecyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Each payPromotion tap packs the journal id and value into the arguments of a new
     * CriarPropagandaDialog; its confirmation comes back through confirm.
     */
    private AdapterJournalsForPromotion.Callback getCallbackPay() {
        return new AdapterJournalsForPromotion.Callback() {
            @Override
            public void payPromotion(String journalId, double value) {
                Bundle bundle = new Bundle();
                bundle.putString("journalId", journalId);
                bundle.putDouble("value", value);
                CriarPropagandaDialog criarPropagandaDialog = new CriarPropagandaDialog();
                criarPropagandaDialog.setArguments(bundle);
                criarPropagandaDialog.show(getSupportFragmentManager(), "criarPropaganda");
            }
        };
    }

    /**
     * Returns the activity itself, so code inside anonymous listeners, where this means the
     * listener, can reach the activity as a Context.
     */
    private Context getTheContext(){
        return this;
    }
}
