/*
 * Lists a sector's judges and lets a qualified player request a judge's impeachment or start the
 * APOSENTAR request. Every request follows the same steps: set whatToDo, construct a new
 * GetPolitics, then execute it. The task runs the matching HttpJudiciary call in the background
 * and updates the screen in onPostExecute. Intent extras supply the sector id, type, president and
 * judiciary. setPresident adds a president card whose interaction callback starts APOSENTAR.
 * Confirming the AbrirImpeachment dialog starts PEDIR_IMPEACHMENT against the judge stored at
 * click time.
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
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpJudiciary;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.dialogfragments.AbrirImpeachment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Judiciary;
import dratatix.com.br.dratatix.fragments.CardSectorPresidentFragment;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListJudgesActivity extends AppCompatActivity implements CardSectorPresidentFragment.OnFragmentInteractionListener, AbrirImpeachment.CallbackOpenImpeachment {
    /**
     * Holds only the most recently started task; earlier tasks keep running on their own.
     */
    private GetPolitics getPolitics;
    private RecyclerView recyclerView;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private String sectorId;
    /**
     * Action codes that GetPolitics copies from whatToDo and switches on.
     */
    private final int GET_JUDGES = 0;
    private final int PEDIR_IMPEACHMENT = 1;
    private final int APOSENTAR = 2;
    /**
     * Read from the intent with -1 as the default. It is sent to every HttpJudiciary call and used
     * in the permission check.
     */
    private int type;
    /**
     * Written by the background thread in the GET_JUDGES case and read again in onPostExecute.
     */
    private List<BasePolitic> basePoliticList;
    private BasePolitic politicMySelf;
    private ProgressBar progressBar;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private String motivo;
    private int whatToDo;
    /**
     * Set when a judge's button is clicked and read when the dialog confirms, because onConfirm
     * receives only the reason.
     */
    private BasePolitic politicToImpeachment;
    private BasePolitic president;
    private Judiciary judiciary;
    /**
     * Passed to the adapter together with the "Pedir Impeachment" label.
     */
    private boolean podePedirImpeachment = false;
    /**
     * Filled by the APOSENTAR request; onPostExecute treats 2 as success.
     */
    private int responseId;
    private static final String TAG = "ListJudges";
    private String timePresident;
    private String executivePresident;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_judges);
        sectorId = getIntent().getStringExtra("sector_id");
        type = getIntent().getIntExtra("type",-1);
        president = (BasePolitic) getIntent().getSerializableExtra("president");
        executivePresident = getIntent().getStringExtra("presidentExecutive");
        timePresident = getIntent().getStringExtra("t_p");
        judiciary = (Judiciary)getIntent().getSerializableExtra("judiciary");
        politicMySelf = aplicacao.getPoliticMe();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Juízes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // politicMySelf must already be set on Aplicacao, or this call fails.
        int politicMe_treatmentPronoun = politicMySelf.getTreatmentPronoun();
        Log.d(TAG,"type: "+type + " ");
        // Verifica se o usuario pode pedir impeachment
        if((type == 10 && politicMe_treatmentPronoun == 2) || (type == 11 && politicMe_treatmentPronoun == 10) || (type == 12 && politicMe_treatmentPronoun == 15)){
            podePedirImpeachment = true;
        }

        progressBar = findViewById(R.id.progress_bar_judges);
        progressBar.setVisibility(View.VISIBLE);
        // Each GetPolitics copies whatToDo when it is created, so the field must be set before the
        // task is constructed. A later assignment does not change a pending task.
        whatToDo = GET_JUDGES;
        getPolitics = new GetPolitics();
        getPolitics.execute();
        // On recreation the fragment manager restores the card that was already added, so it is
        // added only on a fresh start. It is also skipped when judiciary or its president is
        // absent.
        if (savedInstanceState == null && judiciary != null && judiciary.getPresident() != null)
            setPresident();

    }

    @Override
    public void onFragmentInteraction() {
        // Called by the president card. whatToDo is set first because the new task copies it in
        // its field initializer.
        whatToDo = APOSENTAR;
        getPolitics = new GetPolitics();
        getPolitics.execute();
    }
    /**
     * Takes the president from judiciary, not from the intent extra. With no president, the
     * fragment is added without arguments. "isPresident" tells whether the president is this player.
     */
    public void setPresident(){
        president = judiciary.getPresident();
        CardSectorPresidentFragment cardSectorPresidentFragment = new CardSectorPresidentFragment();
        if(president != null) {
            Log.d(TAG, president.getFirstName());
        }
        if(president != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("president", president);
            // Compares the ids of the president and this player to fill the "isPresident"
            // argument.
            bundle.putBoolean("isPresident", president.get_id().equals(politicMySelf.get_id()));
            cardSectorPresidentFragment.setArguments(bundle);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag "sectorFragmentPresident" names this card in the fragment manager.
        fragmentTransaction.add(R.id.frame_sector_president,cardSectorPresidentFragment,"sectorFragmentPresident");
        fragmentTransaction.commit();
    }

    public class GetPolitics extends AsyncTask<Void,Void,List<BasePolitic>> {
        /**
         * This initializer runs when the task is constructed on the UI thread. Later changes to
         * whatToDo therefore do not redirect a task that is already queued.
         */
        private final int action = whatToDo;

        @Override
        protected List<BasePolitic> doInBackground(Void... params) {
            switch (action){
                case GET_JUDGES:
                    // The result goes into the shared field and is also returned; onPostExecute
                    // reads the field.
                    basePoliticList = HttpJudiciary.getJudges(sectorId,type,getTheClassContext());
                    return basePoliticList;

                case PEDIR_IMPEACHMENT:
                    // Uses politicToImpeachment and motivo from the fields set earlier. The call's
                    // result is discarded and the task returns null.
                    HttpJudiciary.pedirImeachmentJudiciary(politicToImpeachment.get_id(),motivo,sectorId,type,getTheClassContext());
                    return null;
                case APOSENTAR:
                    // The code is stored in a field so onPostExecute can choose which toast to
                    // show.
                    responseId = HttpJudiciary.aposentar(sectorId,type);
                    return null;
                default:
                    return null;
            }
        }

        @Override
        protected void onPostExecute(List<BasePolitic> list) {
            // A judge-list load that returns null stops here. A null result
            // from getJudges leaves the spinner visible.
            if(action == GET_JUDGES && basePoliticList == null) return;
            super.onPostExecute(list);
            // Reached by every action except a null judge list, so the spinner hides after both
            // the impeachment and the APOSENTAR requests.
            progressBar.setVisibility(View.GONE);
            if(action == GET_JUDGES){
                // Each load builds a new adapter, and podePedirImpeachment is passed on with the
                // button label.
                adapterListOtherPolitics = new AdapterListOtherPolitics(basePoliticList,getBaseContext(),onClickPolitic(),"Pedir Impeachment",podePedirImpeachment);
                recyclerView = findViewById(R.id.listCandidates);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapterListOtherPolitics);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

            }else if(action == APOSENTAR){
                // Any code other than 2 is shown with its value; for example 0 prints "Error: 0".
                if(responseId != 2) {
                    PrintToast.print("Error: " + responseId, getTheClassContext());
                }else{
                    PrintToast.print("Presidente do Judiciario demitodo!",getTheClassContext());
                }
            }else{
                // The impeachment path only logs when executivePresident is null and does not
                // reload the judge list.
                if(executivePresident == null){
                    Log.d(TAG,"executiPresident Nulo");
                }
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
                // Connectivity is checked before both the impeachment dialog and the profile
                // screen.
                if(!UtilsConnectivity.isConnected(getTheClassContext())){
                    new AlertDialog.Builder(getTheClassContext())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }else {
                    Log.d(TAG, "id da view: " + view.getId());
                    if (view.getId() == R.id.indicar_button) {
                        // Stored for onConfirm, since the dialog callback does not receive the
                        // judge.
                        politicToImpeachment = politic;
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
        this.motivo = motivo;
        Log.d(TAG,"ON INTERACTION APOSENTAR");
        // motivo is stored first because doInBackground reads it from the field.
        whatToDo = PEDIR_IMPEACHMENT;
        Log.d(TAG,String.valueOf(whatToDo));
        getPolitics = new GetPolitics();
        getPolitics.execute();

    }

    /**
     * Returns the activity itself, because `this` inside the anonymous click handler is the
     * handler.
     */
    private Context getTheClassContext(){
        return this;
    }


}
