/*
 * A dialog fragment that shows the budget vote ("orçamento") of one sector and lets the user act
 * on it over a Socket.IO connection. The arguments give a sector id, a numeric sector code and the
 * "ministro" and "eleito" flags. onResume registers votacaoListener for "getOrcamento" and then
 * emits the request. Each reply is parsed into a Votacao and stored in fields, and then, on the UI
 * thread, it fills the status views. Based on the sector code and flags, a reply then sets up the
 * minister's distribution controls, the elected member's vote buttons, or a read-only view.
 * onPause and onDismiss remove the listener, and onAttach must have run before any reply arrives,
 * because the listener posts through mActivity and uses mContext.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPoliticsVotesActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Ministerio;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.domains.Votacao;
import dratatix.com.br.dratatix.utils.BankUtils;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NovoOrcamentoDialog extends DialogFragment {

    /**
     * Field initializers run in declaration order, so aplicacao is set before socket and politicMe
     * read from it; both are fetched once, when the fragment is constructed.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private TextView novoValorTV,motivoNovaPropostaTV, statusVotacaoTV, valorAtualOrcamentoTV;
    private SeekBar novoValorSeekBar;
    private EditText motivoPropostaET, valorToSendET;
    private Button enviarBT, votarAfavorBT, votarContrarBT, listaVotosBT, enviarNovoValorBT;
    private String sectorId;
    /**
     * Numeric sector code. Replies are handled by the minister branch for 0, 3 and 5 and by the
     * voting branch for 1, 2, 4 and 6 (each together with its flag), and by the read-only branch
     * otherwise.
     */
    private int sector;
    private Votacao mVotacao;
    private Socket socket = aplicacao.getSocket();
    private BasePolitic politicMe = aplicacao.getPoliticMe();
    /**
     * Latest parsed reply. It is written on the socket callback thread and read later by UI
     * runnables and click handlers, so a handler always sees the most recent reply rather than the
     * one it was built with.
     */
    private Votacao votacao;
    private Activity mActivity;
    private boolean ministro, eleito;
    private LinearLayout layoutEnviarNovaProposta,layoutVotacao, layoutLista, layoutAtualOrcamento;
    private Spinner spinner;
    private List<Ministerio> ministerioList;
    /**
     * Amount the minister typed; it is set to 0 when the text is not a whole number, which the
     * send checks then reject.
     */
    private long valorToSend = 0;
    /**
     * Ministry picked in the spinner; it stays null while the "Selecione" placeholder at index 0
     * is chosen.
     */
    private Ministerio ministerioSelecionado;

    private static final String TAG = "NovoOrcamento";

    /**
     * Optional callback supplied by the host; onDismiss forwards to it after detaching the socket
     * listener.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    // Same instance for on/off so the listener is really removed
    private final Emitter.Listener votacaoListener = getVotacao();

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The socket listener is removed before the host callback runs, so no reply can update
        // this dialog's views after it is gone.
        super.onDismiss(dialog);

        socket.off("getOrcamento",votacaoListener);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no socket, nothing is registered or requested, and the dialog keeps the layout
        // defaults.
        if(socket != null) {
            socket.on("getOrcamento",votacaoListener);

            // Asks for the current budget vote once votacaoListener is on, so the reply on the same
            // "getOrcamento" event cannot arrive before it.
            JSONObject j = new JSONObject();

            try {
                j.put("s_id",sectorId);
                // The socket payload carries the sector as converted by
                // SectorsUtils.uncodedSector, not the raw int argument; every emit in this class
                // uses the same s_id, s_t and token trio.
                j.put("s_t",SectorsUtils.uncodedSector(sector));
                j.put("token", politicMe.getSession());
                socket.emit("getOrcamento",j);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        // Detaching here means replies that arrive while the dialog is paused are ignored;
        // onResume registers the listener again and asks for fresh data.
        super.onPause();

        if(socket != null)
            socket.off("getOrcamento",votacaoListener);
    }

    private View view;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        view = LayoutInflater.from(getContext()).inflate(R.layout.novo_orcamento_dialog,null,true);

        // getArguments() must have been set with these keys before the dialog is shown; "ministro"
        // and "eleito" default to false, which leads replies to the read-only branch unless the
        // sector code matches.
        sectorId = getArguments().getString("sectorId");
        sector = getArguments().getInt("sector");
        ministro = getArguments().getBoolean("ministro", false);
        eleito = getArguments().getBoolean("eleito", false);

        novoValorTV = view.findViewById(R.id.valor_novo);
        layoutEnviarNovaProposta = view.findViewById(R.id.linear_layout_enviar);
        novoValorSeekBar = view.findViewById(R.id.seekbar);
        motivoPropostaET = view.findViewById(R.id.edittext_votar_novo_motivo);
        enviarBT = view.findViewById(R.id.enviar_proposta_nova);
        layoutVotacao = view.findViewById(R.id.linear_layout_votacao);
        motivoNovaPropostaTV = view.findViewById(R.id.motivo_votar_novo);
        statusVotacaoTV = view.findViewById(R.id.status_votacao);
        votarAfavorBT = view.findViewById(R.id.favor_da_proposta);
        votarContrarBT = view.findViewById(R.id.contra_a_proposta);
        listaVotosBT = view.findViewById(R.id.lista_de_votos);
        spinner = view.findViewById(R.id.spinner);
        layoutLista = view.findViewById(R.id.layout_lista);
        layoutAtualOrcamento = view.findViewById(R.id.layout_atual_orcamento);
        valorAtualOrcamentoTV = view.findViewById(R.id.atual_orcamento);
        valorToSendET = view.findViewById(R.id.valor_send);
        enviarNovoValorBT = view.findViewById(R.id.atualizar_valor);

        // Opens ListPoliticsVotesActivity in its GET_VOTES_ORCAMENTO mode for this sector, passing
        // the raw int sector rather than the converted string.
        listaVotosBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ListPoliticsVotesActivity.class);
                i.putExtra("sectorId", sectorId);
                i.putExtra("sectorType", sector);
                i.putExtra("whatToDo", ListPoliticsVotesActivity.GET_VOTES_ORCAMENTO);
                startActivity(i);
            }
        });


        // The seek bar only mirrors its progress into novoValorTV; that text view, not the seek
        // bar, is what enviarBT sends, so a value written there by a reply is also sent.
        novoValorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
                novoValorTV.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        enviarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proposed value is sent as the text of novoValorTV, e.g. "250" after dragging
                // to 250, and the reason is the raw EditText text, possibly empty.
                String valor = String.valueOf(novoValorTV.getText());

                JSONObject j = new JSONObject();
                try {
                    j.put("m",String.valueOf(motivoPropostaET.getText()));
                    j.put("token",politicMe.getSession());
                    String sectorType = SectorsUtils.uncodedSector(sector);
                    j.put("s_id",sectorId);
                    j.put("s_t",sectorType);
                    j.put("v",valor);
                    // A new proposal is emitted as "newOrcamento"; the dialog does not update
                    // itself here and relies on later "getOrcamento" replies.
                    socket.emit("newOrcamento",j);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle("Propor Novo Orçamento");
        // The neutral button's handler is empty because AlertDialog dismisses itself on any button
        // click, which in turn runs onDismiss and removes the listener.
        b.setView(view).setNeutralButton("Fechar",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return b.create();
    }

    private Context mContext;

    /**
     * Called from a field initializer, so the listener exists before onResume registers it and the
     * same object is later passed to off().
     */
    private Emitter.Listener getVotacao() {
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                // The first argument is cast straight to JSONObject; every other field comes from
                // the Votacao produced by BankUtils.toVotacao.
                JSONObject j = (JSONObject) args[0];
                final Votacao recebida = BankUtils.toVotacao(j);
                votacao = recebida;
                Log.d(TAG,j.toString());

                // When a reply carries no ministry list, the previous list is kept, so the spinner
                // below can still be built from older data.
                if(votacao != null && votacao.getListMinisterio() != null) {
                    ministerioList = votacao.getListMinisterio();
                }


                // Socket callbacks arrive off the main thread, so every view change is posted with
                // runOnUiThread; without an attached activity this shared display step is skipped.
                if(mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if(votacao != null) {
                                motivoNovaPropostaTV.setText(votacao.getMotivo());
                                novoValorTV.setText(String.valueOf(votacao.getValor()));
                                String yes = "A Favor " + votacao.getVoteYes();
                                votarAfavorBT.setText(yes);
                                String no = "Contra " + votacao.getVoteNo();
                                votarContrarBT.setText(no);
                                // Only an open vote reveals layoutVotacao. For a closed vote,
                                // setProgress fires onProgressChanged, which rewrites novoValorTV
                                // with the progress, so a value of 500 shows as "500".
                                if(votacao.isVotacaoAberta()) {
                                    statusVotacaoTV.setText("Votação Aberta");
                                    statusVotacaoTV.setTextColor(Color.GREEN);
                                    layoutVotacao.setVisibility(View.VISIBLE);

                                } else {
                                    statusVotacaoTV.setText("Votação Encerrada");
                                    statusVotacaoTV.setTextColor(Color.RED);
                                    novoValorSeekBar.setProgress(votacao.getValor());
                                }
                            } else {
                                // With no vote the counters lose their numbers and the value
                                // resets to "0", leaving the earlier reason text untouched.
                                statusVotacaoTV.setText("Votação Encerrada");
                                statusVotacaoTV.setTextColor(Color.RED);
                                String yes = "A Favor ";
                                votarAfavorBT.setText(yes);
                                String no = "Contra ";
                                votarContrarBT.setText(no);
                                novoValorTV.setText("0");
                            }
                        }
                    });
                }


                // Ministers distribute the budget; elected members vote; others only view
                if((sector == 0 || sector == 3 || sector == 5) && ministro) {

                    // Ministers never vote here, so both vote buttons are disabled; the
                    // distribution controls appear only when a vote exists.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG,"ENTROU AQUI");
                            votarContrarBT.setEnabled(false);
                            votarAfavorBT.setEnabled(false);
                            if(votacao == null) {
                                layoutEnviarNovaProposta.setVisibility(View.GONE);
                                Log.d(TAG,"VOTACAO É NULA");
                            } else {
                                layoutEnviarNovaProposta.setVisibility(View.VISIBLE);
                                Log.d(TAG,"VOTACAO NÃO É NULA");
                            }

                            // The spinner array is one entry longer than the list, with
                            // "Selecione" at index 0, so spinner index i maps to ministerioList[i
                            // - 1]; three ministries give four entries.
                            if(ministerioList != null && ministerioList.size() > 0) {
                                String[] miniterios = new String[ministerioList.size()+1];
                                miniterios[0] = "Selecione";
                                int cont = 1;
                                for(Ministerio m: ministerioList) {
                                    miniterios[cont] = m.getName();
                                    cont++;
                                }

                                ArrayAdapter spinnerAdapter = new ArrayAdapter(mContext,android.R.layout.simple_spinner_dropdown_item,miniterios);
                                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                spinner.setAdapter(spinnerAdapter);
                                // The adapter is rebuilt on every reply, so the old selection is
                                // cleared and the minister must pick the ministry again.
                                ministerioSelecionado = null;
                                spinner.setVisibility(View.VISIBLE);
                                layoutLista.setVisibility(View.VISIBLE);
                                Log.d(TAG,"VEIO AQUI NO SPINNER");

                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                                        // Picking a ministry shows its current cash as "$ " plus
                                        // getValorEmCaixa; returning to the placeholder hides it
                                        // but leaves ministerioSelecionado set to the previous
                                        // ministry.
                                        if(index != 0) {
                                            String valor = "$ " +ministerioList.get(index-1).getValorEmCaixa();
                                            valorAtualOrcamentoTV.setText(valor);
                                            layoutAtualOrcamento.setVisibility(View.VISIBLE);

                                            ministerioSelecionado = ministerioList.get(index-1);

                                        } else {
                                            layoutAtualOrcamento.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });


                                // Each reply re-enables sending and clears the amount, undoing the
                                // disable done after a successful send.
                                enviarNovoValorBT.setEnabled(true);
                                valorToSendET.setText("");

                                enviarNovoValorBT.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String valores = String.valueOf(valorToSendET.getText());
                                        try {
                                            // Non-numeric or empty text falls back to 0, so "abc"
                                            // and "" give 0, while "-5" parses to -5 and then
                                            // fails the positive check.
                                            valorToSend = Long.parseLong(valores);
                                        } catch (NumberFormatException e) {
                                            valorToSend = 0;
                                        }
                                        // Only the first failing rule is shown: missing ministry,
                                        // then a non-positive amount, then no vote or an amount
                                        // above getAtualValorOrcamento.
                                        if(ministerioSelecionado == null) {
                                            PrintToast.print("Por favor selecionar a pasta antes de enviar.",mContext);
                                        } else if(valorToSend <= 0) {
                                            PrintToast.print("Valor Incorreto",mContext);
                                        } else if(votacao == null || valorToSend > votacao.getAtualValorOrcamento()) {
                                            PrintToast.print("Valor fora do orçamento",mContext);
                                        }




                                        // The send condition repeats the checks above in positive
                                        // form; with a current budget of 1000, typing 1000 sends
                                        // and 1001 is refused.
                                        if(ministerioSelecionado != null &&
                                                (valorToSend > 0 && votacao != null && valorToSend <= votacao.getAtualValorOrcamento())) {

                                            JSONObject j = new JSONObject();
                                            try {
                                                j.put("v",valorToSend);
                                                j.put("s_id",sectorId);
                                                j.put("s_t",SectorsUtils.uncodedSector(sector));
                                                j.put("m",ministerioSelecionado.get_id());
                                                j.put("token",politicMe.getSession());
                                                socket.emit("sendOrcamento",j);
                                                // Disabling the button blocks a second send until
                                                // the next reply re-enables it, and the
                                                // "newOrcamento" preference is stored as true only
                                                // once the emit has been made.
                                                enviarNovoValorBT.setEnabled(false);
                                                Preferencias
                                                        .getPreferenciasInstance(mContext)
                                                        .salvarPreferencesBoolean("newOrcamento",true);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                            }
                        }
                    });
                } else if((sector == 1 || sector == 2 || sector == 4 || sector == 6) && eleito) {

                    // An elected member gets no button setup when there is no vote; the buttons
                    // keep whatever state an earlier reply left.
                    if(votacao == null) return;

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Voting is possible only while the vote is open; the buttons follow
                            // isVotacaoAberta of this reply.
                            if(recebida.isVotacaoAberta()) {
                                votarContrarBT.setEnabled(true);
                                votarAfavorBT.setEnabled(true);
                            } else {
                                votarContrarBT.setEnabled(false);
                                votarAfavorBT.setEnabled(false);
                            }

                            // Both vote events send the same payload with w_kind "v_orcamento";
                            // only the event name tells a "no" from a "yes", and the buttons are
                            // not disabled locally after a click.
                            votarContrarBT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONObject j = new JSONObject();

                                    try {
                                        j.put("token",politicMe.getSession());
                                        j.put("s_id",sectorId);
                                        j.put("s_t",SectorsUtils.uncodedSector(sector));
                                        j.put("w_kind","v_orcamento");
                                        socket.emit("voteNoOrcamento",j);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }



                                }
                            });

                            String yes = "A Favor " + recebida.getVoteYes();
                            votarAfavorBT.setText(yes);

                            votarAfavorBT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONObject j = new JSONObject();

                                    try {
                                        j.put("token",politicMe.getSession());
                                        j.put("s_id",sectorId);
                                        j.put("s_t",SectorsUtils.uncodedSector(sector));
                                        j.put("w_kind","v_orcamento");
                                        socket.emit("voteYesOrcamento",j);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            });

                            // If the current politician's id appears among the recorded votes,
                            // both buttons are disabled; type 1 colors the "yes" button green,
                            // type 0 colors the "no" button red, and other types only disable.
                            List<SpHowVotedIDs> spHowVotedIDs = recebida.getSpHowVotedIDs();
                            if(spHowVotedIDs != null) {
                                for(int x=0;x<spHowVotedIDs.size();x++) {
                                    SpHowVotedIDs s = spHowVotedIDs.get(x);
                                    if(s.getPolitidId().equals(politicMe.get_id())) {
                                        votarAfavorBT.setEnabled(false);
                                        votarContrarBT.setEnabled(false);
                                        if(s.getVotedType() == 1)
                                            votarAfavorBT.setBackgroundColor(Color.rgb(100,255,0));
                                        else if(s.getVotedType() == 0) votarContrarBT.setBackgroundColor(Color.rgb(255,100,100));
                                    }
                                }
                            }
                        }
                    });

                } else {

                    // Users who are neither ministers of 0, 3 or 5 nor elected in 1, 2, 4 or 6 get
                    // a read-only view: reason, value, status and counts, with buttons disabled
                    // and the proposal form hidden.
                    if(votacao == null) return;

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            motivoNovaPropostaTV.setText(recebida.getMotivo());
                            votarAfavorBT.setEnabled(false);
                            votarContrarBT.setEnabled(false);
                            novoValorTV.setText(String.valueOf(recebida.getValor()));
                            layoutEnviarNovaProposta.setVisibility(View.GONE);
                            if(recebida.isVotacaoAberta()) {
                                statusVotacaoTV.setText("Votação Aberta");
                                statusVotacaoTV.setTextColor(Color.GREEN);
                            } else {
                                statusVotacaoTV.setText("Votação Encerrada");
                                statusVotacaoTV.setTextColor(Color.RED);
                            }
                            String no = "Contra " + recebida.getVoteNo();
                            votarContrarBT.setText(no);
                            String yes = "A Favor " + recebida.getVoteYes();
                            votarAfavorBT.setText(yes);
                        }
                    });
                }


            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException; both fields are needed by the socket listener to reach the UI thread
        // and show toasts.
        mActivity = (Activity) context;
        mContext = context;
    }
}
