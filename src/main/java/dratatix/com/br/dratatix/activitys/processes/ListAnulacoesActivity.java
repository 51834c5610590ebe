/*
 * Shows the Pedido list returned by HttpProcesses.getAnulacoes for the sector and instance passed
 * in the launching Intent, and lets the user vote yes or no on each item. Every network call runs
 * in a GetPedidos task, whose action is chosen from whatToDo and processToVote when the task is
 * constructed. The adapter's vote callbacks set those two fields and start a vote task. When a
 * vote finishes, its onPostExecute sets whatToDo back to GET_PEDIDOS and starts a new load, so the
 * list is fetched again after every vote.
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

public class ListAnulacoesActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private String sectorId;
    /**
     * Filled from the "instance" extra in onCreate and passed unchanged to getAnulacoes; it is
     * null when the extra is absent.
     */
    private String instancia = null;
    /**
     * Defaults to false when the "isJudge" extra is missing; it is only handed on to the adapter.
     */
    private boolean isJudge;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the main thread
     * after that task's background work has finished.
     */
    private List<Pedido> pedidoList;
    /**
     * These three codes are the only values the switch in doInBackground and the checks in
     * onPostExecute act on.
     */
    private final int GET_PEDIDOS = 0;
    private final int VOTAR_SIM = 1;
    private final int VOTAR_NAO = 2;
    /**
     * Tells the next GetPedidos which request to run. Each GetPedidos copies it when created, so
     * set it before creating the task.
     */
    private int whatToDo;
    /**
     * Holds the process id from the most recent vote click. A running task keeps its own copy, so
     * a later click does not change the target of a vote already in progress.
     */
    private String processToVote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_anulacoes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra("title");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        sectorId = getIntent().getStringExtra("sectorId");
        instancia = getIntent().getStringExtra("instance");
        isJudge = getIntent().getBooleanExtra("isJudge", false);
        recyclerView = findViewById(R.id.recycler_view_pedidos);
        // This must be set before the GetPedidos below is created, because the task copies
        // whatToDo in its field initializer.
        whatToDo = GET_PEDIDOS;
        new GetPedidos().execute();
    }

    /**
     * Returns fresh callbacks for the adapter. Each click stores the action and the process id and
     * then creates the task, in that order, so the new task copies both values. onClickNow maps to
     * VOTAR_NAO.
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
     * Gives the inner classes the activity as a Context, since inside them this refers to the
     * inner object.
     */
    private Context getTheContext(){
        return this;
    }

    /**
     * A non-static inner class, so it reads and writes the activity's fields directly.
     */
    class GetPedidos extends AsyncTask<Void, Void, Void> {

        /**
         * Field initializers run in the constructor on the thread that creates the task. Example:
         * after a click on process "p1", taskToDo becomes VOTAR_SIM and taskProcess becomes "p1"
         * at that moment.
         */
        private final int taskToDo = whatToDo;
        private final String taskProcess = processToVote;

        @Override
        protected Void doInBackground(Void... voids) {
            // Any other code does no request, and onPostExecute then does nothing.
            switch (taskToDo){
                case GET_PEDIDOS:
                    pedidoList = HttpProcesses.getAnulacoes(sectorId, instancia, getTheContext());
                    break;
                case VOTAR_SIM:
                    HttpProcesses.aceitarAnulacaoProcessual(taskProcess);
                    break;
                case VOTAR_NAO:
                    HttpProcesses.recusarAnulacaoProcessual(taskProcess);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(taskToDo == GET_PEDIDOS){
                // A null or empty result leaves the RecyclerView unchanged and sets no adapter.
                if(pedidoList != null && pedidoList.size() > 0){
                    // Each load builds a new adapter with new callbacks. The final argument 1 is
                    // passed where the preventive list passes 0.
                    AdapterPedidosJudiciary adapterPedidosJudiciary = new AdapterPedidosJudiciary
                        	(pedidoList, getTheContext(), onClickPedido(), isJudge, 1);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                    RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                    recyclerView.setAdapter(adapterPedidosJudiciary);
                    recyclerView.setItemAnimator(itemAnimator);
                    recyclerView.setLayoutManager(layoutManager);
                }
            }else if(taskToDo == VOTAR_NAO || taskToDo == VOTAR_SIM){
                // after a vote, reload the list
                whatToDo = GET_PEDIDOS;
                new GetPedidos().execute();
            }

        }

    }

}
