/*
 * Shows the executive impeachment process of one sector and lets the user vote on it or request a
 * new one, talking to the server over the socket held by the Aplicacao singleton. onCreate binds
 * the views and reads the socket and the current politician. onResume attaches a findImpeach
 * listener and asks for the process, and the reply is parsed off the UI thread and drawn on it.
 * Vote buttons raise the shown count locally and emit yesimpeach or noimpeach. A request starts
 * from a president or vice button, which stores reuId and opens AbrirImpeachment. The dialog's
 * onConfirm emits createImpeach, and that reply sends findImpeach again so the screen redraws.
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
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterSabatina;
import dratatix.com.br.dratatix.dialogfragments.AbrirImpeachment;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.WizardChatPartidoDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CallbackOpenImpeachment so the AbrirImpeachment dialog can hand the typed reason back
 * through onConfirm.
 */
public class ImpeachmentExecActivity extends AppCompatActivity implements AbrirImpeachment.CallbackOpenImpeachment {


    private final String TAG = "impeachAct";
    /**
     * A new instance is made in every onResume and kept here because onPause must pass the same
     * object to off for it to be removed.
     */
    private Emitter.Listener findImpeachmentListener;
    /**
     * Both sector codes come from intent extras, default to 100 when absent, and are sent through
     * SectorsUtils.uncodedSector; sectorType picks the chamber label, and realSector is compared
     * with 1 and 2 to block voting.
     */
    private int sectorType;
    private int realSector;
    /**
     * Sent as s_id in every request this screen makes.
     */
    private String sectorId;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Read from the "eleito" extra; when false, both vote buttons end up disabled on every reply.
     */
    private boolean amILegislator;
    private Socket socket;
    /**
     * Supplies the session token for every request and the id used to find the user's own vote in
     * the voter list.
     */
    private BasePolitic politcMe;
    private ActivityCompat activity;

    private TextView helpTV;
    private Button nameBT;
    private Button relatorBT;
    private TextView motivoImpeachmentTV;
    private Button voteNo;
    private Button voteYes;
    private RecyclerView recyclerView;
    private AdapterSabatina adapterSabatina;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private TextView messageNoImpeachmentTV;
    private LinearLayout impeachmentLayout;
    private LinearLayout votesLayout;
    private Button impeachmentPresidentBT;
    private Button impeachmentViceBT;
    /**
     * Last process parsed from a findImpeach reply, or null when the reply held none; written only
     * on the UI thread.
     */
    private SabatinaProcess sabatinaProcess;
    /**
     * Id of the politician whose request button was pressed last; set just before the dialog is
     * shown and read by onConfirm as u_id.
     */
    private String reuId;
    /**
     * True between onResume and onPause; the createImpeach reply checks it before showing a toast,
     * because that listener stays attached while paused.
     */
    private boolean running = false;
    /**
     * Built once with the activity so that socket.once in onConfirm and socket.off in onDestroy
     * refer to the same listener object.
     */
    private final Emitter.Listener createImpeachListener = createImpeachmentListener();

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh listener is attached on each resume so a reply to the request below reaches this
        // screen.
        findImpeachmentListener = getFindImpeachmentListener();
        socket.on("findImpeach", findImpeachmentListener);
        running = true;
        // The lookup is sent once the listener above is in place, and only when the socket is
        // already connected. Otherwise the screen stays at its layout defaults.
        if (socket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The session token of the current politician authenticates the request;
                // findImpeach is the only request that also carries r_s_t.
                jsonObject.put("token", politcMe.getSession());
                jsonObject.put("s_id", sectorId);
                jsonObject.put("r_s_t", SectorsUtils.uncodedSector(realSector));
                jsonObject.put("s_t", SectorsUtils.uncodedSector(sectorType));
                socket.emit("findImpeach", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, findImpeach replies are not received, so no view is touched until the next
        // onResume asks again.
        socket.off("findImpeach", findImpeachmentListener);
        running = false;
    }

    @Override
    protected void onDestroy() {
        // A pending createImpeach reply is dropped only when the screen goes away; while paused it
        // stays, and onResume asks for the process again anyway.
        if (socket != null)
            socket.off("createImpeach", createImpeachListener);
        super.onDestroy();
    }

    private TextView localImpeachmentBT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // socket and politcMe are read at the end of this method, and onResume relies on them,
        // which the activity lifecycle makes safe since onCreate always runs first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impeachment_exec);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Impeachment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        sectorId = getIntent().getStringExtra("sectorId");
        // With the fallback 100, none of the 0, 3 or 5 branches in the reply handler matches, so
        // the chamber label keeps its layout text.
        sectorType = getIntent().getIntExtra("sectorType", 100);
        realSector = getIntent().getIntExtra("realSector", 100);
        amILegislator = getIntent().getBooleanExtra("eleito", false);
        helpTV = findViewById(R.id.help_impeachment);
        nameBT = findViewById(R.id.name_impeachment);
        relatorBT = findViewById(R.id.relator_impeachment);
        motivoImpeachmentTV = findViewById(R.id.motivo_impeachment);
        voteNo = findViewById(R.id.votes_no_impeachment);
        voteYes = findViewById(R.id.votes_yes_impeachment);
        recyclerView = findViewById(R.id.list_voters_impeachment);
        messageNoImpeachmentTV = findViewById(R.id.nenhum_processo_de_impeachment);
        frameLayout = findViewById(R.id.frame_progress_impeachment);
        progressBar = findViewById(R.id.progress_bar_impeachment);
        impeachmentLayout = findViewById(R.id.linearlayout_impeachement);
        votesLayout = findViewById(R.id.layout_votes_impeachment);
        impeachmentPresidentBT = findViewById(R.id.impeachment_president);
        impeachmentViceBT = findViewById(R.id.impeachment_vice);
        localImpeachmentBT = findViewById(R.id.local_impeachment);


        // Lets a long reason scroll inside its own TextView instead of stretching the layout.
        motivoImpeachmentTV.setMovementMethod(new ScrollingMovementMethod());
        politcMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
    }

