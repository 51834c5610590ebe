/*
 * Loads one sector's impeachment process over the app's shared socket.io connection, shows it, and
 * lets an elected legislator vote yes or no. onCreate reads the sector id, encoded sector type and
 * legislator flag from the launching Intent, then registers a "findImpeach" listener before
 * emitting the "findImpeach" request. The reply is parsed by SectorsUtils.toImpeachment on the
 * socket's thread, and every view change it causes is posted to the UI thread. Vote clicks emit
 * "yesimpeach" or "noimpeach" with the user's session token. Name buttons and voter rows all open
 * ProfileActivity through onClickPolitic, and onDestroy unregisters the listener.
 */
package dratatix.com.br.dratatix.activitys.impeachment;

import android.content.Context;
import android.content.Intent;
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

/**
 Activity that shows an impeachment process and lets legislators vote on it.
 */
public class ImpeachmentActivity extends AppCompatActivity {

    private final String TAG = "impeachAct";
    /**
     * Logged-in user taken from Aplicacao; its session token goes into every emitted payload and
     * its id is compared against the voters list.
     */
    private BasePolitic politcMe;
    private Socket socket;
    /**
     * Held in a field so onDestroy can pass this exact instance to socket.off.
     */
    private Emitter.Listener findImpeachmentListener;
    private String tituloActivity;
    private boolean amILegislator;
    private String sectorId;
    /**
     * Encoded sector type from the Intent; every payload sends it through
     * SectorsUtils.uncodedSector instead of the raw int.
     */
    private int sectorType;
    /**
     * Last parsed process; assigned on the socket callback thread and read inside the Runnable
     * posted to the UI thread.
     */
    private SabatinaProcess sabatinaProcess;
    private TextView helpTV, motivoImpeachmentTV, messageNoImpeachmentTV;
    private Button voteYes, voteNo, nameBT, relatorBT;
    private RecyclerView recyclerView;
    private AdapterSabatina adapterSabatina;
    private ProgressBar progressBar;
    private FrameLayout frameLayout;
    private LinearLayout impeachmentLayout, votesLayout;
    /**
     * ****************************** Objetos do aplicativo *****************************
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impeachment);
        /** setando o toolbar */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Falls back to the fixed title "Impeachment" whenever tituloActivity is null.
            if (tituloActivity != null) getSupportActionBar().setTitle(tituloActivity);
            else getSupportActionBar().setTitle("Impeachment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        sectorId = getIntent().getStringExtra("sectorId");
        // When the launching Intent has no "sectorType" extra, 100 is used.
        sectorType = getIntent().getIntExtra("sectorType", 100);
        // indica se o usuário é legislador eleito e pode votar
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

        // Lets a long impeachment reason scroll inside the TextView instead of being clipped.
        motivoImpeachmentTV.setMovementMethod(new ScrollingMovementMethod());

        politcMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
        // The listener and the request exist only if the socket is already connected; otherwise
        // nothing is requested and the inflated layout stays unfilled.
        if (socket.connected()) {
            /** ouvindo a resposta do findImpeach */
            findImpeachmentListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The first callback argument is cast straight to JSONObject, so the server
                    // must send an object as its first argument.
                    JSONObject jsonObject = (JSONObject) args[0];
                    Log.d(TAG, jsonObject.toString());
                    // A null result means the sector has no impeachment process and sends control
                    // to the else branch that shows the empty message.
                    sabatinaProcess = SectorsUtils.toImpeachment(jsonObject, getThisContext());
                    if (sabatinaProcess != null) {
                        Log.d(TAG, sabatinaProcess.getRelator().getFirstName());
                        // Emitter callbacks do not run on the main thread, so all view updates
                        // below are posted with runOnUiThread.
                        ImpeachmentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Declared final so the anonymous click listener can capture the
                                // candidate; the label reads "party acronym - first last".
                                final BasePolitic impeachmentUser = sabatinaProcess.getCandidate();
                                String name = impeachmentUser.getPartido().getSigla() + " - " + impeachmentUser.getFirstName() + " " + impeachmentUser.getLastName();
                                nameBT.setText(name);
                                nameBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickPolitic(impeachmentUser);
                                    }
                                });

