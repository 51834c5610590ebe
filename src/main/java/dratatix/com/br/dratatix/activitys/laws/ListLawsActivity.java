/*
 * Shows a pageable list of laws for a sector and sends the user's votes, sanctions, revocations
 * and provisional-measure actions to the server. onCreate reads the intent extras and starts a
 * GetLaws runnable on a new thread. GetLaws fetches a page or reuses a cached one, then posts it
 * in a Message to handlerLawsList, whose callback from onCallback sorts the laws and installs an
 * AdapterLaws. Adapter clicks come back through onCallbackAdapterLaws, which sets whatToDo before
 * building each GetLaws, because GetLaws copies whatToDo into its action when it is constructed.
 * Paging state is shared by the buttons and the worker threads: lawToSkip, lawsSkipeds, maxLaws
 * and the matrixLaws page cache.
 */
package dratatix.com.br.dratatix.activitys.laws;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.adapters.AdapterLaws;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.handlers.HandlerLawsList;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListLawsActivity extends AppCompatActivity {

    private        RecyclerView recyclerView;
    private        AdapterLaws  adapterLaws;
    private static final String TAG = "ListLawsActs";
    /**
     * The list last handed to the adapter; onClickVote finds laws in it by id and edits their vote
     * data in place, so counts change on screen before the request finishes.
     */
    private        List<Law>    lawList;
    private        String       sectorId;
    private        int          sectorType;
    private        int          lawStatus;
    /**
     * Result of the last assinarMP or rasgarMP call, written on the worker thread and read by the
     * toast runnable it posts; the code treats 2 as success.
     */
    private        int          responseId;
    private        boolean      eleito;
    private        boolean      leiRevogada;
    private        boolean      isLawVigentes;
    private        boolean      presidentCongress;
    /**
     * Picks which AdapterLaws constructor setLaws uses (ADAPTER_LAWS, ADAPTER_LAWS_REVOGAR or
     * ADAPTER_LAWS_MPS); any other value installs no new adapter.
     */
    private        int          swithAdapterConstructor;
    private final  int          ADAPTER_LAWS = 0;
    private final  int          ADAPTER_LAWS_REVOGAR = 1;
    private final  int          ADAPTER_LAWS_MPS = 2;
    /**
     * Action codes for whatToDo, matched in GetLaws.run; they differ from the voteType numbers the
     * adapter passes to onClickVote, for example voteType 0 maps to VOTE_NO (2).
     */
    private final  int          GET_LAWS = 0;
    private final  int          VOTE_YES = 1;
    private final  int          VOTE_NO = 2;
    private final  int          SANCIONAR_LEI = 3;
    private final  int          NAO_SANCIONAR_LEI = 4;
    private final  int          GET_LAWS_VIGENTES = 5;
    private final  int          REVOGAR_LAW = 6;
    private final  int          ASSINAR_MP = 7;
    private final  int          RASGAR_MP = 8;
    /**
     * Read when a GetLaws is built, so it must be set before each GetLaws is created.
     */
    private        int          whatToDo = 0;
    /**
     * Page cache where slot p holds the laws fetched at offset p * LAW_SKIP_PER_SEARCH, so the 50
     * slots cover offsets 0 through 2450; a null slot has not been fetched.
     */
    private        Law          [][] matrixLaws = new Law[50][];
    private        Button       backLawsBT;
    private        Button       forwardLawsBT;
    private List<List<Law>> matrix = new ArrayList<>();
    private TextView helpLaws;
    /**
     * Offset of the page on screen, moved up or down by LAW_SKIP_PER_SEARCH.
     */
    private int lawToSkip = 0;
    private final int LAW_SKIP_PER_SEARCH = 50;
    /**
     * Furthest offset reached; GetLaws calls the server only when lawToSkip is at or beyond it,
     * and otherwise serves the page from matrixLaws.
     */
    private int lawsSkipeds = 0;
    /**
     * Forward-paging limit; it starts far above any reachable offset and is lowered to the last
     * good offset when a fetch returns null.
     */
    private int maxLaws = 30000000;

    private BasePolitic politicMe;

    /**
     * Built during field initialization, before onCreate runs, with the callback that receives the
     * lists GetLaws posts.
     */
    HandlerLawsList handlerLawsList = new HandlerLawsList(this, onCallback());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_laws);

        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_laws);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        sectorId = getIntent().getStringExtra("s_id");
        sectorType = getIntent().getIntExtra("s_t", -1);

        helpLaws = (TextView) findViewById(R.id.help_laws);
        // Types 1 and 2 keep the layout's help text; any other value, including the -1 default for
        // a missing extra, gets help_laws_2.
        if (sectorType != 1 && sectorType != 2) {
            helpLaws.setText(R.string.help_laws_2);
        }

        eleito = getIntent().getBooleanExtra("eleito", false);
        lawStatus = getIntent().getIntExtra("lawStatus", 0);
        leiRevogada = getIntent().getBooleanExtra("leiRevogada", false);
        presidentCongress = getIntent().getBooleanExtra("presidentCongress", false);
        swithAdapterConstructor = getIntent().getIntExtra("adapterConstructor", 0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (lawStatus == 6) {
                getSupportActionBar().setTitle("Medidas Provisórias");
            } else {
                getSupportActionBar().setTitle("Lista de Leis");
            }
        }

        politicMe = Aplicacao.getInstance().getPoliticMe();

        // Set before the runnable is built because GetLaws copies it at construction; with
        // lawToSkip and lawsSkipeds both 0, this first load always fetches.
        whatToDo = GET_LAWS;
        new Thread(new GetLaws(sectorId, sectorType, lawStatus, leiRevogada)).start();

        backLawsBT = (Button) findViewById(R.id.back_laws);
        forwardLawsBT = (Button) findViewById(R.id.forward_laws);

        // Paging buttons show only for lawStatus 2 and 5; for other statuses only the first page
        // is reachable.
        if (lawStatus != 2 && lawStatus != 5) {
            backLawsBT.setVisibility(View.GONE);
            forwardLawsBT.setVisibility(View.GONE);
        }

        //Mudar texto p/ medidas provisorias
        if (lawStatus == 6) {
            helpLaws.setText("Ao assinar a Medida Provisória ela passa a valer como lei e vai para votação no legislativo e poderá ser removida ou virar lei definitiva.");
        }

        backLawsBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                forwardLawsBT.setEnabled(true);

                Log.d(TAG, "veio aqui");
                Log.d(TAG, lawToSkip+" "+LAW_SKIP_PER_SEARCH);

                // The check uses the offset before it moves, so leaving offset 50 keeps back
                // enabled, and the next press, at offset 0, only disables it.
                if (lawToSkip < LAW_SKIP_PER_SEARCH) {
                    backLawsBT.setEnabled(false);
                }

                // Moving back lands below lawsSkipeds, so GetLaws reuses the cached page without a
                // request; from offset 100 with lawsSkipeds 100 it goes to 50 and shows
                // matrixLaws[1].
                if (lawToSkip >= LAW_SKIP_PER_SEARCH && lawToSkip > 0) {
                    lawToSkip -= LAW_SKIP_PER_SEARCH;
                    whatToDo = GET_LAWS;
                    new Thread(new GetLaws(sectorId, sectorType, lawStatus, leiRevogada)).start();
                }

            }
        });

        forwardLawsBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backLawsBT.setEnabled(true);
                // Forward stays off until setLaws receives a full page; a null fetch posts
                // nothing, so it then stays off.
                forwardLawsBT.setEnabled(false);


                Log.d(TAG,lawToSkip+" "+LAW_SKIP_PER_SEARCH);

                int page = lawToSkip / LAW_SKIP_PER_SEARCH;
                // Advances only when the page on screen is cached and holds exactly 50 laws; a
                // shorter page is taken as the last, so 37 laws at offset 100 stop paging there.
                if (lawToSkip >= 0 && matrixLaws[page] != null && matrixLaws[page].length == LAW_SKIP_PER_SEARCH) {

                    // Stops at maxLaws after a failed fetch, and at page 49, the last slot of
                    // matrixLaws.
                    if (lawToSkip >= maxLaws || page + 1 >= matrixLaws.length) {
                        return;
                    }

                    lawToSkip += LAW_SKIP_PER_SEARCH;
                    // lawsSkipeds follows the furthest offset, so an offset not below it is fetched.
                    lawsSkipeds = Math.max(lawsSkipeds, lawToSkip);
                    whatToDo = GET_LAWS;
                    new Thread(new GetLaws(sectorId, sectorType, lawStatus, leiRevogada)).start();
                } else {
                    forwardLawsBT.setEnabled(false);
                }
            }
        });

    }

    private HandlerLawsList.Callback onCallback() {
        return new HandlerLawsList.Callback() {
            @Override
            public void setLaws(List<Law> laws) {

                if (laws == null) {
                    Log.wtf(TAG, String.valueOf(swithAdapterConstructor));
                    Log.wtf(TAG, "lawList é nula");
                    return;
                }



                // Exchange sort, ascending by getNumLaw and in place on the received list; numbers
                // 7, 3, 5 come out as 3, 5, 7.
                for (int i = 0; i < laws.size(); ++i) {
                    for (int j = i + 1; j < laws.size(); ++j) {
                        if (laws.get(i).getNumLaw() > laws.get(j).getNumLaw()) {
                            Law k = laws.get(i);
                            laws.set(i, laws.get(j));
                            laws.set(j, k);
                        }
                    }
                }

                // Kept so onClickVote can look up laws by id; it is the same list passed to the
                // adapter below.
                lawList = laws;

                // A page of exactly LAW_SKIP_PER_SEARCH laws means more may follow, so forward is
                // re-enabled; a shorter page marks the end.
                if (laws.size() < LAW_SKIP_PER_SEARCH) {
                    forwardLawsBT.setEnabled(false);
                } else {
                    forwardLawsBT.setEnabled(true);
                }

                // ADAPTER_LAWS_REVOGAR passes false for eleito and adds presidentCongress;
                // ADAPTER_LAWS_MPS passes its own constant 2 as the extra argument.
                switch (swithAdapterConstructor) {
                    case ADAPTER_LAWS:
                        adapterLaws = new AdapterLaws(getBaseContext(), laws, onCallbackAdapterLaws(), sectorType, eleito);
                        recyclerView.setAdapter(adapterLaws);
                        break;
                    case ADAPTER_LAWS_REVOGAR:
                        adapterLaws = new AdapterLaws(getBaseContext(), laws, onCallbackAdapterLaws(), sectorType, false, presidentCongress);
                        recyclerView.setAdapter(adapterLaws);
                        break;
                    case ADAPTER_LAWS_MPS:
                        adapterLaws = new AdapterLaws(getBaseContext(), laws, onCallbackAdapterLaws(), sectorType, eleito, ADAPTER_LAWS_MPS);
                        recyclerView.setAdapter(adapterLaws);
                        break;
                }

            }

            @Override
            public void setAlaw(Law law) {

            }

        };
    }

    private AdapterLaws.CallbackLaws onCallbackAdapterLaws() {
        return new AdapterLaws.CallbackLaws() {
            @Override
            public void onClickLaw(String lei_id) {
                // Opens LawActivity for the tapped law, passing its id under the lawId extra.
                Intent i = new Intent(getThisContext(), LawActivity.class);
                i.putExtra("lawId", lei_id);
                startActivity(i);
            }

            @Override
            public void onClickVote(String law_id, int voteType) {
                // Each case builds its GetLaws after setting whatToDo, which GetLaws reads when built.

                switch (voteType) {

                    // A NO vote is first applied locally: this politician's SpHowVotedIDs entry is
                    // appended to the law and its NO count rises by one, then the list is
                    // refreshed before the request is sent.
                    case 0:  //NO
                        whatToDo = VOTE_NO;

                        SpHowVotedIDs spHowVoted = new SpHowVotedIDs();
                        spHowVoted.setVotedType(0);
                        spHowVoted.setPolitidId(politicMe.get_id());

                        // Linear search by id that changes only the first match; an id missing
                        // from lawList changes nothing locally, but the request is still sent.
                        for (int i = 0; i < lawList.size(); ++i) {
                            if (lawList.get(i).get_id().equals(law_id)) {
                                lawList.get(i).getHowVotedIds().add(spHowVoted);
                                int numVotes = lawList.get(i).getNumVotesNo();
                                ++numVotes;
                                lawList.get(i).setNumVotesNo(numVotes);
                                break;
                            }
                        }

                        adapterLaws.notifyDataSetChanged();
                        recyclerView.setAdapter(adapterLaws);

                        // Uses the single-argument constructor, so the sector and paging fields
                        // play no part in this action.
                        new Thread(new GetLaws(law_id)).start();
                        break;

                    case 1: //YES
                        whatToDo = VOTE_YES;

                        SpHowVotedIDs spHowVoted1 = new SpHowVotedIDs();
                        spHowVoted1.setVotedType(1);
                        spHowVoted1.setPolitidId(politicMe.get_id());

                        for (int i = 0; i < lawList.size(); ++i) {
                            if (lawList.get(i).get_id().equals(law_id)) {
                                lawList.get(i).getHowVotedIds().add(spHowVoted1);
                                int numVotes = lawList.get(i).getNumVotesYes();
                                ++numVotes;
                                lawList.get(i).setNumVotesYes(numVotes);
                                break;
                            }
                        }

                        adapterLaws.notifyDataSetChanged();
                        recyclerView.setAdapter(adapterLaws);

                        new Thread(new GetLaws(law_id)).start();
                        break;

                    // Sanction, veto, MP signing and MP tearing only send the request, with no
                    // local change to the list; voteType values not listed here start nothing.
                    case 2: //Sancionar
                        whatToDo = SANCIONAR_LEI;
                        new Thread(new GetLaws(law_id)).start();
                        break;

                    case 3: //Não sancionar
                        whatToDo = NAO_SANCIONAR_LEI;
                        new Thread(new GetLaws(law_id)).start();
                        break;

                    case 7:
                        whatToDo = ASSINAR_MP;
                        new Thread(new GetLaws(law_id)).start();
                        break;
                    case 8:
                        whatToDo = RASGAR_MP;
                        new Thread(new GetLaws(law_id)).start();
                        break;
                }
            }

            @Override
            public void onClickRevogar(String lawId) {
                // Revocation sends the request without changing or reloading the list.
                whatToDo = REVOGAR_LAW;
                new Thread(new GetLaws(lawId)).start();
            }

        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Busca as leis ou executa a ação escolhida (votar, sancionar, revogar, MPs) em segundo plano
    class GetLaws implements Runnable {

        private String s_id;
        private String lawId;
        private int s_t;
        private int lawStatus;
        private boolean leiRevogada;
        /**
         * Copied from whatToDo when the runnable is constructed, so later writes to whatToDo do
         * not affect a thread already started.
         */
        private final int action = whatToDo;

        /**
         * Constructor for list loads, carrying the sector filter and status flags.
         */
        public GetLaws(String s_id, int s_t, int lawStatus, boolean leiRevogada) {
            this.s_id = s_id;
            this.s_t = s_t;
            this.lawStatus = lawStatus;
            this.leiRevogada = leiRevogada;
        }

        /**
         * Constructor for single-law actions; only lawId is set.
         */
        public GetLaws(String lawId) {
            this.lawId = lawId;
        }

        @Override
        public void run() {

            switch (action) {
                case GET_LAWS:

                    if (lawToSkip >= lawsSkipeds) {

                        List<Law> fetchedLaws = HttpLaws.getLawsVigentes(s_id, s_t, getThisContext(), lawStatus, leiRevogada, lawToSkip);

                        if (fetchedLaws == null) {

                            // A null result rolls both offsets back one page and caps maxLaws
                            // there: a null at offset 150 leaves lawToSkip, lawsSkipeds and
                            // maxLaws all at 100. No message is posted, so the previous page stays
                            // on screen.
                            lawToSkip -= LAW_SKIP_PER_SEARCH;
                            lawsSkipeds -= LAW_SKIP_PER_SEARCH;
                            maxLaws = lawsSkipeds;
                            Log.d(TAG, "LAW É NULO");
                            return;
                        } else {
                            Log.d(TAG, "LAW NAO É NULO");
                        }

                        Law [] laws = new Law[fetchedLaws.size()];
                        for (int i = 0; i < fetchedLaws.size(); i++) {
                            laws[i] = fetchedLaws.get(i);
                        }
                        // Stored in its page slot so later visits to this offset read it without a
                        // request.
                        matrixLaws[lawToSkip/LAW_SKIP_PER_SEARCH] = laws;
                    }

                    List<Law> laws = new ArrayList<>();

                    if (matrixLaws.length == 0) return;

                    // Copies the page into a new ArrayList, so the sort in setLaws reorders that
                    // copy and not the cached array.
                    for (int i = 0; i < matrixLaws[lawToSkip/LAW_SKIP_PER_SEARCH].length; i++) {
                        laws.add(matrixLaws[lawToSkip/LAW_SKIP_PER_SEARCH][i]);
                    }

                    // The handler reads type 0 and the laws list from the Bundle; the list goes in
                    // as Serializable, which ArrayList is.
                    Message message = new Message();
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    b.putSerializable("laws", (Serializable) laws);
                    message.setData(b);
                    handlerLawsList.sendMessage(message);
                    break;

                case VOTE_YES:
                    HttpLaws.voteYes(lawId, getThisContext());
                    break;

                case VOTE_NO:
                    HttpLaws.voteNo(lawId, getThisContext());
                    break;

                case SANCIONAR_LEI:
                    HttpLaws.sancionarLei(lawId, sectorId, sectorType, getThisContext());
                    break;

                case NAO_SANCIONAR_LEI:
                    HttpLaws.naoSancionarLei(lawId, sectorId, sectorType, getThisContext());
                    break;

                case REVOGAR_LAW:
                    HttpLaws.revogarLei(lawId, sectorId, sectorType, getThisContext());
                    break;

                case ASSINAR_MP:
                    // This runs on a worker thread, so the toast is posted to the UI thread and
                    // reads the result from responseId; 2 shows the success text, and any other
                    // value shows an error with that number.
                    responseId = HttpLaws.assinarMP(lawId, sectorId, sectorType, getThisContext());

                    getThisActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (responseId == 2) {
                                PrintToast.print("Medida Provisória assinada com sucesso!", getThisContext());
                            } else {
                                PrintToast.print("Error: "+responseId, getThisContext());
                            }
                        }
                    });

                    break;

                case RASGAR_MP:
                    // Same flow as ASSINAR_MP, with rasgarMP and its own success text.
                    responseId = HttpLaws.rasgarMP(lawId, sectorId, sectorType, getThisContext());

                    getThisActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (responseId == 2) {
                                PrintToast.print("Medida Provisória rasgada com sucesso!", getThisContext());
                            } else {
                                PrintToast.print("Error: "+responseId, getThisContext());
                            }
                        }
                    });
            }

        }
    }

    /**
     * Gives inner and anonymous classes the activity itself, since this there means the inner
     * object.
     */
    private ListLawsActivity getThisActivity() {
        return this;
    }

    private Context getThisContext() {
        return this;
    }

}
