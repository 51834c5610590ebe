/*
 * Lists processes for the politician whose id arrives in the "_id" extra and opens
 * MyProcessActivity when one is tapped. The local DB supplies the current user's politician
 * record, politicMe. If the two ids match, GetProcesses asks for the user's own processes, and
 * otherwise for that politician's processes. The same comparison adds an "itsMe" flag when a
 * process is opened. The load task shows a progress overlay, then fills the list or shows a
 * not-found text, and onDestroy cancels it if it is still running.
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
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.adapters.AdapterProcesses;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Process;

import java.util.List;

public class MyListProcessesActivity extends AppCompatActivity {

	private static final String TAG = "ListProces";
	private RecyclerView recyclerView;
	private List<Process> processList;
	private AdapterProcesses adapterProcesses;
	private GetProcesses getProcesses;
	/**
	 * Loaded with getPolitic(0) in onCreate. Both the fetch and the click handler call get_id on
	 * it.
	 */
	private BasePolitic politicMe;
	/**
	 * If this extra is missing the value is null, and doInBackground's politicId.equals would then
	 * throw.
	 */
	private String politicId;
	private Aplicacao aplicacao = Aplicacao.getInstance();
	private FrameLayout frameLayout;
	private ProgressBar progressBar;

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// cancel(true) interrupts the worker and means onPostExecute is not called, so the views
		// are not touched after destruction.
		if (getProcesses != null) {
			getProcesses.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_processes);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Loaded before the task starts, because doInBackground compares against it.
		politicMe = DB.getInstance(this).getPolitic(0);
		politicId = getIntent().getStringExtra("_id");

		recyclerView = findViewById(R.id.processes_list);
		progressBar = findViewById(R.id.progress_bar);
		frameLayout = findViewById(R.id.backgroud_progress_bar);

		getProcesses = new GetProcesses();
		getProcesses.execute();

		if (getSupportActionBar() != null) {

			getSupportActionBar().setTitle("Meus Processos");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	private AdapterProcesses.OnClickProcess onClickProcess(){
		return processIdRes -> {
			if(processIdRes != null) {
				Intent intent = new Intent(getThisContext(), MyProcessActivity.class);
				intent.putExtra("processId", processIdRes);
				// The comparison is made again for every click. "itsMe" is added only when the ids
				// match, so for another politician's list the extra is absent and not false.
				if(politicMe.get_id().equals(politicId)){
					intent.putExtra("itsMe", true);
				}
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
			frameLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<Process> doInBackground(Void... voids) {

			// The argument order differs from the click handler's comparison, but for two non-null
			// ids the result is the same.
			if(politicId.equals(politicMe.get_id())){
				processList = HttpProcesses.getMyProcesses(getThisContext());
			}else{
				processList = HttpProcesses.getPoliticProcesses(getThisContext(), politicId);
			}

			return processList;
		}

		@Override
		protected void onPostExecute(List<Process> processes) {
			super.onPostExecute(processes);
			frameLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);

			// A null result shows the not-found text. An empty list shows an empty RecyclerView.
			if (processList != null) {
				adapterProcesses = new AdapterProcesses(processList, getThisContext(), onClickProcess());
				RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getThisContext());
				recyclerView.setLayoutManager(layoutManager);
				recyclerView.setAdapter(adapterProcesses);
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setVisibility(View.VISIBLE);
			} else {
				recyclerView.setVisibility(View.GONE);
				TextView textView = findViewById(R.id.processos_nao_encontrados);
				textView.setVisibility(View.VISIBLE);
			}
		}
	}

}