                                // Same label and profile-click pattern as the candidate button,
                                // applied to the rapporteur.
                                final BasePolitic relatorImpeachment = sabatinaProcess.getRelator();
                                String relator = relatorImpeachment.getPartido().getSigla() + " - " + relatorImpeachment.getFirstName() + " " + relatorImpeachment.getLastName();
                                relatorBT.setText(relator);
                                relatorBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickPolitic(relatorImpeachment);
                                    }
                                });

                                motivoImpeachmentTV.setText(sabatinaProcess.getMotivo());

                                // The vote buttons' container follows isActive, while whether they
                                // are enabled is decided separately below from the status and the
                                // user's role.
                                if (sabatinaProcess.isActive())
                                    votesLayout.setVisibility(View.VISIBLE);
                                else
                                    votesLayout.setVisibility(View.GONE);


                                // The button text must begin with the count followed by a space,
                                // because the click handlers parse the number back out of it.
                                String yes = sabatinaProcess.getVotersYes() + " - Sim";
                                voteYes.setText(yes);
                                String no = sabatinaProcess.getVotersNo() + " - Não";
                                voteNo.setText(no);

                                voteYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the count from the visible text: "12 - Sim" gives
                                        // indexOf(" ") = 2, substring "12", so the new label is
                                        // "13 - Sim". The cast assumes the text was set as a
                                        // String.
                                        String yes = (String) voteYes.getText();
                                        int real = Integer.parseInt(yes.substring(0, yes.indexOf(" ")));
                                        real++;
                                        // Both buttons are disabled after a single click so one
                                        // user cannot cast two votes from this screen.
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        // The displayed count is raised locally without waiting
                                        // for any server reply; no listener for a vote answer is
                                        // registered here.
                                        yes = real + " - Sim";
                                        voteYes.setText(yes);
                                        try {
                                            JSONObject confirmVote = new JSONObject();
                                            // Vote payload: session token, sector id and decoded
                                            // sector type under "s_t".
                                            confirmVote.put("token", politcMe.getSession());
                                            confirmVote.put("s_id", sectorId);
                                            confirmVote.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                            socket.emit("yesimpeach", confirmVote);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                // Mirrors the yes handler: parse the leading count, increment,
                                // disable both buttons and emit "noimpeach".
                                voteNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String no = (String) voteNo.getText();
                                        int real = Integer.parseInt(no.substring(0, no.indexOf(" ")));
                                        real++;
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        no = real + " - Não";
                                        voteNo.setText(no);
                                        try {
                                            JSONObject confirmVote = new JSONObject();
                                            confirmVote.put("token", politcMe.getSession());
                                            confirmVote.put("s_id", sectorId);
                                            confirmVote.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                            socket.emit("noimpeach", confirmVote);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // A new adapter is built on each reply, replacing any earlier one,
                                // over the process's list of who voted and how.
                                adapterSabatina = new AdapterSabatina(getThisContext(), sabatinaProcess.getSpHowVoted(), callbackSabatina());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getThisContext());
                                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                                recyclerView.setItemAnimator(itemAnimator);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(adapterSabatina);

                                Log.d(TAG, "SOU LEGISLADOR: " + amILegislator);
                                // Non-legislators still see the counts and voters but can never
                                // vote.
                                if (!amILegislator) {
                                    voteNo.setEnabled(false);
                                    voteYes.setEnabled(false);
                                } else {
                                    // status 1 = votação em andamento
                                    if (sabatinaProcess.getStatus() != 1) {
                                        // Any status other than 1 disables voting and replaces the
                                        // help text with a larger "voting closed" message.
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        helpTV.setText("Votação encerrada!");
                                        helpTV.setTextSize(20);

                                    } else {
                                        // Scans every voter; a match on the user's id disables
                                        // both buttons and marks the chosen side, votedType 1 for
                                        // yes and any other value for no, e.g. "12 - Votei Sim".
                                        List<SpHowVoted> vot = sabatinaProcess.getSpHowVoted();
                                        for (int i = 0; i < vot.size(); i++) {
                                            if (vot.get(i).getVotedPolitic().get_id().equals(politcMe.get_id())) {
                                                voteNo.setEnabled(false);
                                                voteYes.setEnabled(false);
                                                if (vot.get(i).getVotedType() == 1) {
                                                    yes = sabatinaProcess.getVotersYes() + " - Votei Sim";
                                                    voteYes.setText(yes);
                                                } else {
                                                    no = sabatinaProcess.getVotersNo() + " - Votei Não";
                                                    voteNo.setText(no);
                                                }

                                            }
                                        }
                                    }
                                }

                            }
                        });
                    } else {
                        // No process for this sector: the whole impeachment layout is hidden and
                        // the empty-state message shown.
                        Log.d(TAG, "sabatinaProcess is null");
                        ImpeachmentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                impeachmentLayout.setVisibility(View.GONE);
                                messageNoImpeachmentTV.setVisibility(View.VISIBLE);
                            }
                        });

                    }

                }
            };
            // The listener is registered before the request is emitted so the reply cannot arrive
            // with nothing listening for it.
            socket.on("findImpeach", findImpeachmentListener);
            JSONObject findImpeachment = new JSONObject();
            try {
                findImpeachment.put("token", politcMe.getSession());
                findImpeachment.put("s_id", sectorId);
                // This local shadows the field; the decoded type is computed once and sent under
                // both "r_s_t" and "s_t".
                String sectorType = SectorsUtils.uncodedSector(this.sectorType);
                findImpeachment.put("r_s_t", sectorType);
                findImpeachment.put("s_t", sectorType);
                socket.emit("findImpeach", findImpeachment);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offline, a connectivity dialog is shown instead of opening the profile; online, the politic
     * is passed as the "profile" extra, which requires BasePolitic to be Parcelable or
     * Serializable.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(getThisContext())) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getThisContext(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }
    }

    /********************************
     * Configurando o RecyclerView
     *******************************/
    AdapterSabatina.CallbackSabatina callbackSabatina(){
        // Routes clicks on adapter rows to the same profile-opening logic the name buttons use.
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic politic) {
                onClickPolitic(politic);
            }
        };
    }

    /**
     * Configurando a RecyclerView para o uso
     */
    private void setPoliticsListSabatina() {
        // Builds the list on the list_voters_sabatina view; sabatinaProcess must already be set or
        // getSpHowVoted throws a NullPointerException.
        adapterSabatina = new AdapterSabatina(this, sabatinaProcess.getSpHowVoted(), callbackSabatina());
        recyclerView = (RecyclerView) findViewById(R.id.list_voters_sabatina);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterSabatina);
        final RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

    }

    /**
     * Returns the activity itself for use inside anonymous classes, where this would be the inner
     * object.
     */
    private Context getThisContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the case where the socket was offline in onCreate and no listener
        // was ever created.
        if (socket != null && findImpeachmentListener != null) {
            socket.off("findImpeach", findImpeachmentListener);
        }
        super.onDestroy();
    }

    /********************************
     * Configurando o Menu
     *******************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Home is the up arrow enabled in onCreate and behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.wizard_partido_chat:
                // The wizard dialog receives typeLayout 1 in its arguments.
                WizardChatPartidoDialogFragment dialogFragment = new WizardChatPartidoDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("typeLayout", 1);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "wizardChatPartido");
        }

        // After the wizard dialog is shown, control falls through to the superclass result; only
        // home returns true early.
        return super.onOptionsItemSelected(item);
    }
}
