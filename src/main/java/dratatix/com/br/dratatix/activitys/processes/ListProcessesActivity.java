/*
 * Shows the processes of one Judiciary, chosen by the Intent's "judiciary" object and the list
 * type in "typeOfListProcesses", and opens ProcessActivity for a tapped item. GetProcesses fetches
 * the list off the main thread. It shows a progress overlay before the fetch and hides it after,
 * then either fills the RecyclerView or shows a not-found message. onResume reloads when another
 * screen has set the "votouProcesso" or "revisarProcesso" preference flag, and clears the flag as
 * it does so. The judiciary object supplies both the fetch arguments and the extras passed to
 * ProcessActivity.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.adapters.AdapterProcesses;
import dratatix.com.br.dratatix.domains.Judiciary;
import dratatix.com.br.dratatix.domains.Process;

import java.util.ArrayList;
import java.util.List;

public class ListProcessesActivity extends AppCompatActivity {

	private static final String TAG = "ListProces";
	private RecyclerView recyclerView;
	private List<Process> processList;
	private AdapterProcesses adapterProcesses;
	/**
	 * Holds the first load's task. Later loads from onResume create tasks that are not stored
	 * here.
	 */
	private GetProcesses getProcesses;
	/**
	 * Read from the "judiciary" Serializable extra. doInBackground and the click handler both
	 * dereference it, so the launching Intent must supply it.
	 */
	private Judiciary judiciary;
	private String sectorId;
	private int type;
	private Process process;
	private Aplicacao aplicacao = Aplicacao.getInstance();
	/**
	 * Defaults to 0 when the extra is missing. It is sent to getProcesses and also selects the
	 * toolbar title.
	 */
	private int typeOfListProcesses;
	private FrameLayout frameLayout;
	private ProgressBar progressBar;

	@Override
	protected void onResume() {
		super.onResume();

		// Each flag is cleared before the reload, so one set flag gives one reload. If both flags
		// are set, two loads start.
		if(Preferencias.getPreferenciasInstance(getThisContext()).getIntentificadorBoolean("votouProcesso")){
			Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("votouProcesso", false);
			new GetProcesses().execute();
		}

		if(Preferencias.getPreferenciasInstance(getThisContext()).getIntentificadorBoolean("revisarProcesso")){
			Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("revisarProcesso", false);
			new GetProcesses().execute();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_processes);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		judiciary = (Judiciary) getIntent().getSerializableExtra("judiciary");
		// Read before the task starts because doInBackground uses it.
		typeOfListProcesses = getIntent().getIntExtra("typeOfListProcesses", 0);

		recyclerView = findViewById(R.id.processes_list);
		progressBar = findViewById(R.id.progress_bar);
		frameLayout = findViewById(R.id.backgroud_progress_bar);

		getProcesses = new GetProcesses();
		getProcesses.execute();

		if (getSupportActionBar() != null) {
			String title = "";

			// Type 0 and type 1 each get their own title. Every other value, for example 2, falls
			// through to the processos_julgados title.
			if(typeOfListProcesses == 0){
				title = getResources().getString(R.string.processos_esperando);
			}else if(typeOfListProcesses == 1){
				title = getResources().getString(R.string.processos_abertos);
			}else{
				title = getResources().getString(R.string.processos_julgados);
			}

			getSupportActionBar().setTitle(title);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * Builds the extras ProcessActivity receives for the tapped id. A null id opens nothing.
	 */
	private AdapterProcesses.OnClickProcess onClickProcess(){
		return processIdRes -> {
			if(processIdRes != null) {
				Intent intent = new Intent(getThisContext(), ProcessActivity.class);
				intent.putExtra("processId", processIdRes);
				// When the president or vice-president is absent, the text "nulo" is sent in place
				// of an id, so the extra is always present.
				if(judiciary.getPresident() == null){
					intent.putExtra("president", "nulo");
				}else{
					intent.putExtra("president", judiciary.getPresident().get_id());
				}
				if(judiciary.getVicePresident() == null){
					intent.putExtra("vicePresident", "nulo");
				}else{
					intent.putExtra("vicePresident", judiciary.getVicePresident().get_id());
				}

				intent.putExtra("judiciaryId", judiciary.get_id());
				intent.putExtra("judiciarySector", judiciary.getSector());
				// The cast compiles against the declared type, but it throws ClassCastException at
				// run time unless getJudiciariesId returns an ArrayList.
				intent.putStringArrayListExtra("judiciariesId", (ArrayList<String>) judiciary.getJudiciariesId());
				startActivity(intent);
			}
		};
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private Context getThisContext(){
		return this;
	}

	private class GetProcesses extends AsyncTask<Void, Void, List<Process>>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// onPreExecute runs on the main thread before doInBackground, so the overlay is shown
			// for the whole fetch.
			frameLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<Process> doInBackground(Void... voids) {

			// The result is stored in the field and also returned, so onPostExecute's parameter
			// and processList refer to the same list.
			processList = HttpProcesses.getProcesses(judiciary.get_id(), judiciary.getSector(), typeOfListProcesses, getThisContext());

			return processList;
		}

		@Override
		protected void onPostExecute(List<Process> processes) {
			super.onPostExecute(processes);
			frameLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);

			// Only null counts as not found. An empty list still gets an adapter with no rows, and
			// the not-found text stays hidden.
			if (processList != null) {
				adapterProcesses = new AdapterProcesses(processList, getThisContext(), onClickProcess());
				RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getThisContext());
				recyclerView.setLayoutManager(layoutManager);
				recyclerView.setAdapter(adapterProcesses);
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setVisibility(View.VISIBLE);
			} else {
				recyclerView.setVisibility(View.GONE);
				// The text is made visible here but never hidden again, so after a later
				// successful reload it would still be showing.
				TextView textView = findViewById(R.id.processos_nao_encontrados);
				textView.setVisibility(View.VISIBLE);
			}
		}
	}
}
