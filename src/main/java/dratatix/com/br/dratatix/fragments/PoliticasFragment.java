/*
 * Shows the list of political sectors fetched from the server and lets the user open a sector's
 * detail screen. On creation it reads the user's politic and any sector list already passed in the
 * activity's Intent. Then it either starts the getPolitics AsyncTask or, when offline, shows an
 * internet dialog and displays the passed-in list. Pull-to-refresh and updateSectors start a new
 * fetch. When the fetch returns a non-empty list, onPostExecute stores it in sectorsRunnings and
 * rebuilds the RecyclerView through createTheRecyclerView. The instance is retained across
 * configuration changes, so the task field and the list survive a rotation.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.adapters.AdapterSectors;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PoliticasFragment extends Fragment{

    //Android libraries:
    SwipeRefreshLayout swipeRefreshLayout;
    View view;
    private RecyclerView recyclerView;

    //Network:
    getPolitics getPolitics;

    //Variables:
    private static final String TAG = "PoliticaFrag";
    private Aplicacao aplicacao = Aplicacao.getInstance();

    //HashMap:
    HashMap<String, String> params;

    //Lists:
    List<BaseSectorsRunnings> sectorsRunnings;

    //Objects:
    public BasePolitic politicMySelf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, fields such as getPolitics and sectorsRunnings keep
        // their values when the view is recreated. The check in onCreateView depends on this.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_politicas, container, false);
        // Both values come from the hosting activity's Intent. The sector list there is only a
        // starting value until a fetch replaces it.
        politicMySelf = (BasePolitic) getActivity().getIntent().getSerializableExtra("politcMySelf");
        if (getActivity().getIntent().getSerializableExtra("sectorsRunnings") != null) {
            sectorsRunnings = (List<BaseSectorsRunnings>) getActivity().getIntent().getSerializableExtra("sectorsRunnings");
        }

        // A non-null getPolitics means a fetch was already started for this retained instance. The
        // view is then rebuilt from the retained list, with no new request.
        if (getPolitics == null) { //Se a busca ainda não foi iniciada, iniciá-la.

            //se não tiver conexão com a internet, imprimir esta verificação:
            if (!UtilsConnectivity.isConnected(getContext())){
                openAlertDialog(getContext());
                // Offline with no passed-in list, the screen stays empty until a refresh succeeds.
                if (sectorsRunnings != null) {
                    createTheRecyclerView();
                }
            } else {
                getPolitics = new getPolitics();//Inicia a classe
                getPolitics.execute(); //Executa a classe.
            }
        } else {
            createTheRecyclerView();
        }

        // Assigned after the task is started, but onPostExecute runs on the main thread only after
        // this method returns. By then the task sees this field set.
        swipeRefreshLayout = view.findViewById(R.id.sectors_swipe);
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.blue, R.color.green);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped at once when offline. Otherwise the task's
                // onPostExecute stops it.
                if (!UtilsConnectivity.isConnected(getContext())){
                    swipeRefreshLayout.setRefreshing(false);
                    openAlertDialog(getContext());
                } else {
                    getPolitics = new getPolitics();
                    getPolitics.execute();
                }
            }
        });

        return view;
    }

    public void openAlertDialog(Context context){
        //se não tiver conexão com a internet, imprimir esta verificação:
        InternetDialogFragment dialog = new InternetDialogFragment();
        dialog.show(getFragmentManager(), "internetDialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current politic and list under the keys "politic" and "basicRunners". These
        // differ from the Intent keys read in onCreateView.
        outState.putSerializable("politic", politicMySelf);
        outState.putSerializable("basicRunners", (Serializable) sectorsRunnings);
    }

    //Atualizar o sector list:
    public void updateSectors(){
        // Starts a fetch without the connectivity check used elsewhere. The result still lands
        // through onPostExecute.
        getPolitics = new getPolitics();
        getPolitics.execute();
    }

    private void createTheRecyclerView() {
        // Uses the view from the latest onCreateView, so after a rotation the new RecyclerView
        // gets the adapter.
        RecyclerView listRunners = view.findViewById(R.id.ListRunnersElections);
        recyclerView = listRunners;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listRunners.setLayoutManager(linearLayoutManager);
        // A new adapter is built over sectorsRunnings each time, so the displayed rows always
        // match the list field.
        AdapterSectors adapterSectors = new AdapterSectors(getActivity(), sectorsRunnings, onClickSector());
        listRunners.setAdapter(adapterSectors);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        listRunners.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);
    }

    private AdapterSectors.SectorsOnClickListener onClickSector() {
        return new AdapterSectors.SectorsOnClickListener() {
            @Override
            public void onClickSector(View view, int index) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                } else {
                    // The tapped index is resolved against the current sectorsRunnings, the same
                    // list the adapter was built from. The whole list and the user's politic go
                    // along to SectorActivity.
                    BaseSectorsRunnings sectors = sectorsRunnings.get(index);
                    Intent intentSector = new Intent(getActivity(), SectorActivity.class);
                    intentSector.putExtra("sector", sectors);
                    intentSector.putExtra("sectorsRunnings", (Serializable) sectorsRunnings);
                    intentSector.putExtra("politcMySelf", politicMySelf);
                    startActivity(intentSector);
                }
            }
        };
    }


    //Busca os setores no servidor

    private class getPolitics extends AsyncTask<Void, Void, List<BaseSectorsRunnings>> {
        @Override
        protected List<BaseSectorsRunnings> doInBackground(Void... voids) {
            List<BaseSectorsRunnings> basicList = HttpSectors.getSectors(getContext());
            // An empty server list is turned into null, so onPostExecute treats "empty" and
            // "failed" alike and keeps the list already shown.
            if (basicList == null || basicList.size() == 0) {
                return null;
            } else {
                return basicList;
            }
        }

        @Override
        protected void onPostExecute(List<BaseSectorsRunnings> list) {
            // If the view was never created, the result is discarded, and sectorsRunnings keeps
            // its old value.
            if (swipeRefreshLayout != null) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (list != null) {
                    super.onPostExecute(list);
                    sectorsRunnings = list;
                    createTheRecyclerView();
                }

            }
        }
    }
}