    /**
     * Opens the profile of the given politician, passed as the "profile" extra, only when a
     * connection is present; otherwise an InternetDialogFragment is shown instead.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (UtilsConnectivity.isConnected(getThisContext())) {
            Intent intent = new Intent(getThisContext(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        } else {
            InternetDialogFragment myFragment = new InternetDialogFragment();
            myFragment.show(getSupportFragmentManager(), "internetDialog");
        }
    }

    /**
     * Builds the findImpeach handler: parsing runs on the socket thread, and all field writes and
     * view changes are posted with runOnUiThread.
     */
    private Emitter.Listener getFindImpeachmentListener() {
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The reply is taken as a single JSONObject in the first argument.
                final JSONObject json = (JSONObject) args[0];
                Log.d(TAG, json.toString());
                // A null result means no process exists; the UI block handles it by showing the
                // no-process message.
                final SabatinaProcess parsedProcess = SectorsUtils.toImpeachmentExecutive(json, getThisContext());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sabatinaProcess = parsedProcess;
                        try {
                            // Each of the p and v objects, when not null, labels one request
                            // button with a name and binds it to store that politician's id in
                            // reuId before opening the dialog; a JSONException here stops the
                            // remaining button setup but the process is still drawn.
                            if (!json.isNull("p")) {
                                final BasePolitic presidentExecutive = SectorsUtils.createOtherPolitics(json.getJSONObject("p"));
                                String impeachmentPresidents = "Pedir Impeachment: " + presidentExecutive.getFirstName() + " " + presidentExecutive.getLastName();
                                impeachmentPresidentBT.setText(impeachmentPresidents);
                                impeachmentPresidentBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reuId = presidentExecutive.get_id();
                                        AbrirImpeachment dialog = new AbrirImpeachment();
                                        dialog.show(getSupportFragmentManager(), "abrirImpeachment");
                                    }
                                });
                            }
                            if (!json.isNull("v")) {
                                final BasePolitic viceExecutive = SectorsUtils.createOtherPolitics(json.getJSONObject("v"));
                                String viceImpeachmentPresidents = "Pedir Impeachment: " + viceExecutive.getFirstName() + " " + viceExecutive.getLastName();
                                impeachmentViceBT.setText(viceImpeachmentPresidents);
                                impeachmentViceBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reuId = viceExecutive.get_id();
                                        AbrirImpeachment dialog = new AbrirImpeachment();
                                        dialog.show(getSupportFragmentManager(), "abrirImpeachment");
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // With no process, both request buttons are shown and enabled, the process
                        // layout hidden and the message shown; the return skips all the drawing
                        // below.
                        if (sabatinaProcess == null) {
                            impeachmentPresidentBT.setVisibility(View.VISIBLE);
                            impeachmentViceBT.setVisibility(View.VISIBLE);
                            impeachmentPresidentBT.setEnabled(true);
                            impeachmentViceBT.setEnabled(true);
                            impeachmentLayout.setVisibility(View.GONE);
                            messageNoImpeachmentTV.setVisibility(View.VISIBLE);
                            return;
                        }
                        // This is the only place the process layout is made visible, so
                        // non-legislators never see it here.
                        if (amILegislator && sabatinaProcess.isActive()) {
                            impeachmentLayout.setVisibility(View.VISIBLE);
                        }
                        // A finished process lets a legislator request a new one through the
                        // president and vice buttons.
                        if (!sabatinaProcess.isActive() && amILegislator) {
                            impeachmentPresidentBT.setVisibility(View.VISIBLE);
                            impeachmentViceBT.setVisibility(View.VISIBLE);
                            impeachmentPresidentBT.setEnabled(true);
                            impeachmentViceBT.setEnabled(true);
                        }
                        // Candidate and relator are each shown as party abbreviation, a dash and
                        // the full name, and open their profile when tapped.
                        final BasePolitic impeachmentUser = sabatinaProcess.getCandidate();
                        String name = impeachmentUser.getPartido().getSigla() + " - " + impeachmentUser.getFirstName() + " " + impeachmentUser.getLastName();
                        nameBT.setText(name);
                        nameBT.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickPolitic(impeachmentUser);
                            }
                        });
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

                        // The vote panel appears only while the process is active.
                        if (sabatinaProcess.isActive()) {
                            votesLayout.setVisibility(View.VISIBLE);
                        } else {
                            votesLayout.setVisibility(View.GONE);
                        }
                        // The count must stay first and be followed by a space, because the click
                        // handlers read it back from the label: "7 - Sim" parses to 7 and a tap
                        // shows "8 - Sim".
                        String yes = sabatinaProcess.getVotersYes() + " - Sim";
                        voteYes.setText(yes);
                        String no = sabatinaProcess.getVotersNo() + " - Não";
                        voteNo.setText(no);
                        voteYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The raised count is local only and the server's number replaces
                                // it on the next findImpeach reply; disabling both buttons keeps
                                // this screen from sending a second vote.
                                String text = (String) voteYes.getText();

                                int votes = Integer.parseInt(text.substring(0, text.indexOf(" ")));
                                votes++;
                                voteNo.setEnabled(false);
                                voteYes.setEnabled(false);
                                String yes = votes + " - Sim";
                                voteYes.setText(yes);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", politcMe.getSession());
                                    jsonObject.put("s_id", sectorId);
                                    jsonObject.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                    // The vote payload carries token, s_id and s_t, but no r_s_t
                                    // and no process id.
                                    socket.emit("yesimpeach", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        voteNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mirrors the yes handler for the no side, with the " - Não"
                                // suffix.
                                String text = (String) voteNo.getText();
                                int votes = Integer.parseInt(text.substring(0, text.indexOf(" ")));
                                votes++;
                                voteNo.setEnabled(false);
                                voteYes.setEnabled(false);
                                String no = votes + " - Não";
                                voteNo.setText(no);

                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", politcMe.getSession());
                                    jsonObject.put("s_id", sectorId);
                                    jsonObject.put("s_t", SectorsUtils.uncodedSector(sectorType));
                                    socket.emit("noimpeach", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // A new adapter is built on every reply from the process's list of how
                        // each member voted, and a row tap opens that member's profile.
                        adapterSabatina = new AdapterSabatina(getThisContext(), sabatinaProcess.getSpHowVoted(), callbackSabatina());
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getThisContext());
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setAdapter(adapterSabatina);
                        // Vote buttons stay enabled only for a legislator on an active process who
                        // is not yet in the voter list; this block can only disable them.
                        if (!amILegislator) {
                            voteNo.setEnabled(false);
                            voteYes.setEnabled(false);
                        } else {
                            if (!sabatinaProcess.isActive()) {
                                voteNo.setEnabled(false);
                                voteYes.setEnabled(false);
                                helpTV.setText("Votação encerrada!");
                                helpTV.setTextSize(20f);
                            } else {
                                List<SpHowVoted> voted = sabatinaProcess.getSpHowVoted();
                                for (int i = 0; i < voted.size(); i++) {
                                    // Matches the user's own id against each voter; votedType 1
                                    // marks the yes button as the user's vote, and any other value
                                    // marks the no button.
                                    if (voted.get(i).getVotedPolitic().get_id().equals(politcMe.get_id())) {
                                        voteNo.setEnabled(false);
                                        voteYes.setEnabled(false);
                                        if (voted.get(i).getVotedType() == 1) {
                                            String votado = sabatinaProcess.getVotersYes() + " - Votei Sim";
                                            voteYes.setText(votado);
                                        } else {
                                            String votado = sabatinaProcess.getVotersNo() + " - Votei Não";
                                            voteNo.setText(votado);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the rules above, so it can only disable further; for example,
                        // sectorType 0, status 1 and realSector 2 give "Senado Federal" with both
                        // vote buttons disabled.
                        int status = sabatinaProcess.getStatus();
                        Log.d(TAG, sectorType + " " + status);

                        if (sectorType == 0) {
                            if (status == 0) {
                                localImpeachmentBT.setText("Câmara dos Deputados Federais");
                                if (realSector == 1) {
                                    voteNo.setEnabled(false);
                                    voteYes.setEnabled(false);
                                }
                            } else {
                                localImpeachmentBT.setText("Senado Federal");
                                if (realSector == 2) {
                                    voteNo.setEnabled(false);
                                    voteYes.setEnabled(false);
                                }
                            }
                        } else if (sectorType == 3) {
                            localImpeachmentBT.setText("Assembleia Legislativa");
                        } else if (sectorType == 5) {
                            localImpeachmentBT.setText("Câmara dos Vereadores");
                        }
                    }
                });

            }
        };
    }

    /**
     * Forwards a voter row tap to onClickPolitic, so the connectivity check applies there too.
     */
    AdapterSabatina.CallbackSabatina callbackSabatina() {
        return new AdapterSabatina.CallbackSabatina() {
            @Override
            public void onClick(BasePolitic politic) {
                onClickPolitic(politic);
            }
        };
    }

    /**
     * Binds the voter list to the list_voters_sabatina view and points the recyclerView field at
     * it; sabatinaProcess must not be null when this runs.
     */
    private void setPoliticsListSabatina() {
        adapterSabatina = new AdapterSabatina(this, sabatinaProcess.getSpHowVoted(), callbackSabatina());
        recyclerView = findViewById(R.id.list_voters_sabatina);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterSabatina);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back; the wizard item opens the party chat wizard with typeLayout 2, and it
        // and any other item then return the superclass result.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.wizard_partido_chat) {

            WizardChatPartidoDialogFragment myFragment = new WizardChatPartidoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("typeLayout", 2);
            myFragment.setArguments(bundle);
            myFragment.show(getSupportFragmentManager(), "wizardChatPartido");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the dialog with the typed reason; sends reuId as u_id and the reason as m, and
     * when the socket is not connected nothing is sent and no listener is attached.
     */
    @Override
    public void onConfirm(String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", politcMe.getSession());
            jsonObject.put("s_id", sectorId);
            jsonObject.put("s_t", SectorsUtils.uncodedSector(sectorType));
            jsonObject.put("u_id", reuId);
            jsonObject.put("m", message);
            if (socket.connected()) {
                // once detaches the listener after its first reply, so each confirm adds one
                // listener; one still pending is removed in onDestroy.
                socket.once("createImpeach", createImpeachListener);
                socket.emit("createImpeach", jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the createImpeach reply: response id 2 gives "Impeachment Criado" and any other id
     * gives "Error" with the number, shown only while running.
     */
    private Emitter.Listener createImpeachmentListener() {
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    int responseId = Utils.getResponseId(String.valueOf(args[0]));
                    String response;
                    if (responseId == 2) {
                        response = "Impeachment Criado";
                    } else {
                        response = "Error " + responseId;
                    }
                    if (running) {
                        final String finalResponse = response;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(finalResponse, getThisContext());
                            }
                        });
                    }

                    // findImpeach is sent whatever the result, but its reply is handled only if
                    // the screen is resumed, since that listener exists only between onResume and
                    // onPause.
                    JSONObject json = new JSONObject();
                    json.put("token", politcMe.getSession());
                    json.put("s_id", sectorId);
                    json.put("r_s_t", SectorsUtils.uncodedSector(realSector));
                    json.put("s_t", SectorsUtils.uncodedSector(sectorType));
                    socket.emit("findImpeach", json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
    }

    /**
     * Returns the activity itself, so code inside anonymous listener classes, where this is the
     * inner object, can get the activity as a Context.
     */
    private Context getThisContext() {
        return this;
    }
}
