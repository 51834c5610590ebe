/*
 * Lists the ministries of a sector when sectorNumber is 0, or its secretariats for any other
 * number, and lets a president create or delete them. Every server call runs in an
 * EditarMinisterio task that copies whatToDo and novoNomeMinisterio when it is built. A create or
 * delete is followed by a fresh GET_MINISTERIOS, so the RecyclerView shows the server's current
 * list. Tapping a row opens MinisterioActivity with the ministry and the sector context. The list
 * also reloads when the screen is created, when MinisterioActivity is launched, and on every
 * resume while the static updateMinisterios flag is set.
 */
package dratatix.com.br.dratatix.activitys.ministerio;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMinisterios;
import dratatix.com.br.dratatix.adapters.AdapterMinisterios;
import dratatix.com.br.dratatix.dialogfragments.NovoMinisterioDialogFragment;
import dratatix.com.br.dratatix.domains.Ministerio;

import java.util.List;

public class MinisterioEditActivity extends AppCompatActivity implements NovoMinisterioDialogFragment.CallBackNovoMinisterio {

    private RecyclerView ministeriosEditar;
    /**
     * novoNomeMinisterio carries the new name when creating and the ministry id when deleting.
     */
    private String novoNomeMinisterio, sectorId;
    private List<Ministerio> ministerios;
    private int whatToDo, sectorNumber;
    private final int CRIAR_MINISTERIO = 0, GET_MINISTERIOS = 1, APAGAR_MINISTERIO = 2;
    private NovoMinisterioDialogFragment novoMinisterioDialogFragment;
    private boolean isPresident;
    private Button criarMinisterioButton;
    /**
     * MinisterioActivity sets this flag after a hire or a new post. Nothing here resets it, so
     * once it is true every onResume reloads the list.
     */
    public static boolean updateMinisterios = false;

    AdapterMinisterios.OnClickMinisterio onClickMinisterio = new AdapterMinisterios.OnClickMinisterio() {
        @Override
        public void openMinisterio(Ministerio ministerio) {
            Intent intentMinisterio = new Intent(getTheContext(), MinisterioActivity.class);
            intentMinisterio.putExtra("ministerio", ministerio);
            intentMinisterio.putExtra("sectorId", sectorId);
            intentMinisterio.putExtra("sectorNumber", sectorNumber);
            intentMinisterio.putExtra("isPresident", isPresident);
            startActivityForResult(intentMinisterio, 1);
        }

        @Override
        public void apagarMinisterio(Ministerio ministerio) {
            if (isPresident) {
                // The id travels in novoNomeMinisterio, which the task copies into nome.
                novoNomeMinisterio = ministerio.get_id();
                whatToDo = APAGAR_MINISTERIO;
                new EditarMinisterio().execute();
            } else {
                Toast.makeText(getTheContext(), "Somente o chefe do executivo pode apagar um ministerio", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if(updateMinisterios) {
            whatToDo = GET_MINISTERIOS;
            new EditarMinisterio().execute();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (requestCode == 1) {
            whatToDo = GET_MINISTERIOS;
            new EditarMinisterio().execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ministerio_edit);
        sectorId = getIntent().getStringExtra("sectorId");
        // With no extra, sectorNumber becomes 100, so the button and title use the secretariat
        // wording.
        sectorNumber = getIntent().getIntExtra("sectorNumber", 100);
        isPresident = getIntent().getBooleanExtra("isPresident", false);
        criarMinisterioButton = (Button) findViewById(R.id.criar_ministerio);
        if (sectorNumber != 0) {
            criarMinisterioButton.setText("Criar Secretária");
        }
        ministeriosEditar = (RecyclerView) findViewById(R.id.recycler_view_ministerios);
        if (isPresident) {
            criarMinisterioButton.setEnabled(true);
            criarMinisterioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    novoMinisterioDialogFragment = new NovoMinisterioDialogFragment();
                    novoMinisterioDialogFragment.show(getSupportFragmentManager(), "novoMinisterioDialog");
                }
            });
        } else {
            // Non-presidents get the create button both disabled and hidden.
            criarMinisterioButton.setEnabled(false);
            criarMinisterioButton.setVisibility(View.GONE);
            criarMinisterioButton.setText("Somente o chefe do executivo");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (sectorNumber == 0) {
                getSupportActionBar().setTitle("Ministérios");
            } else {
                getSupportActionBar().setTitle("Secretárias");
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Initial load of the list.
        whatToDo = GET_MINISTERIOS;
        new EditarMinisterio().execute();
    }

    @Override
    public void onClickCriarMinisterio(String nomeMinisterio) {
        whatToDo = CRIAR_MINISTERIO;
        novoNomeMinisterio = nomeMinisterio;
        new EditarMinisterio().execute();
    }

    class EditarMinisterio extends AsyncTask<Void, Void, Void> {

        /**
         * Copying both values when the task is built keeps later writes to the fields from
         * changing a task that is already running.
         */
        private final int acao = whatToDo;
        private final String nome = novoNomeMinisterio;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (acao) {
                case CRIAR_MINISTERIO:
                    HttpMinisterios.newMinisterio(sectorId, sectorNumber, nome, getTheContext());
                    break;
                case GET_MINISTERIOS:
                    // The result goes into the shared ministerios field, which onPostExecute reads
                    // on the main thread.
                    ministerios = HttpMinisterios.getMinisterio(sectorId, sectorNumber, getTheContext());
                    break;
                case APAGAR_MINISTERIO:
                    HttpMinisterios.apagarMinisterio(sectorId, sectorNumber, nome, getTheContext());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (acao == GET_MINISTERIOS) {

                // A null or empty result hides the list and leaves the previous adapter in place.
                if (ministerios == null || ministerios.size() <= 0) {
                    ministeriosEditar.setVisibility(View.GONE);
                    return;
                }

                // A new adapter is built on every load, bound to the shared list and to the row
                // click handlers.
                AdapterMinisterios adapterMinisterios = new AdapterMinisterios(getTheContext(), ministerios, 0, onClickMinisterio);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                ministeriosEditar.setLayoutManager(mLayoutManager);
                ministeriosEditar.setItemAnimator(itemAnimator);
                ministeriosEditar.setAdapter(adapterMinisterios);
                adapterMinisterios.notifyDataSetChanged();
                ministeriosEditar.setVisibility(View.VISIBLE);

            } else if (acao == CRIAR_MINISTERIO || acao == APAGAR_MINISTERIO) {
                // Reloads after every create or delete; the return values of those requests are
                // not checked.
                whatToDo = GET_MINISTERIOS;
                new EditarMinisterio().execute();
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
     * Returns the activity, so anonymous listeners and the inner task can pass it where a Context
     * is needed.
     */
    private Context getTheContext(){
        return this;
    }
}
