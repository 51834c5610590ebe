/*
 * Lets the user search by nickname, by bank or by one of a range of political and judicial levels,
 * and shows the results in a single RecyclerView. The spinner sets a search-kind key, and the
 * search button starts a Pesquisar AsyncTask once at least three characters are typed. The task
 * calls the matching Http service in the background and stores the result in one of the fragment's
 * list fields. On the main thread it then picks an adapter for that kind and attaches a click
 * listener. The listener opens a profile, bank, sector or judiciary activity for the tapped item.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.Services.HttpPesquisar;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.JudiciaryActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.activitys.bank.BankActivity;
import dratatix.com.br.dratatix.adapters.AdapterJudiciaries;
import dratatix.com.br.dratatix.adapters.AdapterListOtherPolitics;
import dratatix.com.br.dratatix.adapters.AdapterSectors;
import dratatix.com.br.dratatix.adapters.BankAdapter;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Judiciary;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.Serializable;
import java.util.List;

public class PesquisasFragment extends Fragment {

    //Views
    private EditText pesquisarET;
    private ImageButton pesquisarBT;
    private RecyclerView recyclerViewPesquisa;
    private AppCompatSpinner spinner;

    //Variables
    private String itemSelected, searchText;

    //int:
    private int whatToDo;
    private final int PESQUISAR_APELIDO = 0, PESQUISAR_BANK = 1, PESQUISAR_ESTADO = 2;

    //List:
    private List<BasePolitic> basePoliticList;
    /**
     * These result lists are written by Pesquisar on its background thread, then read in
     * onPostExecute and by the click listeners. A search replaces only the list for its own kind,
     * so nick and bank results never touch sectorsList.
     */
    private List<Bank> bankList;
    private List<BaseSectorsRunnings> sectorsList;
    private List<Judiciary> judiciaryList;

    //Instances:
    Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pesquisas, container, false);
        pesquisarET = view.findViewById(R.id.pesquisar);
        pesquisarBT = view.findViewById(R.id.pesquisar_apelido_button);
        recyclerViewPesquisa = view.findViewById(R.id.recycler_view_pesquisar);
        spinner = view.findViewById(R.id.spinner_pesquisa);
        // The spinner entries come from R.array.list_pesquisa. The listener below assumes that
        // array lists exactly the fourteen kinds, in the order of the position checks.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(getContext(), R.array.list_pesquisa, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the key that Pesquisar switches on. For example,
                // position 5 gives "supreme", which is sent to HttpSectors and shown with
                // AdapterJudiciaries. Positions above 13 leave the previous key in place.
                if (position == 0) {
                    itemSelected = "nick";
                } else if (position == 1) {
                    itemSelected = "bank";
                } else if (position == 2) {
                    itemSelected = "country";
                } else if (position == 3) {
                    itemSelected = "senate";
                } else if (position == 4) {
                    itemSelected = "f_deputies";
                } else if (position == 5) {
                    itemSelected = "supreme";
                } else if (position == 6) {
                    itemSelected = "state";
                } else if (position == 7) {
                    itemSelected = "s_deputies";
                } else if (position == 8) {
                    itemSelected = "second_instance";
                } else if (position == 9) {
                    itemSelected = "city";
                } else if (position == 10) {
                    itemSelected = "councils";
                } else if (position == 11) {
                    itemSelected = "first_instance";
                } else if (position == 12) {
                    itemSelected = "neighborhood";
                } else if (position == 13) {
                    itemSelected = "street";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each click starts a new Pesquisar task. The task keeps its own copy of searchText and
        // itemSelected, taken when it is created.
        pesquisarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText = String.valueOf(pesquisarET.getText());
                // The text is the EditText content as a string, so "ab" (length 2) only shows the
                // toast, while "abc" starts a search.
                if (searchText.length() >= 3) {
                    new Pesquisar().execute();
                } else {
                    Toast.makeText(getContext(), "Precisa ter pelo menos 3 caracteres.", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }

//    OnClickListener:
    private AdapterJudiciaries.JudiciaryOnClickListener onClickJudiciary() {
        return new AdapterJudiciaries.JudiciaryOnClickListener() {
            @Override
            public void onClickJudiciary(View view, int index) {
                // When offline, only a dialog is shown. Its button listener is empty, so pressing
                // it just closes the dialog and nothing is opened.
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                } else {
                    // The index is looked up in the fragment's current sectorsList, the same list
                    // handed to AdapterJudiciaries in onPostExecute.
                    BaseSectorsRunnings judiciary = sectorsList.get(index);
                    Intent intent = new Intent(getActivity(), JudiciaryActivity.class);
                    intent.putExtra("judiciary", judiciary);
                    // The whole result list goes along with the tapped item, cast to Serializable
                    // so it can ride in the Intent. The user's own politic comes from the
                    // Aplicacao singleton.
                    intent.putExtra("judiciaryList", (Serializable) sectorsList);
                    intent.putExtra("politcMySelf", aplicacao.getPoliticMe());
                    startActivity(intent);
                }
            }
        };
    }
    /**
     * Works the same way as onClickJudiciary, but opens SectorActivity and uses the extra keys
     * "sector" and "sectorsRunnings".
     */
    private AdapterSectors.SectorsOnClickListener onClickSector() {
        return new AdapterSectors.SectorsOnClickListener(){
            @Override
            public void onClickSector(View v, int index) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.sem_internet)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                } else {
                    BaseSectorsRunnings sectors = sectorsList.get(index);
                    Intent intentSector = new Intent(getActivity(), SectorActivity.class);
                    intentSector.putExtra("sector", sectors);
                    intentSector.putExtra("sectorsRunnings", (Serializable) sectorsList);
                    intentSector.putExtra("politcMySelf", aplicacao.getPoliticMe());
                    startActivity(intentSector);
                }
            }
        };
    }
    //OnClick para abrir o banco selecionado
    private BankAdapter.OnClick onClickBank(){
        return new BankAdapter.OnClick() {
            @Override
            public void clickButton(Bank bank) {
                // Only the bank's id is passed, so BankActivity gets the rest of the bank from
                // that id. No connectivity check is made here, unlike the sector and judiciary
                // listeners.
                Intent intentBanco = new Intent(getTheContext(), BankActivity.class);
                intentBanco.putExtra("bankId", bank.get_id());
                // A fixed tipoUsuario of 0 is always sent from this screen.
                int tipoUsuario = 0;
                intentBanco.putExtra("tipoUsuario", tipoUsuario);
                startActivity(intentBanco);
            }
        };
    }
    //Pegar o contexto:
    private Context getTheContext(){
        // Returns null once the fragment is detached. onPostExecute relies on this to stop before
        // touching the views.
        return getContext();
    }
    //OnClick para ir para o perfil dos políticos
    AdapterListOtherPolitics.OnClickPolitic onClickPolitic() {
        AdapterListOtherPolitics.OnClickPolitic onClickPolitic = new AdapterListOtherPolitics.OnClickPolitic() {
            @Override
            public void clickPolitic(BasePolitic politic, View buttonEditar) {
                // The chosen politic object itself is passed as the "profile" extra.
                Intent voltarParaPerfil = new Intent(getTheContext(), ProfileActivity.class);
                voltarParaPerfil.putExtra("profile", politic);
                startActivity(voltarParaPerfil);
            }
        };
        return onClickPolitic;
    }

    private class Pesquisar extends AsyncTask<Void, Void, Void> {
        /**
         * Both fields are read when the task is constructed on the main thread. A later spinner
         * change or edit therefore cannot alter a search already in progress.
         */
        private final String query = searchText, kind = itemSelected;

        @Override
        protected Void doInBackground(Void... voids) {
            // "nick" and "bank" each have their own service and list. Every other key goes to
            // HttpSectors, with the key itself passed as the level.
            switch (kind) {
                case "nick":
                    basePoliticList = HttpPesquisar.pesquisarPorApelido(query, getTheContext());
                    break;
                case "bank":
                    bankList = HttpBank.pesquisarBankPerName(query, getTheContext());
                    break;
                default:
                    // A null result leaves sectorsList null. onPostExecute turns that into the "no
                    // results" toast and clears the list.
                    sectorsList = HttpSectors.pesquisarSectors(query, kind, getTheContext());
                    if (sectorsList != null) {
                        for (BaseSectorsRunnings sectors: sectorsList) {
                            // Each returned item is tagged with the numeric sector code for the
                            // level it was searched under, so it carries that code into the
                            // adapters and activities. For example, "city" sets 5 and
                            // "first_instance" sets 12. No key here sets 9.
                            switch (kind) {
                                case "country":
                                    sectors.setSector(0);
                                    break;
                                case "senate":
                                    sectors.setSector(1);
                                    break;
                                case "f_deputies":
                                    sectors.setSector(2);
                                    break;
                                case "state":
                                    sectors.setSector(3);
                                    break;
                                case "s_deputies":
                                    sectors.setSector(4);
                                    break;
                                case "city":
                                    sectors.setSector(5);
                                    break;
                                case "councils":
                                    sectors.setSector(6);
                                    break;
                                case "neighborhood":
                                    sectors.setSector(7);
                                    break;
                                case "street":
                                    sectors.setSector(8);
                                    break;
                                case "supreme":
                                    sectors.setSector(10);
                                    break;
                                case "second_instance":
                                    sectors.setSector(11);
                                    break;
                                case "first_instance":
                                    sectors.setSector(12);
                                    break;
                            }
                        }
                    } else {
                        // Returning here or at the end makes no difference to the result.
                        // onPostExecute reads the list fields rather than the Void result.
                        return null;
                    }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If the fragment is no longer attached, it has no context for adapters or toasts, so
            // the result is dropped.
            if (getTheContext() == null) {
                return;
            }
            // The layout manager and animator are set again on each search, because any of the
            // three adapter types may follow.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getTheContext());
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            recyclerViewPesquisa.setLayoutManager(layoutManager);
            recyclerViewPesquisa.setItemAnimator(itemAnimator);
            // The branch follows the spinner's value when the task started.
            switch (kind) {
                case "nick":
                    if (basePoliticList == null) {
                        Toast.makeText(getTheContext(), "Nenhum resultado encontrado para esta pesquisa.", Toast.LENGTH_SHORT).show();
                    } else {
                        AdapterListOtherPolitics adapterListOtherPolitic = new AdapterListOtherPolitics(basePoliticList, getTheContext(), onClickPolitic());
                        recyclerViewPesquisa.setAdapter(adapterListOtherPolitic);
                    }
                    break;
                case "bank":
                    if (bankList == null) {
                        Toast.makeText(getTheContext(), "Nenhum resultado encontrado para esta pesquisa.", Toast.LENGTH_SHORT).show();
                    } else {
                        BankAdapter bankAdapter = new BankAdapter(getTheContext(), bankList, onClickBank());
                        recyclerViewPesquisa.setAdapter(bankAdapter);
                    }
                    break;
                default:
                    // Only the sector branch clears the old adapter on no results. A null nick or
                    // bank search leaves the previous results on screen and just shows the toast.
                    if (sectorsList == null) {
                        recyclerViewPesquisa.setAdapter(null);
                        Toast.makeText(getTheContext(), "Nenhum resultado encontrado para esta pesquisa.", Toast.LENGTH_SHORT).show();
                    } else if (kind.equals("second_instance") || kind.equals("first_instance") || kind.equals("supreme")) {
                        AdapterJudiciaries adapterJudiciaries = new AdapterJudiciaries(getTheContext(), sectorsList, onClickJudiciary(), sectorsList.size());
                        recyclerViewPesquisa.setAdapter(adapterJudiciaries);
                    } else {
                        // AdapterSectors receives the item count as a byte, alongside the list
                        // itself.
                        AdapterSectors adapterSectors = new AdapterSectors(getActivity(), sectorsList, onClickSector(), (byte) sectorsList.size());
                        recyclerViewPesquisa.setAdapter(adapterSectors);
                    }
                    break;
            }
        }
    }
}
