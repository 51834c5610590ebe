/*
 * Shows a dialog for proposing and voting on a new salary ceiling for one sector, kept in sync
 * with a server over the shared Socket.IO connection. onCreateDialog reads the session, socket and
 * sector arguments, then wires the seek bar and the buttons that emit newSalary, voteYesSalary and
 * voteNoSalary. onResume registers a getSalary listener and then requests the current vote, and
 * onPause removes that same listener. Each reply is parsed into a Votacao, and the sector code and
 * role flags decide which views are shown and enabled. The view updates run on the host activity's
 * UI thread.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPoliticsVotesActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.domains.Votacao;
import dratatix.com.br.dratatix.utils.BankUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteIPTUDialog extends DialogFragment {

    private Button proporNovoTetoBT;
    private LinearLayout layoutNovaVotacao;
    private TextView salarioTV, statusVotacaoTV;
    private Button contraPropostaBT, favorPropostaBT, listaDeVotosBT;
    private EditText motivoMudancaET;
    private TextView motivoNovoSalarioTV;
    private SeekBar seekBar;

    /**
     * Set in onCreateDialog from the application singleton and the fragment arguments; onResume
     * and every click handler read them, so they must be filled before the dialog resumes, which
     * the DialogFragment lifecycle ensures.
     */
    private BasePolitic politicMe;
    private Socket socket;
    /**
     * Assigned in onAttach; the listener only uses it for runOnUiThread, because socket events
     * arrive off the main thread and views may only be touched on it.
     */
    private Activity mActivity;
    /**
     * Both default to false when the argument is absent, and they work with the sector code to
     * pick one of the listener's three branches.
     */
    private boolean presidenteExecutive;
    private boolean eleito;
    private String sectorId;
    /**
     * Raw sector code: SectorsUtils.uncodedSector turns it into the "s_t" string sent to the
     * server, while the listener tests the raw value against the groups {0,3,5} and {1,2,4,6}.
     */
    private int sector;

    // Same instance must be passed to off() to unregister it
    private Emitter.Listener votacaoSalarioListener;

    private static final String TAG = "NovoSalarioDialog";

    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    public void onResume() {
        super.onResume();
        // A new listener is built on every resume and replaces the field value that onPause has
        // already unregistered, so at most one getSalary handler is attached at a time.
        votacaoSalarioListener = getVotacaoSalario();
        socket.on("getSalary", votacaoSalarioListener);

        // Asks the server for the sector's current vote once the listener is on, so the reply
        // cannot arrive before it.
        JSONObject jsonObject = new JSONObject();
        try {
            // s_id, s_t and token are the same triple that voteNoSalary and voteYesSalary send;
            // newSalary adds m and s to it.
            jsonObject.put("s_id", sectorId);
            jsonObject.put("s_t", SectorsUtils.uncodedSector(sector));
            jsonObject.put("token", politicMe.getSession());
            socket.emit("getSalary", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Without this, replies arriving while paused would still run the listener and post view
        // updates for a dialog that is not showing.
        socket.off("getSalary", votacaoSalarioListener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        politicMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();

        // Callers must supply an arguments bundle; a missing "sector" key reads as 0 and so falls
        // into the first sector group.
        sectorId = getArguments().getString("sectorId");
        sector = getArguments().getInt("sector");
        // With both flags false, the listener always takes its last, read-only branch, whatever
        // the sector code is.
        presidenteExecutive = getArguments().getBoolean("presidenteExecutive", false);
        eleito = getArguments().getBoolean("eleito", false);

        // Inflated with no parent because AlertDialog.setView becomes its host below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.novo_iptu_dialog, null, false);
        this.seekBar = view.findViewById(R.id.seekbar_salario);
        this.salarioTV = view.findViewById(R.id.valor_novo_salario);
        this.motivoMudancaET = view.findViewById(R.id.edittext_votar_novo_salario);
        this.motivoNovoSalarioTV = view.findViewById(R.id.motivo_votar_novo_salario);
        this.proporNovoTetoBT = view.findViewById(R.id.enviar_proposta_novo_salario);
        this.layoutNovaVotacao = view.findViewById(R.id.linear_layout_enviar);
        this.statusVotacaoTV = view.findViewById(R.id.status_votacao_salario);

        this.contraPropostaBT = view.findViewById(R.id.cotra_a_proposta_salario);
        this.favorPropostaBT = view.findViewById(R.id.favor_da_proposta_salario);
        this.listaDeVotosBT = view.findViewById(R.id.lista_de_votos);

        // Opens the vote list for this sector, passing the raw sector code, and GET_VOTES_SALARY
        // tells that activity which list to load.
        listaDeVotosBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), ListPoliticsVotesActivity.class);
                intent.putExtra("sectorId",sectorId);
                intent.putExtra("sectorType",sector);
                intent.putExtra("whatToDo",ListPoliticsVotesActivity.GET_VOTES_SALARY);

                startActivity(intent);

            }
        });

        this.proporNovoTetoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The proposed value is taken from salarioTV's text, not from the seek bar. That
                // text is written both by onProgressChanged and by server replies, so sliding to
                // 1500 sends "s":"1500", and a reply setting 1200 would send "1200".
                String novoTeto = String.valueOf(salarioTV.getText());
                Log.d(TAG, novoTeto);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("m", String.valueOf(motivoMudancaET.getText()));
                    jsonObject.put("token", politicMe.getSession());
                    String secStr = SectorsUtils.uncodedSector(sector);
                    jsonObject.put("s_id", sectorId);
                    jsonObject.put("s_t", secStr);
                    jsonObject.put("s", novoTeto);

                    Log.d(TAG, jsonObject.toString());

                    socket.emit("newSalary", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });




        // Android also calls onProgressChanged for programmatic setProgress calls, so the
        // setProgress call in the listener rewrites salarioTV as well.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                salarioTV.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());


        alertDialog.setTitle("Propor Novo Teto Salarial");
        alertDialog.setView(view);



        // An empty handler is enough here, because AlertDialog dismisses itself after a button's
        // onClick returns.
        alertDialog.setNeutralButton("Fechar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return alertDialog.create();
    }



    /**
     * Builds the getSalary handler. A null parse result means there is no current vote, and each
     * branch deals with it on its own.
     */
    private Emitter.Listener getVotacaoSalario() {
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "VEIO AQUI " + presidenteExecutive);
                Log.d(TAG, String.valueOf(args[0]));
                // The cast assumes the server sends a JSON object as the first argument.
                JSONObject jsonObject = (JSONObject)args[0];
                // Runnables read the value parsed for this event.
                final Votacao votacao = BankUtils.toSalarioDialog(jsonObject);


                // Proposer branch: vote buttons only show counts and stay disabled. The proposal
                // form is visible when there is no vote or the vote has closed, and hidden while
                // one is open, so a second proposal cannot start during an open vote.
                if ((sector == 0 || sector == 3 || sector == 5) && presidenteExecutive) {

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (votacao == null) {

                                layoutNovaVotacao.setVisibility(View.VISIBLE);

                            } else {

                                motivoNovoSalarioTV.setText(votacao.getMotivo());
                                salarioTV.setText(String.valueOf(votacao.getValor()));


                                if (votacao.isVotacaoAberta()) {
                                    statusVotacaoTV.setText("Votação Aberta");
                                    statusVotacaoTV.setTextColor(Color.GREEN);
                                }
                                else {
                                    statusVotacaoTV.setText("Votação Encerrada");
                                    statusVotacaoTV.setTextColor(Color.RED);
                                    // A closed vote sets the seek bar to its final value, and
                                    // through onProgressChanged salarioTV gets the same number, so
                                    // a new proposal starts from the previous ceiling.
                                    seekBar.setProgress(votacao.getValor());
                                }


                                String contra = "Contra " + votacao.getVoteNo();
                                contraPropostaBT.setText(contra);
                                contraPropostaBT.setEnabled(false);
                                String aFavor = "A Favor " + votacao.getVoteYes();
                                favorPropostaBT.setText(aFavor);
                                favorPropostaBT.setEnabled(false);

                                if (votacao.isVotacaoAberta()) {
                                    layoutNovaVotacao.setVisibility(View.GONE);
                                } else {
                                    layoutNovaVotacao.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });
                } else if ((sector == 1 || sector == 2 || sector == 4 || sector == 6) && eleito) {

                    if (votacao != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                motivoNovoSalarioTV.setText(votacao.getMotivo());
                                salarioTV.setText(String.valueOf(votacao.getValor()));


                                if (votacao.isVotacaoAberta()) {
                                    statusVotacaoTV.setText("Votação Aberta");
                                    statusVotacaoTV.setTextColor(Color.GREEN);
                                    contraPropostaBT.setEnabled(true);
                                    favorPropostaBT.setEnabled(true);
                                } else {
                                    statusVotacaoTV.setText("Votação Encerrada");
                                    statusVotacaoTV.setTextColor(Color.RED);
                                    contraPropostaBT.setEnabled(false);
                                    favorPropostaBT.setEnabled(false);
                                }


                                String contra = "Contra " + votacao.getVoteNo();
                                contraPropostaBT.setText(contra);
                                // The request carries no vote value; the event name voteNoSalary
                                // or voteYesSalary alone tells the server which side was chosen.
                                contraPropostaBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("token", politicMe.getSession());
                                            jsonObject.put("s_id", sectorId);
                                            jsonObject.put("s_t", SectorsUtils.uncodedSector(sector));
                                            socket.emit("voteNoSalary", jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                String aFavor = "A Favor " + votacao.getVoteYes();
                                favorPropostaBT.setText(aFavor);
                                favorPropostaBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("token", politicMe.getSession());
                                            jsonObject.put("s_id", sectorId);
                                            jsonObject.put("s_t", SectorsUtils.uncodedSector(sector));
                                            socket.emit("voteYesSalary", jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                                // Runs after the open/closed enabling above, so it overrides it.
                                // If the current politician's id is in the list, both buttons are
                                // disabled and the chosen one is tinted. For example, an entry
                                // with votedType 1 turns the favour button rgb(100,255,0), and
                                // votedType 0 turns the contra button rgb(255,100,100).
                                List<SpHowVotedIDs> spHowVotedIDs = votacao.getSpHowVotedIDs();
                                for (int i = 0; i < spHowVotedIDs.size(); i++) {
                                    SpHowVotedIDs sp = spHowVotedIDs.get(i);
                                    if (sp.getPolitidId().equals(politicMe.get_id())) {
                                        favorPropostaBT.setEnabled(false);
                                        contraPropostaBT.setEnabled(false);
                                        if (sp.getVotedType() == 1) {
                                            favorPropostaBT.setBackgroundColor(Color.rgb(100,255,0));
                                        } else if (sp.getVotedType() == 0) {
                                            contraPropostaBT.setBackgroundColor(Color.rgb(255,100,100));
                                        }
                                    }
                                }


                            }
                        });
                    } else {

                        // When there is no vote, the proposal form appears only for a voter who is
                        // also presidenteExecutive; otherwise nothing changes.
                        Log.d(TAG, "SALARIO É NULO");
                        if (presidenteExecutive) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layoutNovaVotacao.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    }

                } else {
                    // Read-only branch for every other sector and flag combination; with no vote
                    // it returns without touching any view.
                    if (votacao == null) {
                        return;
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            motivoNovoSalarioTV.setText(votacao.getMotivo());
                            salarioTV.setText(String.valueOf(votacao.getValor()));
                            // Here the proposal form is always hidden and both buttons are
                            // disabled, so only the reason, value, status and counts are shown.
                            layoutNovaVotacao.setVisibility(View.GONE);


                            if (votacao.isVotacaoAberta()) {
                                statusVotacaoTV.setText("Votação Aberta");
                                statusVotacaoTV.setTextColor(Color.GREEN);
                            } else {
                                statusVotacaoTV.setText("Votação Encerrada");
                                statusVotacaoTV.setTextColor(Color.RED);
                            }


                            String contra = "Contra " + votacao.getVoteNo();
                            contraPropostaBT.setText(contra);
                            contraPropostaBT.setEnabled(false);
                            String aFavor = "A Favor " + votacao.getVoteYes();
                            favorPropostaBT.setText(aFavor);
                            favorPropostaBT.setEnabled(false);

                        }
                    });
                }

            }
        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FinancasActivity or this cast throws; only the Activity reference is
        // kept.
        mActivity = (FinancasActivity) context;
    }
}
