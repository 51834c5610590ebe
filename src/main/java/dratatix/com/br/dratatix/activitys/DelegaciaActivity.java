/*
 * Shows one police-station sector screen, built from the sector id, type, number, name and
 * president flag passed in the launching intent. onCreate wires the cards to lists and dialogs and
 * starts a background fetch of the ids of the sector's officers. When that fetch ends, setLayout
 * sets up the candidacy button, and then a second fetch loads the sector's processes into the
 * list. The whatToDo field picks the request each GetDelegacia runs. onResume repeats the
 * processes fetch when a saved preference flag asks for it.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpFuncionariosPublicos;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPrisonersActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPublicFunctionsActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessPolicialActivity;
import dratatix.com.br.dratatix.adapters.AdapterProcesses;
import dratatix.com.br.dratatix.dialogfragments.ChatSectorDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class DelegaciaActivity extends AppCompatActivity {

	private String sectorId, sectorType;
	private int sectorNumber;
	private boolean eleito;
	private BasePolitic politicMe;
	boolean isPresident;

	private RecyclerView listProcessesRecyclerview;
	private List<dratatix.com.br.dratatix.domains.Process> listProcesses;

	private CardView cardViewAtiva, cardViewConcursados,
					cardViewPresos, cardViewSessao,
					cardViewultimasAtualizacoes;
	private Button cardViewCandidatarse;

	private String[] basePoliticsIds;

	private Preferencias preferencias;

	private static final String TAG = "Delegacia";

	/**
	 * Each task copies whatToDo when it is created, and both doInBackground and onPostExecute read
	 * that copy. The value set before the task is created therefore decides both which request
	 * runs and how its result is shown.
	 */
	private final int CANDIDATASE_POLICIAL = 0, GET_PROCESSES = 1, GET_DELEGACIA = 2;
	private int whatToDo;

	private Aplicacao aplicacao = Aplicacao.getInstance();

	@Override
	protected void onResume() {
		super.onResume();

		// The flag is written back as false before the fetch starts, so later resumes skip the
		// reload until the flag is set to true again.
		preferencias = Preferencias.getPreferenciasInstance(getThisContext());
		boolean temAcao = preferencias.getIntentificadorBoolean("policiaInvestigar");
		if (temAcao) {
			preferencias.salvarPreferencesBoolean("policiaInvestigar", false);
			whatToDo = GET_PROCESSES;
			new GetDelegacia().execute();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delegacia);

		sectorId = getIntent().getStringExtra("sectorId");
		sectorType = getIntent().getStringExtra("sectorType");
		// When the intent has no sector number, 100 is used, and this value only reaches the
		// processes request.
		sectorNumber = getIntent().getIntExtra("sectorNumber", 100);
		isPresident = getIntent().getBooleanExtra("isPresident", false);
		String sectorName = getIntent().getStringExtra("sectorName");
		politicMe = aplicacao.getPoliticMe();

		String nomeSetor = "Delegacia de " + sectorName;

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(nomeSetor);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		listProcessesRecyclerview = findViewById(R.id.list_processes_delegacia);

		cardViewAtiva = (CardView) findViewById(R.id.card_view_ativa);
		cardViewConcursados = (CardView) findViewById(R.id.card_view_concursados);
		cardViewCandidatarse = (Button) findViewById(R.id.candidatese_policia_federal);
		cardViewPresos = (CardView) findViewById(R.id.card_view_presos);
		cardViewSessao = (CardView) findViewById(R.id.card_view_sessao);
		cardViewultimasAtualizacoes = (CardView) findViewById(R.id.ultimas_atualizacoes_sector);

		// Both this card and the session card are forced visible here, while the other cards keep
		// their layout visibility.
		cardViewultimasAtualizacoes.setVisibility(View.VISIBLE);
		cardViewultimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle args = new Bundle();
				args.putString("s_id", sectorId);
				args.putString("s_t", sectorType);
				args.putString("linkSocket", "getPOLupdates");

				UpdatesDialogFragment upf = new UpdatesDialogFragment();
				upf.setArguments(args);
				upf.show(getSupportFragmentManager(), "getPOLupdates");
			}
		});

		cardViewSessao.setVisibility(View.VISIBLE);
		cardViewSessao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle args = new Bundle();
				args.putInt("sectorType", 0);
				args.putString("sectorId", sectorId);
				ChatSectorDialogFragment csdf = new ChatSectorDialogFragment();
				csdf.setArguments(args);
				csdf.show(getSupportFragmentManager(), "chatSector");
			}
		});

		// The "ativa" card and the "candidatos" card open the same list screen with the same
		// extras, differing only in typeList.
		cardViewAtiva.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
				intent.putExtra("sectorId", sectorId);
				intent.putExtra("sectorType", sectorType);
				intent.putExtra("isPresident", isPresident);
				intent.putExtra("typeList", "ativa");
				intent.putExtra("typeOfList", 0);
				startActivity(intent);
			}
		});

		cardViewConcursados.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getThisContext(), ListPublicFunctionsActivity.class);
				intent.putExtra("sectorId", sectorId);
				intent.putExtra("sectorType", sectorType);
				intent.putExtra("isPresident", isPresident);
				intent.putExtra("typeList", "candidatos");
				intent.putExtra("typeOfList", 0);
				startActivity(intent);
			}
		});

		// Starts the chain ids, layout, processes: the officer ids must arrive before setLayout
		// can compute eleito.
		whatToDo = GET_DELEGACIA;
		new GetDelegacia().execute();
	}

	/**
	 * Builds the candidacy button from the fetched officer ids and the user's own record. It also
	 * sets the eleito flag, which the prisoners card and the process callback pass on as the
	 * user's police status.
	 */
	private void setLayout() {
		// eleito becomes true only when one of the fetched ids equals the user's id; a null id
		// array sets it to false.
		if (basePoliticsIds != null) {
			for (int x = 0; x < basePoliticsIds.length; x++) {
				if (basePoliticsIds[x].equals(politicMe.get_id())) {
					eleito = true;
					break;
				}
			}
		} else {
			eleito = false;
		}

		//usuario e policial deste setor
		if (eleito
				&& politicMe.getSectorType() != null
				&& politicMe.getSectorType().equals(sectorType)
				&& politicMe.getCadidatedTo() != null
				&& politicMe.getCadidatedTo().equals(sectorId)) {
			cardViewCandidatarse.setVisibility(View.VISIBLE);
			cardViewCandidatarse.setEnabled(false);
			cardViewCandidatarse.setTextSize(13);
			cardViewCandidatarse.setText("Seja Bem-Vindo Delegado " + politicMe.getFirstName() + " " + politicMe.getLastName());
		}
		//caso o usuario candidatado seja este
		else if (politicMe.getCadidatedTo() != null
				&& politicMe.getCadidatedTo().equals(sectorId)
				&& politicMe.getSectorType() != null
				&& politicMe.getSectorType().equals(sectorType)) {
			cardViewCandidatarse.setVisibility(View.VISIBLE);
			cardViewCandidatarse.setEnabled(false);
			cardViewCandidatarse.setTextSize(13);
			cardViewCandidatarse.setText("Você está esperando uma vaga...");
		}
		else if (politicMe.getCadidatedTo() == null
				&& politicMe.getSectorType() == null) {
			cardViewCandidatarse.setText(getResources().getString(R.string.candidate_se));
			cardViewCandidatarse.setVisibility(View.VISIBLE);
			cardViewCandidatarse.setEnabled(true);
			cardViewCandidatarse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The 40-vote minimum applies only when the sector type is "policia_federal";
					// other types skip straight to the next check.
					if (politicMe.getVotes() < 40 && sectorType.equals("policia_federal")) {
						Toast.makeText(getThisContext(), "Você precisa de pelo menos 40 votos para se candidatar a Policia Federal", Toast.LENGTH_LONG).show();
					} else if (politicMe.getInProcessSabatina()) {
						Toast.makeText(getThisContext(), "Você está em um processo de sabatina, não pode se candidatar a outra cargo até o final da sabatina", Toast.LENGTH_LONG).show();
					} else if (politicMe.getAccountStatus() == 3) {
						Toast.makeText(getThisContext(), "Você não pode se candidatar enquanto estiver impedido.", Toast.LENGTH_LONG).show();
					} else if (politicMe.getCadidatedTo() != null) {
						Toast.makeText(getThisContext(), "Por favor, primeiro demita-se da sua atual função para poder candidatar-se a esta vaga.", Toast.LENGTH_LONG).show();
					} else {
						// The task copies whatToDo when it is created, so the mode must be set
						// before execute. The user's record is then updated locally, right after
						// the request is started.
						isPresident = false;
						whatToDo = CANDIDATASE_POLICIAL;
						new GetDelegacia().execute();
						politicMe.setCadidatedTo(sectorId);
						politicMe.setSectorType(sectorType);
					}
				}
			});
		} else {
			cardViewCandidatarse.setVisibility(View.VISIBLE);
			cardViewCandidatarse.setEnabled(false);
			cardViewCandidatarse.setText("Seja bem-vindo a delegacia!");
		}

		cardViewPresos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getThisContext(), ListPrisonersActivity.class);
				intent.putExtra("sectorId", sectorId);
				intent.putExtra("type", "delegacia");
				intent.putExtra("isPolicial", eleito);
				startActivity(intent);
			}
		});
	}

	private class GetDelegacia extends AsyncTask<Void, Void, Void> {

		private final int task = whatToDo;

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the UI thread and only stores each result in an activity field, which
			// onPostExecute then reads on the UI thread.
			switch (task) {
				case CANDIDATASE_POLICIAL: {
					// The candidacy request takes the sector type as an integer code, so the type
					// string is first converted through SectorsUtils.
					int idSetorEnum = SectorsUtils.decodeSectorFuncionario(sectorType);
					HttpSectors.candidatese(sectorId, idSetorEnum, getThisContext());
				} break;
				case GET_DELEGACIA: {
					basePoliticsIds = HttpFuncionariosPublicos.getIdsFuncionarios(sectorId, sectorType, 0);
				} break;
				case GET_PROCESSES: {
					listProcesses = HttpProcesses.getProcesses(sectorId, sectorNumber, 2, getThisContext());
				} break;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (task == CANDIDATASE_POLICIAL) {
				cardViewCandidatarse.setText("Boa Sorte!");
				cardViewCandidatarse.setEnabled(false);
			} else if (task == GET_DELEGACIA) {
				setLayout();
				// Starting the processes fetch only after setLayout makes eleito ready before any
				// process can be opened from the list.
				whatToDo = GET_PROCESSES;
				new GetDelegacia().execute();
			} else if (task == GET_PROCESSES && listProcesses != null) {
				AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
				LinearLayoutManager layoutManager = new LinearLayoutManager(getThisContext());
				listProcessesRecyclerview.setLayoutManager(layoutManager);
				RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
				listProcessesRecyclerview.setLayoutManager(layoutManager);
				listProcessesRecyclerview.setItemAnimator(itemAnimator);
				ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
				listProcessesRecyclerview.setAdapter(adapterProcesses);
			} else if (listProcesses == null) {
				AdapterProcesses adapterProcesses = new AdapterProcesses(listProcesses, getThisContext(), callbackProcesses());
				LinearLayoutManager layoutManager = new LinearLayoutManager(getThisContext());
				listProcessesRecyclerview.setLayoutManager(layoutManager);
				RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
				listProcessesRecyclerview.setLayoutManager(layoutManager);
				listProcessesRecyclerview.setItemAnimator(itemAnimator);
				ViewCompat.setNestedScrollingEnabled(listProcessesRecyclerview, false);
				listProcessesRecyclerview.setAdapter(adapterProcesses);
			}
		}
	}

	/**
	 * Opening a process passes the clicked id and the eleito value that setLayout last computed.
	 */
	AdapterProcesses.OnClickProcess callbackProcesses() {
		return new AdapterProcesses.OnClickProcess() {
			@Override
			public void onClick(String idProcess) {
				Intent intent = new Intent(getThisContext(), ProcessPolicialActivity.class);
				intent.putExtra("processId", idProcess);
				intent.putExtra("amIAPoliceOffice", eleito);
				startActivity(intent);
			}
		};
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		Log.d(TAG, "ON OPTIONS");

		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns the activity itself, since inside the anonymous listeners and the inner task, this
	 * names those objects instead.
	 */
	private Context getThisContext() {
		return this;
	}
}
