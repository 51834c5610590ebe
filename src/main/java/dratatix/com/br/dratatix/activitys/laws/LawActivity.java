/*
 * Shows the detail screen for one law. onCreate binds the views, reads the law id from the
 * launching intent and starts a LawThread, which fetches the law through HttpLaws on a separate
 * thread and posts it in a Message to handlerLawsList. That handler is built with the callback
 * from onCallback, whose setAlaw fills the title, ementa, preambulo, inelegível days, relator,
 * status, revogador and article list. The relator and revogador names open ProfileActivity only
 * while a connection is present. The votes button opens ListLegislatorsVotersLaw for the same id.
 */
package dratatix.com.br.dratatix.activitys.laws;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListLegislatorsVotersLaw;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterArtigos;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ItemArtigo;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.handlers.HandlerLawsList;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.LawUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class LawActivity extends AppCompatActivity{
    private static final String TAG = "LawAct";
    /**
     * Created during construction, before onCreate runs. The callback it receives reads the view
     * fields only when setAlaw runs, which is why onCreate binds every view before it starts the
     * thread.
     */
    HandlerLawsList handlerLawsList = new HandlerLawsList(this,onCallback());

    /**
     * Taken from the intent extra "lawId" and passed unchanged both to the votes screen and to
     * LawThread.
     */
    private String lawId;

    private TextView titulo,imenta,preambulo,punicaoTV;
    private LinearLayout layoutSancionador;
    private TextView sancionadorTV;
    private TextView relatorTV;


    private RecyclerView recyclerView;
    private List<ItemArtigo> itemArtigoList;
    private Button buttonConsultarVotos;
    private Law law;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Lei");
        }

        titulo = findViewById(R.id.titulo);
        imenta = findViewById(R.id.imenta);
        preambulo = findViewById(R.id.preambulo);
        punicaoTV = findViewById(R.id.textview_inelegivel);
        relatorTV = findViewById(R.id.relator_law);
        layoutSancionador = findViewById(R.id.layout_sancionada_law);
        sancionadorTV = findViewById(R.id.sancionada_law);

        recyclerView = (RecyclerView) findViewById(R.id.list_artigos);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        Intent i = getIntent();

        // If the extra is absent this is null, and that null is forwarded as is.
        lawId = i.getStringExtra("lawId");

        buttonConsultarVotos = findViewById(R.id.law_consultar_vots);

        buttonConsultarVotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getThiContext is used because inside this anonymous listener "this" refers to
                // the listener, not the activity.
                Intent i = new Intent(getThiContext(),ListLegislatorsVotersLaw.class);

                i.putExtra("lawId",lawId);

                startActivity(i);
            }
        });


        // The fetch runs off the main thread. Its result reaches the screen only through the
        // message that LawThread sends to handlerLawsList.
        LawThread lawThread = new LawThread(lawId,this);
        Thread t = new Thread(lawThread);
        t.start();
    }


    private HandlerLawsList.Callback onCallback(){
        return new HandlerLawsList.Callback() {
            @Override
            public void setAlaw(Law aLaw) {
                final BasePolitic relator= aLaw.getRelator();

                if(getSupportActionBar() != null){
                    // Joins characters 0–9 and 11–18 of the raw date, dropping the character at
                    // index 10. For example "2020-05-01T13:45:30" becomes "2020-05-01 13:45:30"
                    // before formatting, so the date must be at least 19 characters long.
                    String dataAprovacao = new DateHelper().formatDateToComments(aLaw.getDate().substring(0,10)+" "+aLaw.getDate().substring(11,19));
                    // Only the first 10 characters of the formatted date go into the title, after
                    // "Lei", the law number and "de".
                    getSupportActionBar().setTitle("Lei "+aLaw.getNumLaw()+" de "+dataAprovacao.substring(0,10));
                }

                titulo.setText(aLaw.getName());
                imenta.setText(aLaw.getEmenta());
                preambulo.setText(aLaw.getPreambulo());

                String texto="";
                // The same day count is shown either way. The flag only chooses whether the text
                // adds immediate loss of mandate.
                if(aLaw.isPerdaMandato()){
                   texto = aLaw.getDiasInelegivel()+" dias inelegível e perda imediata do mandato.";
                }else{
                    texto = aLaw.getDiasInelegivel()+" dias inelegível sem perda imediata do mandato.";
                }
                punicaoTV.setText(texto);
                texto = relator.getFirstName()+" "+relator.getLastName();
                relatorTV.setText(texto);
                // ORs the underline flag into the existing paint flags so other flags are kept.
                // The underline marks the name as tappable.
                relatorTV.setPaintFlags(relatorTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                relatorTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickPolitic(relator);
                    }
                });

                TextView statusTV = findViewById(R.id.law_status);
                // Status codes handled here are 0 (awaiting a vote, or a new vote if revoked), 1
                // (awaiting sanction), 2 (sanctioned) and 4 (not approved). Any other value leaves
                // statusTV as the layout defines it.
                if(aLaw.getStatus()== 0){
                    if(aLaw.isRevogada()){
                        statusTV.setTextColor(Color.rgb(255,215,0));
                        statusTV.setText("Law Revogada e esperando para nova votação.");
                    }else{
                        statusTV.setTextColor(Color.BLACK);
                        statusTV.setText("Lei esperando para ser votada.");
                    }
                }else if(aLaw.getStatus() == 1){
                    statusTV.setTextColor(Color.GREEN );
                    statusTV.setText("Lei esperando sanção presidencial.");
                }else if(aLaw.getStatus() == 2){
                    statusTV.setTextColor(Color.BLUE);
                    statusTV.setText("Lei Sancionada e Vigente.");

                    // The sancionador row becomes visible only for status 2 and only when a
                    // sancionador is present.
                    if(aLaw.getSancionador() != null){
                        layoutSancionador.setVisibility(View.VISIBLE);


                        texto = aLaw.getSancionador().getFirstName()+" "+aLaw.getSancionador().getLastName();
                        sancionadorTV.setText(texto);

                    }
                }else if(aLaw.getStatus() == 4){
                    statusTV.setTextColor(Color.RED);
                    statusTV.setText("Lei não aprovada.");
                }



                // The revogador row is shown only when the law is revoked and a revogador object
                // is present. Otherwise it keeps its layout visibility.
                if(aLaw.isRevogada()){
                    final TextView revogadorTV = findViewById(R.id.law_revogador);
                    if(aLaw.getRevogador() != null){
                        LinearLayout linearLayoutRevogador = findViewById(R.id.linear_layout_revogador);
                        linearLayoutRevogador.setVisibility(View.VISIBLE);

                        final BasePolitic revogador= aLaw.getRevogador();
                        // The party sigla is appended only when the revogador has a partido, e.g.
                        // first name, last name and then the sigla.
                        if(aLaw.getRevogador().getPartido() != null){
                            texto = revogador.getFirstName()+" "+revogador.getLastName()+" "+revogador.getPartido().getSigla();
                        }else{
                            texto = revogador.getFirstName()+" "+revogador.getLastName();
                        }
                        revogadorTV.setText(texto);
                        revogadorTV.setPaintFlags(revogadorTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                        revogadorTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickPolitic(revogador);
                            }
                        });
                    }
                }

                // Builds the article rows from the law through LawUtils. The adapter is created
                // afresh on each call, replacing any earlier list.
                itemArtigoList = LawUtils.getListItemArtigo(aLaw);

                Log.d(TAG,String.valueOf(itemArtigoList.size()));

                AdapterArtigos adapterArtigos = new AdapterArtigos(getThiContext(),itemArtigoList);

                recyclerView.setAdapter(adapterArtigos);
            }

            @Override
            public void setLaws(List<Law> leis) {

            }
        };
    }

    /**
     * Offline, this shows an InternetDialogFragment tagged "internetDialog" instead of navigating.
     * Online, it opens ProfileActivity with the politician under the extra "profile".
     */
    private void onClickPolitic(BasePolitic member){
        if(!UtilsConnectivity.isConnected(getThiContext())){
           InternetDialogFragment dialogErrorInternet = new InternetDialogFragment();
            dialogErrorInternet.show(getSupportFragmentManager(),"internetDialog");
        }else {

            Intent i = new Intent(getThiContext(), ProfileActivity.class);

            i.putExtra("profile",member);
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Lets anonymous listener and callback classes reach the activity as a Context.
     */
    private Context getThiContext(){
        return this;
    }


    /**
     * Holds the id and context for one fetch. run blocks on HttpLaws.getALaw on its own thread.
     */
    class LawThread implements Runnable{

        private String _id;
        private Context context;

        public LawThread(String _id, Context context){
            this._id = _id;
            this.context = context;
        }

        @Override
        public void run() {
            // Passes a fresh callback from onCallback, separate from the one held by
            // handlerLawsList.
            Law aLaw = HttpLaws.getALaw(_id,context,onCallback());



            Message message = new Message();

            Bundle bundle = new Bundle();
            // The message carries "type" 1 and the fetched law in its bundle. Both are stored as
            // Serializable, the int being boxed to Integer.
            bundle.putSerializable("type",1);
            bundle.putSerializable("law",aLaw);
            message.setData(bundle);

            handlerLawsList.sendMessage(message);
        }
    }



}
