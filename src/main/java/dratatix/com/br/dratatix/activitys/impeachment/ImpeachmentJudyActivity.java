/*
 * Shows the judiciary impeachment process of one sector and lets an elected user vote on it, using
 * the app-wide Socket.IO connection. onCreate reads the sector and "eleito" extras and binds the
 * views. Only if the socket is already connected, it registers a "findImpeach" listener and then
 * emits a "findImpeach" request carrying the session token. The listener parses the reply with
 * SectorsUtils.toImpeachment and fills candidate, relator, motive, status, vote counts and the
 * voter list on the UI thread; the vote buttons emit "yesimpeach" or "noimpeach". onDestroy
 * removes the listener from the shared socket.
 */
package dratatix.com.br.dratatix.activitys.impeachment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.WizardChatPartidoDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpeachmentJudyActivity extends AppCompatActivity {



    /**
     * Log tag used for every Log.d call in this activity.
     */
    private final String TAG = "impeachJudyAct";
    private FrameLayout frameLayout;
    private LinearLayout impeachmentLayout;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * App singleton that supplies both the shared socket and the logged-in politic read in
     * onCreate.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private AdapterSabatina adapterSabatina;
    /**
     * Shared connection owned by the application, not by this activity, so anything registered on
     * it here must be removed in onDestroy.
     */
    private Socket socket;
    /**
     * Taken from the "eleito" extra, defaulting to false; when false both vote buttons are
     * disabled after the data loads.
     */
    private boolean amILegislator;
    private Button nameBT, relatorBT;
    private Button voteNo, voteYes;
    /**
     * Sector id sent as "s_id" in every request this activity emits.
     */
    private String sectorId;
    /**
     * Coded sector type, 100 when the extra is missing; it is always passed through
     * SectorsUtils.uncodedSector before being sent.
     */
    private int sectorType;
    private TextView messageNoImpeachmentTV, motivoImpeachmentTV, statusTV;
    private LinearLayout votesLayout;
    /**
     * Kept as a field so onDestroy can unregister exactly this listener; it stays null when the
     * socket was not connected in onCreate, and onDestroy then skips the off call.
     */
    private Emitter.Listener findImpeachmentListener;
    /**
     * Latest parsed reply; assigned on the socket callback thread and read inside the UI runnable
     * that follows.
     */
    private SabatinaProcess sabatinaProcess;
    private TextView helpTV;
    /**
     * Logged-in politic: its session is sent as "token" and its id is matched against the voter
     * list to detect an earlier vote.
     */
    private BasePolitic politcMe;

    /**
     * Sets up the toolbar and views, then loads the process over the socket. If the socket is not
     * connected at this point, no listener is registered and no request is sent, so the screen
     * keeps its layout defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impeachment_judy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Impeachment Judiciario");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        sectorId = getIntent().getStringExtra("sectorId");
        // Default of 100 applies when the caller did not pass "sectorType".
        sectorType = getIntent().getIntExtra("sectorType", 100);
        amILegislator = getIntent().getBooleanExtra("eleito", false);
        helpTV = (TextView) findViewById(R.id.help_impeachment);
        nameBT = (Button) findViewById(R.id.name_impeachment);
        relatorBT = (Button) findViewById(R.id.relator_impeachment);
        motivoImpeachmentTV = (TextView) findViewById(R.id.motivo_impeachment);
        voteNo = (Button) findViewById(R.id.votes_no_impeachment);
        voteYes = (Button) findViewById(R.id.votes_yes_impeachment);
        recyclerView = (RecyclerView) findViewById(R.id.list_voters_impeachment);
        messageNoImpeachmentTV = (TextView) findViewById(R.id.nenhum_processo_de_impeachment);
        frameLayout = (FrameLayout) findViewById(R.id.frame_progress_impeachment);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_impeachment);
        impeachmentLayout = (LinearLayout) findViewById(R.id.linearlayout_impeachement);
        votesLayout = (LinearLayout) findViewById(R.id.layout_votes_impeachment);
        statusTV = (TextView) findViewById(R.id.status_impeachjudy);
        // Lets a long impeachment motive scroll inside its TextView instead of being cut off.
        motivoImpeachmentTV.setMovementMethod(new ScrollingMovementMethod());
        politcMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
        // Everything that loads data sits behind this check.
        if (socket.connected()) {

            findImpeachmentListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The reply is expected as a single JSONObject in the first argument.
                    JSONObject jsonObject = (JSONObject) args[0];

                    Log.d(TAG, jsonObject.toString());

                    // A null result means there is no impeachment process for this sector, handled
                    // by the else branch below.
                    sabatinaProcess = SectorsUtils.toImpeachment(jsonObject, getThisContext());

                    if (sabatinaProcess != null) {
                        // Dereferences the relator, so a parsed process is expected to always
                        // carry one.
                        Log.d(TAG, sabatinaProcess.getRelator().getFirstName());
                        // View changes are posted to the UI thread because this callback is
                        // invoked by the socket client, not by Android's main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Held in a final local so the click listener below opens this
                                // exact candidate's profile.
                                final BasePolitic impeachmentUser = sabatinaProcess.getCandidate();
                                // Button label is "party acronym - first last", for example "ABC -
                                // Ana Silva".
                                String textN = impeachmentUser.getPartido().getSigla() + " - " + impeachmentUser.getFirstName() + " " + impeachmentUser.getLastName();
                                nameBT.setText(textN);
                                nameBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickPolitic(impeachmentUser);
                                    }
                                });
                                final BasePolitic relatorImpeachment = sabatinaProcess.getRelator();
                                String textR = relatorImpeachment.getPartido().getSigla() + " - " + relatorImpeachment.getFirstName() + " " + relatorImpeachment.getLastName();
                                relatorBT.setText(textR);
                                relatorBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickPolitic(relatorImpeachment);
                                    }
                                });
                                motivoImpeachmentTV.setText(sabatinaProcess.getMotivo());
                                // isActive only toggles the vote area and status label; the
                                // getStatus check further down separately decides whether a
                                // legislator may still vote.
                                if (sabatinaProcess.isActive()) {
                                    votesLayout.setVisibility(View.VISIBLE);
                                    statusTV.setTextColor(Color.GREEN);
                                    statusTV.setText("Ativo");
                                } else {
                                    votesLayout.setVisibility(View.GONE);
                                    statusTV.setTextColor(Color.RED);
                                    statusTV.setText("Encerrado");
                                }
                                // The count is written as the first word of the label, for example
                                // "12 - Sim", because the click handlers parse it back from the
                                // text.
                                String yesC = sabatinaProcess.getVotersYes() + " - Sim";
                                voteYes.setText(yesC);
                                String noC = sabatinaProcess.getVotersNo() + " - Não";
                                voteNo.setText(noC);
                                voteYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The label "12 - Sim" splits on spaces into "12", "-",
                                        // "Sim", so cont becomes 13. The count is raised locally
                                        // before the server answers, and both buttons are disabled
                                        // so the user casts one vote per screen.
                                        String[] cutText = voteYes.getText().toString().split(" ");
                                        int cont = Integer.parseInt(cutText[0]) + 1;
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        voteYes.setText(cont + " - Sim");
                                        try {
                                            JSONObject yesImpeach = new JSONObject();
                                            yesImpeach.put("token", politcMe.getSession());
                                            yesImpeach.put("s_id", sectorId);
                                            // The sector type goes out in its uncoded form, the
                                            // same value used in the find request.
                                            yesImpeach.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                            // Sent without waiting for a reply; the counter shown
                                            // above is not corrected if the server rejects the
                                            // vote.
                                            socket.emit("yesimpeach", yesImpeach);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                voteNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same steps as the yes handler: parse the leading count
                                        // from "N - Não", add one, disable both buttons and emit
                                        // "noimpeach".
                                        String[] cutText = voteNo.getText().toString().split(" ");
                                        int cont = Integer.parseInt(cutText[0]) + 1;
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        voteNo.setText(cont + " - Não");
                                        try {
                                            JSONObject noImpeach = new JSONObject();
                                            noImpeach.put("token", politcMe.getSession());
                                            noImpeach.put("s_id", sectorId);
                                            noImpeach.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                            socket.emit("noimpeach", noImpeach);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // The adapter lists each recorded vote and routes row taps to
                                // onClickPolitic through callbackSabatina.
                                adapterSabatina = new AdapterSabatina(getThisContext(), sabatinaProcess.getSpHowVoted(), callbackSabatina());
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getThisContext());
                                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                                recyclerView.setItemAnimator(itemAnimator);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(adapterSabatina);
                                // Non-legislators stop here with voting disabled, so the status
                                // and already-voted checks below run only for legislators.
                                if (!amILegislator) {
                                    // Eu nao sou um legislador, nao posso dar meu voto, eh mais simples.
                                    Log.d(TAG, "EU NAO SOU UM LEGISLADOR");
                                    voteNo.setEnabled(false);
                                    voteYes.setEnabled(false);
                                    return;
                                }
                                // A status of 1 means the process is open; any other value closes
                                // voting, shows the closed message and forces the status label to
                                // red "Encerrado".
                                if (sabatinaProcess.getStatus() != 1) {
                                    Log.d(TAG, "STATUS NAO EH 1");
                                    // Processo encerrado, nao posso votar,
                                    voteNo.setEnabled(false);
                                    voteYes.setEnabled(false);
                                    helpTV.setText("Votação encerrada!");
                                    helpTV.setTextSize(20);
                                    statusTV.setTextColor(Color.RED);
                                    statusTV.setText("Encerrado");
                                } else {
                                    // Processo ativo
                                    // verifique se eu ja votei..
                                    List<SpHowVoted> spHowVoteds = sabatinaProcess.getSpHowVoted();
                                    for (int i = 0; i < spHowVoteds.size(); i++) {
                                        if (spHowVoteds.get(i).getVotedPolitic().get_id().equals(politcMe.get_id())) {
                                            Log.d(TAG, "EU JA VOTEI");
                                            voteNo.setEnabled(false);
                                            voteYes.setEnabled(false);
                                            if (spHowVoteds.get(i).getVotedType() == 1) {
                                                String yesR = sabatinaProcess.getVotersYes() + " - Votei Sim";
                                                voteYes.setText(yesR);
                                            } else {
                                                String noR = sabatinaProcess.getVotersNo() + " - Votei Não";
                                                voteNo.setText(noR);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // No process found: the detail layout is hidden and the "no impeachment"
                        // message is shown instead.
                        Log.d(TAG, "sabatinaProcess is null");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                impeachmentLayout.setVisibility(View.GONE);
                                messageNoImpeachmentTV.setVisibility(View.VISIBLE);
                                statusTV.setTextColor(Color.RED);
                                statusTV.setText("Encerrado");
                            }
                        });

                    }
                }
            };
            // The listener is registered before the request is emitted so the reply cannot arrive
            // before anyone listens for it.
            socket.on("findImpeach", findImpeachmentListener);
            JSONObject getImpeachmentJson = new JSONObject();
            try {
                getImpeachmentJson.put("token", politcMe.getSession());
                getImpeachmentJson.put("s_id", sectorId);
                // The same uncoded sector type is sent under both "r_s_t" and "s_t".
                String uJudy = SectorsUtils.uncodedSector(sectorType);
                getImpeachmentJson.put("r_s_t", uJudy);
                getImpeachmentJson.put("s_t", uJudy);
                socket.emit("findImpeach", getImpeachmentJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens a politic's profile, shared by the candidate button, the relator button and the voter
     * list. When there is no connection it shows the internet dialog instead; otherwise it starts
     * ProfileActivity with the politic in the "profile" extra.
     */
    private void onClickPolitic(BasePolitic basePolitic) {
        if (!UtilsConnectivity.isConnected(getThisContext())) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getThisContext(), ProfileActivity.class);
            intent.putExtra("profile", basePolitic);
            startActivity(intent);
        }
    }


    /**
     * Wraps onClickPolitic in the adapter's callback type so that tapping a row in the list opens
     * that voter's profile.
     */
    AdapterSabatina.CallbackSabatina callbackSabatina() {
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic basePolitic) {
                onClickPolitic(basePolitic);
            }
        };
    }


    /**
     * Rebuilds the voter list from sabatinaProcess, which must already be set or the getSpHowVoted
     * call throws. It also rebinds the recyclerView field to the list_voters_sabatina view instead
     * of list_voters_impeachment.
     */
    private void setPoliticsListSabatina() {
        adapterSabatina = new AdapterSabatina(
                this,
                sabatinaProcess.getSpHowVoted(),
                callbackSabatina());
        recyclerView = (RecyclerView) findViewById(R.id.list_voters_sabatina);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterSabatina);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Uses the chat menu layout, which provides the wizard_partido_chat item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }


    /**
     * Home acts as back. The wizard item opens the party chat wizard with typeLayout 1 and then
     * still falls through to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.wizard_partido_chat) {
            WizardChatPartidoDialogFragment wizardChatPartidoDialogFragment = new WizardChatPartidoDialogFragment();
            Bundle args = new Bundle();
            args.putInt("typeLayout", 1);
            wizardChatPartidoDialogFragment.setArguments(args);
            wizardChatPartidoDialogFragment.show(getSupportFragmentManager(), "wizardChatPartido");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes this activity's listener from the shared socket, so later "findImpeach" replies no
     * longer reach the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (findImpeachmentListener != null) {
            socket.off("findImpeach", findImpeachmentListener);
        }
        super.onDestroy();
    }

    /**
     * Gives the anonymous listeners and runnables the activity as Context, since inside them
     * "this" refers to the anonymous object.
     */
    private Context getThisContext() {
        return ImpeachmentJudyActivity.this;
    }


}
