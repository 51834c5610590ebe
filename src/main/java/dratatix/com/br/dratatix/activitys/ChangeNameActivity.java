package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.adapters.AdapterChangeNames;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.NewNameDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ChangeNames;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

/**
 * Lists pending name changes for sectorId. Accept and refuse go through the adapter, and anyone
 * who is not governor and has no pending request can ask for a new name.
 */
public class ChangeNameActivity extends AppCompatActivity implements NewNameDialog.CallbackNameChangeDialog {

    private final int GET_CHANGE_NAMES = 0, ACCEPT_CHANGE_NAMES = 1, NOT_ACCEPT_CHANGE_NAMES = 2, CHANGE_MY_NAME = 3;
    /**
     * Starts in GET mode so the task launched in onCreate loads the list.
     */
    private int whatToDo = GET_CHANGE_NAMES;
    private RecyclerView recyclerView;
    private Button changeNameBT;
    private BasePolitic politChangeName;
    private String sectorId, newFirsName, newLastName, motivoNewName;
    private List<ChangeNames> changeNamesList;
    private AdapterChangeNames adapterChangeNames;
    private boolean isGovernador;
    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Mudar Nome");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        politicMe = aplicacao.getPoliticMe();
        sectorId = getIntent().getStringExtra("sectorId");
        isGovernador = getIntent().getBooleanExtra("isGovernador", false);

        changeNameBT = (Button) findViewById(R.id.change_name);
        recyclerView = (RecyclerView) findViewById(R.id.list_names_change);

        new GetNamesToChange().execute();
    }

    @Override
    public void onClickChange(String newFirstName, String newLastName, String motivoNewName) {
        this.newFirsName = newFirstName;
        this.newLastName = newLastName;
        this.motivoNewName = motivoNewName;
        // After this request onPostExecute does nothing, so the list is not reloaded.
        whatToDo = CHANGE_MY_NAME;
        new GetNamesToChange().execute();
    }

    AdapterChangeNames.CallbackChangeNames callbackChangeNames(){
        return new AdapterChangeNames.CallbackChangeNames() {
            @Override
            public void onClickPolitic(BasePolitic politic) {
                onClickPolitic2(politic);
            }

            @Override
            public void onClickAccept(BasePolitic politic) {
                // Hidden while the request runs. The reload that follows makes it visible again.
                recyclerView.setVisibility(View.GONE);
                politChangeName = politic;
                whatToDo = ACCEPT_CHANGE_NAMES;
                new GetNamesToChange().execute();
            }

            @Override
            public void onClickNotAccept(BasePolitic politic) {
                recyclerView.setVisibility(View.GONE);
                politChangeName = politic;
                whatToDo = NOT_ACCEPT_CHANGE_NAMES;
                new GetNamesToChange().execute();
            }
        };
    }

    public void onClickPolitic2(BasePolitic politic) {
        if(!UtilsConnectivity.isConnected(getTheContext())){
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        }else {
            Intent it = new Intent(getTheContext(), ProfileActivity.class);
            it.putExtra("profile", politic);
            startActivity(it);
        }
    }

    /**
     * The mode comes from the shared whatToDo field, so a task started before the previous one
     * finishes changes what both of them read.
     */
    class GetNamesToChange extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            switch (whatToDo){
                case GET_CHANGE_NAMES:
                    changeNamesList = HttpSectors.getNamesTochange(sectorId, getTheContext());
                    break;
                case ACCEPT_CHANGE_NAMES:
                    HttpSectors.acceptChangeName(politChangeName.get_id(), sectorId);
                    break;
                case NOT_ACCEPT_CHANGE_NAMES:
                    HttpSectors.refuseName(politChangeName.get_id(), sectorId);
                    break;
                case CHANGE_MY_NAME:
                    HttpSectors.changeMyName(newFirsName, newLastName, motivoNewName);
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(whatToDo == GET_CHANGE_NAMES) {
                // Hides the request button when the user already has a pending change. Governors
                // never see it.
                for(int i=0; i<changeNamesList.size(); i++){
                    if(changeNamesList.get(i).getPolitic().get_id().equals(politicMe.get_id())){
                        changeNameBT.setVisibility(View.GONE);
                    }
                }
                if(isGovernador){
                    changeNameBT.setVisibility(View.GONE);
                }
                // Set on every reload, replacing the previous listener.
                changeNameBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewNameDialog newNameDialog = new NewNameDialog();
                        newNameDialog.show(getSupportFragmentManager(), "newNameDialog");
                    }
                });
                recyclerView.setVisibility(View.VISIBLE);
                adapterChangeNames = new AdapterChangeNames(getTheContext(), changeNamesList, callbackChangeNames(), isGovernador);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(itemAnimator);
                recyclerView.setAdapter(adapterChangeNames);
            }else if((whatToDo == ACCEPT_CHANGE_NAMES) || (whatToDo == NOT_ACCEPT_CHANGE_NAMES)){
                whatToDo = GET_CHANGE_NAMES;
                new GetNamesToChange().execute();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Same role as in the other screens: this from inside the inner task.
     */
    private Context getTheContext(){
        return this;
    }

}
