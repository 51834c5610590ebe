/*
 * Shows the profile of the journal named by the "journalId" intent extra, lets the player
 * subscribe or cancel, and can list the journal's news. onCreate binds the views and starts a
 * GetJornaul run in GET_JORNAL mode. That run loads the journal off the UI thread, then fills in
 * the director, subscriber count, advertising price, cash and advertising details, and wires the
 * subscribe toggle. Each later action (toggle, show news) first sets the shared whatToDo field and
 * then starts a new GetJornaul. Results come back through the jornal and noticiais fields, which
 * the UI thread reads in onPostExecute. On each toggle the subscriber count is changed on screen
 * by one; it is not reloaded from the server.
 */
package dratatix.com.br.dratatix.activitys.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.activitys.ListPolitics.AssinantesRevistaActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterNoticias;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JournalActivityProfile extends AppCompatActivity {
    private final String TAG = "JournalActProf";
    private RecyclerView recyclerView;
    private TextView numeroAssinantesTV, assinarRevistaTV, jornalistaTV, mostrarNoticiasTV, meusAssinantesTV,
    valorPropagandaTV, dinheiroEmCaixaTV, sectorNameTV, responsavelPublicidadeTV, dataPublicidadeTV;
    /**
     * Filled by a GET_SIMPLE_NEWS run and shown by setViewNoticias; it starts empty so the list is
     * never built from null.
     */
    private List<Noticia> noticiais = new ArrayList<Noticia>();
    /**
     * Key used in every HttpLastNews call and passed on to the subscribers screen.
     */
    private String journalId;
    /**
     * Stays null until the first GET_JORNAL run returns; onPostExecute skips all profile views
     * while it is null.
     */
    private Jornal jornal;
    /**
     * This mode is shared by all GetJornaul runs and is copied when each task is created, so it
     * must be set before each new GetJornaul().
     */
    private int whatToDo;
    /** Whether the player subscribes to this journal; the subscribe button decides from it. */
    private boolean assinante;
    /**
     * Mode codes for GetJornaul. They are only compared with switch and ==, so each value just has
     * to be distinct.
     */
    private final int GET_JORNAL = 0;
    private final int ASSINAR_JORNAL = 1;
    private final int CANCELAR_ASSINATURA = 2;
    private final int GET_SIMPLE_NEWS = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Jornal");
        }

        journalId = getIntent().getStringExtra("journalId");

        recyclerView = findViewById(R.id.recycler_view_journal);
        numeroAssinantesTV = findViewById(R.id.numero_assinantes);
        assinarRevistaTV = findViewById(R.id.button_assinar_revista);
        meusAssinantesTV = findViewById(R.id.abrir_lista_inscritos);

        jornalistaTV = findViewById(R.id.jornalista);
        // The underline marks the director's name as a link; its click handler is attached only
        // once the journal has loaded.
        jornalistaTV.setPaintFlags(jornalistaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mostrarNoticiasTV = findViewById(R.id.show_noticias);
        mostrarNoticiasTV.setPaintFlags(mostrarNoticiasTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mostrarNoticiasTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites any subscribe mode left by the journal load. This does no harm,
                // because the toggle sets its own mode again before every run it starts.
                whatToDo = GET_SIMPLE_NEWS;
                new GetJornaul().execute();
            }
        });

        meusAssinantesTV.setPaintFlags(meusAssinantesTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        meusAssinantesTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the same journalId to the subscribers list so it opens on this journal.
                Intent intent = new Intent(getTheContext(), AssinantesRevistaActivity.class);
                intent.putExtra("journalId", journalId);
                startActivity(intent);

            }
        });
        valorPropagandaTV = findViewById(R.id.valor_propaganda);
        dinheiroEmCaixaTV = findViewById(R.id.dinheiro_em_caixa);
        sectorNameTV = findViewById(R.id.nameSector);
        responsavelPublicidadeTV = findViewById(R.id.responsavel);
        dataPublicidadeTV = findViewById(R.id.data_publicidade);

        // The first run must be a journal load; the subscribe button gets its text and handler
        // from that run's result.
        whatToDo = GET_JORNAL;

        new GetJornaul().execute();


    }

    /**
     * Builds a new adapter over the current noticiais each time news arrive. If the request left
     * the list null, an empty list is shown instead.
     */
    private void setViewNoticias() {
        if (noticiais == null){
            noticiais = new ArrayList<>();
        }
        AdapterNoticias adapterNoticias = new AdapterNoticias(noticiais, getTheContext(), callbackAdapterNociais, AdapterNoticias.NEWS_SIMPLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getTheContext());
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();

        recyclerView.setAdapter(adapterNoticias);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(itemAnimator);
        adapterNoticias.notifyDataSetChanged();
    }

    AdapterNoticias.CallbackAdapterNociais callbackAdapterNociais = new AdapterNoticias.CallbackAdapterNociais() {
        @Override
        public void onClickNoticia(Noticia noticia) {

        }

        @Override
        public void onCLickDeletar(Noticia noticia) {

        }

        @Override
        public void onClickGostei(Noticia noticia) {

        }

        @Override
        public void onClickComment(Noticia noticia) {

        }
    };

    /**
     * One task type serves four requests. doInBackground branches on the whatToDo value copied at
     * creation, and onPostExecute
     * only updates views for GET_JORNAL and GET_SIMPLE_NEWS. Subscribe and cancel runs end with no
     * UI change.
     */
    class GetJornaul extends AsyncTask<Void, Void, Void>{
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (mode){
                case GET_JORNAL:
                    // A null result means the load failed; onPostExecute then leaves the profile
                    // views as they are.
                    jornal = HttpLastNews.getJournal(journalId, getTheContext());
                    break;
                // The click has already set whatToDo to the next click's action: ASSINAR_JORNAL
                // after a cancel, CANCELAR_ASSINATURA after a subscription.
                case ASSINAR_JORNAL:
                    HttpLastNews.cancelarAssinatura(journalId);
                    break;
                case CANCELAR_ASSINATURA:
                    HttpLastNews.assinarJornal(journalId);
                    break;
                case GET_SIMPLE_NEWS:
                    // Replaces the whole list. setViewNoticias then shows it from onPostExecute.
                    noticiais = HttpLastNews.getSimpleNews(journalId);
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mode == GET_JORNAL && jornal != null){
                // Declared final so the click listener below can capture this director.
                final BasePolitic jornalista = jornal.getDireitor();
                // The name is built from a title derived from the treatment pronoun and gender,
                // followed by the first and last name, each joined with a space.
                String nome = SectorsUtils.uncodedCargoSimple(jornalista.getTreatmentPronoun(),
                        jornalista.getGender(), getTheContext()) + " " + jornalista.getFirstName() +
                        " " + jornalista.getLastName();
                jornalistaTV.setText(nome);
                jornalistaTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickPolitic(jornalista);
                    }
                });
                if (getSupportActionBar() != null){
                    getSupportActionBar().setTitle(jornal.getName());
                }
                numeroAssinantesTV.setText(String.valueOf(jornal.getLikes()));
                // Button text and colour start from the subscription state the server reports. The
                // toggle handler below changes them and assinante together afterwards.
                assinante = jornal.isAssinante();
                if (assinante){
                    assinarRevistaTV.setText("Cancelar Assinatura");
                    assinarRevistaTV.setTextColor(Color.RED);
                    whatToDo = CANCELAR_ASSINATURA;
                }else {
                    assinarRevistaTV.setText("Assinar Revista");
                    whatToDo = ASSINAR_JORNAL;
                }
                assinarRevistaTV.setPaintFlags(assinarRevistaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                assinarRevistaTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the state locally and updates the screen at once, before the
                        // request runs. For example, a shown count of 10 becomes 9 when cancelling
                        // or 11 when subscribing.
                        assinante = !assinante;
                        if (!assinante){
                            whatToDo = ASSINAR_JORNAL;
                            // Reads back the number written by the journal load, so the text must
                            // stay a plain integer.
                            int novoTotal = Integer.parseInt(String.valueOf(numeroAssinantesTV.getText())) - 1;
                            numeroAssinantesTV.setText(String.valueOf(novoTotal));
                            assinarRevistaTV.setText("Assinar Revista");
                            assinarRevistaTV.setTextColor(Color.BLUE);
                        }else {
                            whatToDo = CANCELAR_ASSINATURA;
                            int novoTotal = Integer.parseInt(String.valueOf(numeroAssinantesTV.getText())) + 1;
                            numeroAssinantesTV.setText(String.valueOf(novoTotal));
                            assinarRevistaTV.setText("Cancelar Assinatura");
                            assinarRevistaTV.setTextColor(Color.RED);
                        }
                        // Runs with the mode set just above; the existing case comments explain
                        // how each mode maps to an HTTP call.
                        new GetJornaul().execute();
                    }
                });

                // Price and cash are shown as "$ " followed by the value's string form.
                String precoPublicidade = "$ " + jornal.getPrice();
                valorPropagandaTV.setText(precoPublicidade);
                String caixa = "$ " + jornal.getCaixa();
                dinheiroEmCaixaTV.setText(caixa);

                // Each advertising field is filled only when the journal has it; otherwise the
                // layout's default text stays.
                if (jornal.getCriadorPubli() != null){
                    BasePolitic criador = jornal.getCriadorPubli();
                    // The creator's party abbreviation is added after the full name.
                    String sigla = criador.getPartido().getSigla();
                    String nomeResp = SectorsUtils.uncodedCargo(criador.getTreatmentPronoun(),
                            criador.getGender(), getTheContext()) + " " + criador.getFirstName()
                            + " " + criador.getLastName() + " " + sigla;
                    responsavelPublicidadeTV.setText(nomeResp);
                }

                if (jornal.getNameSectorType() != null){
                    sectorNameTV.setText(jornal.getNameSectorType());
                }

                if (jornal.getDatePubli() != null){
                    Calendar c = jornal.getDatePubli();
                    // Shows a two-digit day and month and a four-digit year, separated by hyphens.
                    SimpleDateFormat dateFormat =
                            new SimpleDateFormat("dd-MM-yyyy");
                    dataPublicidadeTV.setText(dateFormat.format(c.getTime()));
                }

            }else if (mode == GET_SIMPLE_NEWS){
                // News runs only rebuild the list; they leave the profile views alone.
                setViewNoticias();
            }

        }
    }

    /**
     * Opens the politician's profile only when a connection is present, passing the BasePolitic as
     * the "profile" extra; otherwise it shows the no-internet dialog.
     */
    private void onClickPolitic(BasePolitic politic){
        if (UtilsConnectivity.isConnected(getTheActivity())){
            Intent intent = new Intent(getTheActivity(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }else {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back key.
                onBackPressed();
                return true;

            default:
                return(super.onOptionsItemSelected(item));
        }
    }

    /**
     * Returns this activity so anonymous listeners can reach it without naming the outer class.
     */
    private Activity getTheActivity(){
        return this;
    }
    private Context getTheContext(){
        return this;
    }
}
