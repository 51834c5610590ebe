/*
 * Shows the player's vote receipts as a table. onCreate sets up the toolbar with a title and an up
 * arrow, then starts GetComprovante. That task fetches the list through HttpSectors on a
 * background thread into the shared field comprovanteVotacaoList. Back on the main thread,
 * onPostExecute builds one table row per receipt, but only when the list is non-null and
 * non-empty.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ComprovanteVotacao;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class ImprimirComprovante extends AppCompatActivity {

    private TableLayout tableLayout;

    private List<ComprovanteVotacao> comprovanteVotacaoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imprimir_comprovante);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_voto_impresso);
        setSupportActionBar(toolbar);
        // The title and up arrow are set only when an action bar exists. Otherwise a short "ERROR"
        // toast is shown and the screen still loads its data.
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Voto Impresso");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }else {
            PrintToast.print("ERROR", this);
        }

        tableLayout = (TableLayout)findViewById(R.id.table_comprovante);
        // The list is fetched off the main thread, and the table stays empty until the task
        // finishes.
        new GetComprovante().execute();

    }

    private void setUpLayout(){

        // Builds one row per receipt and fills its cells by child position, so comprovante_row
        // must keep the order sector, place, choice, turn.
        for(int i = 0; i < comprovanteVotacaoList.size(); i++){
            ComprovanteVotacao comprovanteVotacao = comprovanteVotacaoList.get(i);

            // The row is inflated without a parent and joins the table only through the addView
            // call at the end of the loop body.
            TableRow tableRow = (TableRow) LayoutInflater.from(getTheContext()).inflate(R.layout.comprovante_row, null, false);

            TextView sector = (TextView)tableRow.getChildAt(0);
            sector.setText(SectorsUtils.undecoedSectorTitles(comprovanteVotacao.getSectorType()));

            TextView local = (TextView)tableRow.getChildAt(1);
            local.setText(comprovanteVotacao.getName());

            TextView escolha = (TextView)tableRow.getChildAt(2);
            BasePolitic candidate = comprovanteVotacao.getMyCandidate();
            // The choice cell is the decoded title, first name, last name and party acronym joined
            // by spaces. The candidate and its party must be non-null here.
            String novoCargo = SectorsUtils.uncodedCargoSimple(candidate.getTreatmentPronoun(), candidate.getGender(), getTheContext());
            escolha.setText(novoCargo +" "+candidate.getFirstName() + " " + candidate.getLastName() + " " +candidate.getPartido().getSigla());

            TextView turno = (TextView)tableRow.getChildAt(3);
            turno.setText(String.valueOf(comprovanteVotacao.getTurno()));

            // Even indexes get beatifulGreen and odd ones get confirmarVoto, so rows 0, 1 and 2
            // come out green, confirm colour, green.
            if(i % 2 == 0) tableRow.setBackgroundColor(getResources().getColor(R.color.beatifulGreen));
            else tableRow.setBackgroundColor(getResources().getColor(R.color.confirmarVoto));

            tableLayout.addView(tableRow);

        }



    }

    /**
     * The list field is written in doInBackground and read in onPostExecute. AsyncTask runs
     * onPostExecute on the main thread after doInBackground returns, so the read sees the fetched
     * result.
     */
    private class GetComprovante extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            comprovanteVotacaoList =  HttpSectors.getComprovante(getTheContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null or empty result leaves the table without rows and shows no message.
            if(comprovanteVotacaoList != null && comprovanteVotacaoList.size()>0){
                setUpLayout();
            }

        }
    }

    /**
     * Returns the activity as a Context so that code inside GetComprovante, where this refers to
     * the task, can pass it.
     */
    private Context getTheContext(){
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home id is the up arrow enabled in onCreate, and pressing it behaves like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
