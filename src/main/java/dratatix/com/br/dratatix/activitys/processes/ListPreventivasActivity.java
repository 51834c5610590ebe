/*
 * Lists the Pedido items returned by HttpProcesses.getPreventivas for the Intent's sector and
 * instance, under a fixed toolbar title, and lets the user vote on each one. Loads and votes all
 * run through the GetPedidos task, which copies whatToDo and processToVote into action and target
 * when it is built. Clicking yes or no in the adapter sets those fields and launches a vote task.
 * Once the vote's background call returns, onPostExecute switches whatToDo back to GET_PEDIDOS and
 * reloads the list.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.adapters.AdapterPedidosJudiciary;
import dratatix.com.br.dratatix.domains.Pedido;

import java.util.List;

public class ListPreventivasActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private String sectorId;
    /**
     * Taken from the "instance" extra, and null if that extra is missing. It is forwarded as given
     * to getPreventivas.
     */
    private String instancia = null;
    /**
     * Set to false when the launching Intent has no "isJudge" extra. Only the adapter uses it.
     */
    private boolean isJudge;
    /**
     * Assigned in doInBackground on a worker thread and read afterwards in onPostExecute on the
     * main thread.
     */
    private List<Pedido> pedidoList;
    /**
     * Shared codes for the background switch and for the post-execute branch. Any other value
     * makes the task do nothing.
     */
    private final int GET_PEDIDOS = 0;
    private final int VOTAR_SIM = 1;
    private final int VOTAR_NAO = 2;
    /**
     * Chooses what the next GetPedidos does. Each GetPedidos copies it when created, so it must be
     * set before the task is constructed.
     */
    private int whatToDo;
    /**
     * Id of the process that was last clicked for a vote. It is copied into target when a task is
     * created, so it only matters at that moment.
     */
    private String processToVote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_preventiva);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pedidos ao Poder Judiciário");
        }
        sectorId = getIntent().getStringExtra("sectorId");
        instancia = getIntent().getStringExtra("instance");
        isJudge = getIntent().getBooleanExtra("isJudge", false);
        recyclerView = findViewById(R.id.recycler_view_pedidos);
        // Set before the task is created so that its action field initializer reads GET_PEDIDOS.
        whatToDo = GET_PEDIDOS;
        new GetPedidos().execute();
    }

    /**
     * Each callback sets whatToDo and processToVote before creating the task, because the task
     * snapshots both values in its constructor. onClickYes maps to VOTAR_SIM and onClickNow maps
     * to VOTAR_NAO.
     */
    private AdapterPedidosJudiciary.VotePedido onClickPedido(){
    	return new AdapterPedidosJudiciary.VotePedido() {
		    @Override
		    public void onClickYes(String processId) {
		        whatToDo = VOTAR_SIM;
		        processToVote = processId;
		        new GetPedidos().execute();
		    }
		
		    @Override
		    public void onClickNow(String processId) {
			    whatToDo = VOTAR_NAO;
			    processToVote = processId;
			    new GetPedidos().execute();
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

    /**
     * Returns the activity for the inner task and callbacks, where a bare this would not be a
     * Context.
     */
    private Context getTheContext(){
        return this;
    }

    class GetPedidos extends AsyncTask<Void, Void, Void> {

        /**
         * Captured on the creating thread when the task is constructed. A later change to whatToDo
         * does not affect this run.
         */
        private final int action = whatToDo;
        private final String target = processToVote;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (action){
                case GET_PEDIDOS:
                    // Replaces the shared list with the new result, which may be null.
                    pedidoList = HttpProcesses.getPreventivas(sectorId, instancia, getTheContext());
                    break;
                case VOTAR_SIM:
                    HttpProcesses.voteYesPreventiva(target);
                    break;
                case VOTAR_NAO:
                    HttpProcesses.voteNoPreventiva(target);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(action == GET_PEDIDOS) {
                // With a null or empty list no adapter is set, so the view keeps whatever it
                // showed before.
                if (pedidoList != null && pedidoList.size() > 0) {
                    AdapterPedidosJudiciary adapterPedidosJudiciary = new AdapterPedidosJudiciary
                    		(pedidoList, getTheContext(), onClickPedido(), isJudge, 0);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                    RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                    recyclerView.setAdapter(adapterPedidosJudiciary);
                    recyclerView.setItemAnimator(itemAnimator);
                    recyclerView.setLayoutManager(layoutManager);
                }
            }else if(action == VOTAR_NAO || action == VOTAR_SIM){
                // after a vote, reload the list
                whatToDo = GET_PEDIDOS;
                new GetPedidos().execute();
            }

        }

    }

}
