/*
 * Lists a sector's companies. A background task fetches the companies for the sector id and type
 * from the intent, then groups them into rows of three. The rows are handed to AdapterEmpresas,
 * and a bank click opens BankActivity for that bank.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.activitys.bank.BankActivity;
import dratatix.com.br.dratatix.adapters.AdapterEmpresas;
import dratatix.com.br.dratatix.domains.House;

import java.util.ArrayList;
import java.util.List;

public class EmpresasActivity extends AppCompatActivity {

	private RecyclerView recyclerView;
	private List<House> houseList;
	/**
	 * Each element holds up to three houses, and the adapter receives this whole array.
	 */
	private List[] listaTriplaHouses;

	private static final String TAG = "EmpresasAct";

	private String sectorId, sectorType;
	private int responseId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empresas);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("Empresas");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		sectorId = getIntent().getStringExtra("sectorId");
		sectorType = getIntent().getStringExtra("sectorType");

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_empresas);

		new GetEmpresas().execute();

	}

	class GetEmpresas extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// The network call runs off the UI thread, and its result is only read in
			// onPostExecute.
			houseList = HttpMercado.getEmpresas(sectorId, sectorType);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// When the fetch returns null, the screen stays without an adapter and nothing is
			// shown.
			if (houseList != null) {
				// Row count is size/3 + 1; for example, 7 houses gives 3 slots, filled as rows of
				// 3, 3 and 1.
				int lista = (houseList.size() / 3) + 1;
				listaTriplaHouses = new List[lista];
				int contador = 0, outroContador = 0;
				while (contador < houseList.size()) {
					List<House> listaTripla = new ArrayList<>();
					// Each pass advances contador by three even past the end, so the outer loop
					// stops after the last partial row.
					for (int x = 0; x < 3; x++) {
						if (contador < houseList.size()) {
							listaTripla.add(houseList.get(contador));
						}
						contador++;
					}
					listaTriplaHouses[outroContador] = listaTripla;
					outroContador++;
				}
				AdapterEmpresas adapterEmpresas = new AdapterEmpresas(getTheContext(), getCallback(), listaTriplaHouses);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTheContext());
				DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
				recyclerView.setItemAnimator(itemAnimator);
				recyclerView.setLayoutManager(linearLayoutManager);
				recyclerView.setAdapter(adapterEmpresas);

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
	 * Starts BankActivity with the clicked id as bankId and a tipoUsuario of 1.
	 */
	private AdapterEmpresas.OnClickEmpresa getCallback() {
		return new AdapterEmpresas.OnClickEmpresa() {
			@Override
			public void onClickBank(String id) {
				Intent intent = new Intent(getTheContext(), BankActivity.class);
				intent.putExtra("bankId", id);
				intent.putExtra("tipoUsuario", 1);
				startActivity(intent);
			}
		};
	}

	/**
	 * Returns the activity, so code inside the inner task and the anonymous callback can reach it
	 * as a Context.
	 */
	private Context getTheContext() {
		return this;
	}
}
