/*
 * Shows a sector's public servants, either active staff or candidates depending on the "typeList"
 * extra, and lets the user dismiss or hire one or open their profile. onCreate reads the sector
 * and list type from the Intent, sets the title, blocks touches behind a progress bar and runs
 * GetPoliciais. That one task class does three jobs, chosen by the whatToDO field set before
 * execute: loading the list, dismissing or hiring. The click listener sets idClicked and whatToDO
 * before starting a new task, so the background thread reads those fields as shared state.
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
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpFuncionariosPublicos;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class ListPublicFunctionsActivity extends AppCompatActivity {

    private static final String TAG = "ListPublicFunc";
    private List<BasePolitic> policiais;
    private RecyclerView recyclerView;
    private AdapterListOtherPolitics adapterListOtherPolitics;
    private ProgressBar progressBar;
    /**
     * Codes stored in whatToDO that tell GetPoliciais which server call to make.
     */
    private final int GET_POLITICS = 0, FIRE = 1, CONTRATAR = 2;
    /**
     * typeLyst holds the "typeList" extra; the value "ativa" selects the active-staff variant
     * everywhere, and any other string selects candidates.
     */
    private String sectorId, sectorType, idClicked, typeLyst;
    private int whatToDO, typeOfList;
    private boolean isPresident;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_public_functions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        sectorId = getIntent().getStringExtra("sectorId");
        sectorType = getIntent().getStringExtra("sectorType");
        // "typeList" must be present, since typeLyst.equals is called on it here and in the task,
        // so a missing extra throws NullPointerException.
        typeLyst = getIntent().getStringExtra("typeList");
        typeOfList = getIntent().getIntExtra("typeOfList", 0);
        isPresident = getIntent().getBooleanExtra("isPresident", false);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // typeOfList: 0 polícia, 1 defensoria, 2 promotoria, 4 economia
            if(typeLyst.equals("ativa")){
                // Value 4 gets a title only for candidate lists; for an active list, or any value
                // not matched, the toolbar keeps its default title.
                if(typeOfList == 0) {
                    getSupportActionBar().setTitle("Policiais da Ativa");
                }else if(typeOfList == 1) {
                    getSupportActionBar().setTitle("Defensores Públicos");
                } else if(typeOfList == 2) {
                    getSupportActionBar().setTitle("Promotores Públicos");
                }

            }else{
                if(typeOfList == 0){
                    getSupportActionBar().setTitle("Lista de Concursados");
                }else if(typeOfList == 1) {
                    getSupportActionBar().setTitle("Candidatos a Prova da Ordem");
                } else if(typeOfList == 2) {
                    getSupportActionBar().setTitle("Candidatos ao MP");
                } else if(typeOfList == 4) {
                    getSupportActionBar().setTitle("Candidatos a Economistas");
                }
            }

        }

        progressBar = findViewById(R.id.progress_public_functions);
        progressBar.setVisibility(View.VISIBLE);
        // Blocks touches on the whole window while loading; onPostExecute clears the flag.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // whatToDO must be set before execute because doInBackground reads it when it runs.
        whatToDO = GET_POLITICS;
        GetPoliciais getPoliciais = new GetPoliciais();
        getPoliciais.execute();
    }



    /**
     * An AsyncTask instance can be executed only once, which is why every action creates a new
     * GetPoliciais.
     */
    private class GetPoliciais extends AsyncTask<Void, Void, List<BasePolitic>>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<BasePolitic>doInBackground(Void... voids) {
            String httpName;
            // Only GET_POLITICS returns a list; FIRE and CONTRATAR break out and return null after
            // sending the contract change for idClicked.
            switch (whatToDO){
                case GET_POLITICS:
                    Log.d(TAG,typeLyst);
                    if(typeLyst.equals("ativa")){
                         httpName = "https://game-server.example/funcionariospublicosativa";
                    }else {
                         httpName = "https://game-server.example/funcionariospublicoscandidatos";
                    }

                    // Assigns the field as well as returning it, because onPostExecute checks the
                    // field rather than its parameter.
                    policiais = HttpFuncionariosPublicos.getFuncionariosPublicos(
                            getThisContext(), sectorId, sectorType, httpName, typeOfList);
                    return policiais;

                case FIRE:
                    HttpFuncionariosPublicos.funcionarioContrato(getThisContext(),
                            sectorId, sectorType, idClicked, "https://game-server.example/dismiss");

                    break;

                case CONTRATAR:
                    HttpFuncionariosPublicos.funcionarioContrato(getThisContext(),
                            sectorId, sectorType, idClicked, "https://game-server.example/promoter");

                    break;

            }

            return null;
    }
        @Override
        protected void onPostExecute(List<BasePolitic> basePolitics) {
            super.onPostExecute(basePolitics);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressBar.setVisibility(View.GONE);
            // For example, after a dismissal the task returns null, but policiais still holds the
            // list loaded on start, so the activity stays open and, with whatToDO set to FIRE, the
            // list is not rebuilt; only an initial load that yields null closes the screen.
            if(policiais == null){
                finish();
            }else {
                if(whatToDO == GET_POLITICS) {
                    setLayout();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLayout(){

        String buttonText;
        // The button label follows the list type, "Aposentar" for active staff and "Contratar" for
        // candidates, matching the FIRE or CONTRATAR action the click handler picks for the same
        // typeLyst.
        if(typeLyst.equals("ativa")){
            buttonText = "Aposentar";
        }else {
            buttonText = "Contratar";
        }

        adapterListOtherPolitics = new AdapterListOtherPolitics(policiais, getBaseContext(), onClickPolitic(), buttonText, isPresident);
        recyclerView = findViewById(R.id.list_public_functions);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterListOtherPolitics);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Lets anonymous inner classes pass the activity as a Context, since this inside them refers
     * to the inner object.
     */
    private Context getThisContext(){
        return this;
    }

    private AdapterListOtherPolitics.OnClickPolitic onClickPolitic(){
        return new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic basePolitic, View view) {
                // The indicar_button sends the dismiss or hire request for the tapped entry; a tap
                // anywhere else opens the profile, but only after a connectivity check.
                if(view.getId() == R.id.indicar_button) {
                    idClicked = basePolitic.get_id();
                    // whatToDO is set after construction but before execute, which is in time
                    // because doInBackground reads it only once the task runs; these actions show
                    // no progress bar.
                    GetPoliciais getPoliciais = new GetPoliciais();
                    if (typeLyst.equals("ativa")) {
                        whatToDO = FIRE;
                    } else {
                        whatToDO = CONTRATAR;
                    }
                    getPoliciais.execute();
                }else {
                    if(!UtilsConnectivity.isConnected(getThisContext())){
                        // The positive button's listener is empty, so pressing it only closes the
                        // dialog.
                        new AlertDialog.Builder(getThisContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                })
                                .show();
                    }else {
                        Intent intent = new Intent(getThisContext(), ProfileActivity.class);
                        // The whole BasePolitic travels as an extra under "profile", so its type
                        // must be Serializable or Parcelable.
                        intent.putExtra("profile", basePolitic);
                        startActivity(intent);
                    }
                }
                Log.d(TAG, "VEIO NESSA MERDA "+ typeLyst);
            }
        };
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id_menu = item.getItemId();
        Log.d(TAG, "ON OPTIONS");

        //noinspection SimplifiableIfStatement
        if (id_menu == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
