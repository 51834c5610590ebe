/*
 * Drives an election-day screen. Choosing an office type in a spinner sends a "getelectionday"
 * request over the application's Socket.IO socket. The updateGraph listener parses the reply into
 * a candidate list, a title, a date and the state of the candidacy buttons, then hands the
 * shuffled list to the GL view. Later "updateGrapAfter" messages only rewrite the vote counts of
 * candidates already in that list. Listeners are attached from onResume, from the spinner handler
 * and from a background thread started in onCreateView, and are detached in onPause; view work
 * from socket callbacks is posted through handler or runOnUiThread, and both listeners share
 * fields such as sectorType, name, nameForResult, message and listPolitcs with the click handlers.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.CalendarioEleitoralActivity;
import dratatix.com.br.dratatix.activitys.ImprimirComprovante;
import dratatix.com.br.dratatix.activitys.ResultadoEleitoralActivity;
import dratatix.com.br.dratatix.adapters.AdapterSpinnerElection;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.opengl.GLGame;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Many of the fields below are written while socket messages are processed and read later by click
 * listeners, so each click acts on whatever the most recently processed message left behind.
 */
public class ElectionDayFragment extends Fragment {
    /**
     * GL view that draws the candidates. updateGraph pauses it before parsing and resumes it once
     * the posted update has installed the new list, and the lifecycle methods pause and resume it
     * as well.
     */
    GLGame openGLViewEleitoral;
    TextView eleicaoTV;
    TextView eleicaoDate;
    Button candidatese;
    String name;
    String message;
    Button retirarCandidatura;
    /**
     * Created with the fragment, so its Runnables run on the looper of the thread that constructs
     * the fragment. Both listeners post their view updates here instead of touching views from the
     * socket's thread.
     */
    Handler handler = new Handler();
    /**
     * True between onResume and onPause. It is the loop condition of TimeUntil, so clearing it in
     * onPause ends that loop after its current sleep.
     */
    private boolean running = false;
    /**
     * Office key from the last processed status block. It is reset to "country" whenever a message
     * has "s", then overwritten by "s_t" if present. It selects the title branch and is sent with
     * withdraw and addCandidate requests.
     */
    String sectorType;
    DateHelper dateHelper = new DateHelper();
    Socket socket;
    Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * The player's own record, first read from Aplicacao in onCreateView and read again when the
     * candidacy button is offered. Its id decides whether the player is already in the candidate
     * list, and its session token goes into every request.
     */
    BasePolitic politcMe;
    private AppCompatSpinner spinner;
    private AppCompatSpinner spinnerSector;
    private TextView ultimasAtualizcoesBT;
    private TextView calendarioEleitoralBT;
    private TextView imprimirComprovanteBT;
    TextView resultElectionBT;
    private List<BaseSectorsRunnings> sectors = new ArrayList<>();
    private List<String> sectorsNames = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Sector key of the last spinner choice, set before the request is sent. This value, not
     * sectorType, is passed to the results screen.
     */
    private String sectorTypeResult;
    /**
     * Name passed to the results screen; while it is null, a click on resultElectionBT starts
     * nothing. It is copied from name on most updates but set to null for the state, s_deputies,
     * city and councils titles while status is 0.
     */
    String nameForResult = null;
    /**
     * Value of "s_s" from the latest message that carried it; it stays 0 until then.
     */
    int statusDaEleicao = 0;
    /**
     * Candidates currently shown. updateGraph replaces it with a new list, while
     * updateGrapAfterVote changes the votes of its elements in place. It is null until the first
     * updateGraph post runs.
     */
    List<BasePolitic> listPolitcs;
    /**
     * Handles full election snapshots. Its own fields persist across calls, so a message without
     * "s", "t" or a date key keeps the status, turn, date and sector id of an earlier message;
     * turn starts at 1.
     */
    Emitter.Listener updateGraph = new Emitter.Listener() {
        String turnStr, fullDate, date, time, sectorId;
        int status, turn = 1;
        private boolean ativa = false;

        @Override
        public void call(Object... args) {
            // The GL view is paused before listPolitcs is replaced below and resumed at the end of
            // the posted update. An early return leaves the view paused until
            // the next message that reaches the post.
            openGLViewEleitoral.onPause();

            final List<BasePolitic> novaLista = new ArrayList<>();
            // The first argument must be a JSONObject. Any other type fails this cast before the
            // try block, so nothing is posted and the GL view stays paused.
            JSONObject obj = (JSONObject) args[0];
            Log.d(TAG, obj.toString());
            try {

                // A message with "m" is only a notice: its text is toasted and the rest of the
                // message is ignored.
                if (!obj.isNull("m")) {
                    final String m = obj.getString("m");
                    getTheActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PrintToast.print(m, getTheContext());
                        }
                    });
                    return;
                }

                // "_id" carries a response code read by Utils.getResponseId. Codes 1, 3, 5, 7, 10,
                // 4, 8 and 6 show a toast and stop. Code 2 shows a toast and continues, so the
                // same message can still update status and candidates; any other code continues
                // with no toast.
                if (!obj.isNull("_id")) {
                    int i = Utils.getResponseId(obj.toString());
                    // message is a fragment field shared with updateGrapAfterVote. Each toast
                    // Runnable reads it when it runs on the UI thread, not when it is posted.
                    message = "";
                    // For example, a code of 5 becomes the toast text "Error: 5".
                    if (i == 1 || i == 3 || i == 5 || i == 7) {
                        message = "Error: " + i;

                        getTheActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(message, getTheContext());
                            }
                        });
                        return;
                    } else if (i == 10) {
                        message = "Você já é candidato para um cargo eleitoral, ou foi eleito na última eleicao. Favor esperar a próxima eleicao!";

                        getTheActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(message, getTheContext());
                            }
                        });
                        return;
                    } else if (i == 4 || i == 8) {
                        message = "Não achou agência bancária. Favor criar uma conta em um banco e selecionar ele como padrão.";

                        getTheActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(message, getTheContext());
                            }
                        });
                        return;
                    } else if (i == 6) {
                        message = "Você não possui moedas suficientes na sua conta.";

                        getTheActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(message, getTheContext());
                            }
                        });
                        return;
                    } else if (i == 2) {
                        message = "Parabéns, você está concorrendo ao cargo.";

                        getTheActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrintToast.print(message, getTheContext());
                            }
                        });

                    }
                }
                // "s" marks a status block. getString("n") throws if "n" is absent; the catch
                // below absorbs that, leaving the candidate list empty.
                if (!obj.isNull("s")) {
                    status = obj.getInt("s");
                    name = obj.getString("n");
                    nameForResult = name;
                    // Default office used when the block has no "s_t" key.
                    sectorType = "country";

                    if (!obj.isNull("s_s")) {
                        statusDaEleicao = obj.getInt("s_s");
                    }

                    if (!obj.isNull("a")) {
                        ativa = obj.getBoolean("a");
                    }

                    // A status of 5 takes its date from "e_d", and every other status takes it
                    // from "e_e_f" key "e_f". If the chosen key is absent, fullDate keeps its
                    // earlier value.
                    if (status == 5) {
                        if (!obj.isNull("e_d")) {
                            fullDate = obj.getString("e_d");
                        }
                    } else {
                        if (!obj.isNull("e_f")) {
                            fullDate = obj.getString("e_f");
                        }
                    }

                    // isNull is checked first, so optString and optInt here only read keys that
                    // exist and are not JSON null.
                    if (!obj.isNull("s_t")) {
                        sectorType = obj.optString("s_t");
                    }
                    if (!obj.isNull("t")) {
                        turn = obj.optInt("t");
                    }
                    if (!obj.isNull("s_id")) {
                        sectorId = obj.getString("s_id");
                    }

                }
                // getJSONArray throws when "c" is missing. The catch below absorbs that, so
                // the new list stays empty and the post still runs.
                JSONArray array = obj.getJSONArray("c");
                // Each entry with a non-null "id" becomes a BasePolitic built from the nested "id"
                // object, with its vote count taken from "v"; entries without "id" are skipped. An
                // exception part way through stops the loop, and the candidates added so far are
                // kept.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (!jsonObject.isNull("id")) {
                        BasePolitic basePolitic = SectorsUtils.createOtherPolitics(jsonObject.getJSONObject("id"));
                        basePolitic.setVotes(jsonObject.getLong("v"));
                        novaLista.add(basePolitic);
                        // A null politcMe or candidate id raises a NullPointerException here,
                        // which the catch below absorbs, ending the loop.
                        if (basePolitic.get_id().equals(politcMe.get_id())) {
                            if (statusDaEleicao != 0) {

                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Failures are only logged; control continues to the post below either way.
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Posted even after a parse failure, so the view is rebuilt from whatever novaLista
            // holds, possibly an empty list.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The swap happens on the handler thread, and updateGrapAfterVote posts to the
                    // same thread. So a vote update never sees a half-built list.
                    listPolitcs = novaLista;
                    // A turn of 1 gives "Primeiro Turno", and any other value gives "Segundo
                    // Turno".
                    turnStr = turn == 1 ? "Primeiro" : "Segundo";
                    turnStr = turnStr.concat(" Turno");
                    // fullDate is split by position: characters 0 to 9 form the date and 11 to 18
                    // the time, skipping the separator at index 10. Both parts are rejoined with a
                    // space for formatDateToComments, so fullDate must be at least 19 characters
                    // long.
                    date = fullDate.substring(0, 10);
                    time = fullDate.substring(11, 19);

                    // Re-enables the results link on every snapshot, whatever the status.
                    resultElectionBT.setEnabled(true);

                    // Statuses 1 and 2 hide both candidacy buttons and only set the title and
                    // date. The title is the office label, the name and the turn text: name "X" in
                    // turn 2 of a "senate" election shows "Eleição Para o Senado: X Segundo
                    // Turno". A sectorType with no matching case leaves the previous title in
                    // place.
                    if (status == 1) {
                        candidatese.setVisibility(View.GONE);
                        retirarCandidatura.setVisibility(View.GONE);

                        switch (sectorType) {
                            case "country":
                                String title1 = "Eleição Presidencial: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title1);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "senate":
                                String title3 = "Eleição Para o Senado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title3);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "f_deputies":
                                String title4 = "Eleição Para a Câmara dos Deputados: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title4);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));

                                break;
                            case "state":
                                String title5 = "Eleição Para o Governo do Estado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;

                                eleicaoTV.setText(title5);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "s_deputies":
                                String title6 = "Eleição Para a Assembleia Legislativa: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title6);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "city":
                                String title8 = "Eleição Para a Prefeitura: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title8);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "councils":
                                String title9 = "Eleição Para a Câmara dos Vereadores: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title9);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                        }
                    }

                    // Same layout and titles as status 1.
                    if (status == 2) {
                        candidatese.setVisibility(View.GONE);
                        retirarCandidatura.setVisibility(View.GONE);

                        switch (sectorType) {
                            case "country":
                                String title1 = "Eleição Presidencial: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title1);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "senate":
                                String title3 = "Eleição Para o Senado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title3);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "f_deputies":
                                String title4 = "Eleição Para a Câmara dos Deputados: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title4);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));

                                break;
                            case "state":
                                String title5 = "Eleição Para o Governo do Estado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title5);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "s_deputies":
                                String title6 = "Eleição Para a Assembleia Legislativa: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title6);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "city":
                                String title8 = "Eleição Para a Prefeitura: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title8);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "councils":
                                String title9 = "Eleição Para a Câmara dos Vereadores: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title9);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                        }
                    }

                    // Status 0 is the only branch that offers candidacy actions. The player sees
                    // the withdraw button when their id is in the list, and the candidacy button
                    // otherwise.
                    if (status == 0) {
                        boolean isCandidatado = false;
                        // Linear search by id; the first match ends it through the break.
                        for (int i = 0; i < listPolitcs.size(); i++) {
                            try {
                                if (listPolitcs.get(i).get_id().equals(politcMe.get_id())) {
                                    isCandidatado = true;
                                    candidatese.setVisibility(View.GONE);

                                    retirarCandidatura.setVisibility(View.VISIBLE);
                                    // The listener reads sectorType when clicked, so it sends the
                                    // office of the latest processed message, not necessarily the
                                    // one shown when the button appeared.
                                    retirarCandidatura.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JSONObject object = new JSONObject();
                                            try {
                                                // Hiding the button first means a second tap cannot
                                                // send another request.
                                                retirarCandidatura.setVisibility(View.GONE);
                                                object.put("token", politcMe.getSession());
                                                object.put("s_t", sectorType);
                                                socket.emit("retirarsecandidatura", object);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    break;
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        // When the player is not listed, politcMe is refreshed from Aplicacao, so
                        // the checks in the click handler below use the latest record.
                        if (!isCandidatado) {
                            candidatese.setVisibility(View.VISIBLE);
                            candidatese.setEnabled(true);
                            politcMe = aplicacao.getPoliticMe();
                            candidatese.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Checks run in order, and the first that fails stops the
                                    // click; the first four also hide and disable the button, the
                                    // later ones leave it visible. Vote minimums apply only to
                                    // three offices: 75 for "country", 35 for "senate" and 25 for
                                    // "f_deputies". For example, 30 votes is refused for "country"
                                    // and "senate" but passes for "f_deputies".
                                    if (politcMe.getInProcessSabatina()) {
                                        Toast.makeText(getContext(), "Você não pode candidatar-se a outro cargo enquanto estiver com um processo de sabatina aberto.", Toast.LENGTH_LONG).show();
                                        candidatese.setVisibility(View.GONE);
                                        candidatese.setEnabled(false);
                                        return;
                                    } else if (politcMe.getAccountStatus() == 3) {
                                        Toast.makeText(getContext(), "Você não pode se candidatar enquanto estiver impedido.", Toast.LENGTH_LONG).show();
                                        candidatese.setVisibility(View.GONE);
                                        candidatese.setEnabled(false);
                                        return;
                                    } else if (politcMe.getVotes() < 75 && sectorType.equals("country")) {
                                        Toast.makeText(getContext(), "Você precisa de pelo menos 75 votos para concorrer ao cargo de Presidente da República.", Toast.LENGTH_LONG).show();
                                        candidatese.setVisibility(View.GONE);
                                        candidatese.setEnabled(false);
                                        return;
                                    } else if (politcMe.getVotes() < 35 && sectorType.equals("senate")) {
                                        Toast.makeText(getContext(), "Você precisa de pelo menos 35 votos para concorrer ao cargo de Senador.", Toast.LENGTH_LONG).show();
                                        candidatese.setVisibility(View.GONE);
                                        candidatese.setEnabled(false);
                                        return;
                                    } else if (politcMe.getVotes() < 25 && sectorType.equals("f_deputies")) {
                                        Toast.makeText(getContext(), "Você precisa de pelo menos 25 votos para concorrer ao cargo de Deputado Federal", Toast.LENGTH_LONG).show();
                                        candidatese.setVisibility(View.GONE);
                                        candidatese.setEnabled(false);
                                        return;
                                    } else if (politcMe.getCadidatedTo() != null) {
                                        // A candidacy recorded for a different sectorId is
                                        // refused. One matching the sectorId of the latest message
                                        // skips the remaining two checks and reaches the price
                                        // dialog.
                                        if (!politcMe.getCadidatedTo().equals(sectorId)) {
                                            Toast.makeText(getContext(), "Por favor, primeiro demita-se da sua atual função para poder candidatar-se a outra 2.", Toast.LENGTH_LONG).show();
                                            return;
                                        } else {
                                            candidatese.setVisibility(View.VISIBLE);
                                            candidatese.setEnabled(true);
                                        }

                                    } else if (politcMe.getTreatmentPronoun() != 100) {
                                        // Reached only when no candidacy is recorded; any value
                                        // other than 100 refuses the click.
                                        Toast.makeText(getContext(), "Por favor, primeiro demita-se da sua atual função para poder candidatar-se a outra 3.", Toast.LENGTH_LONG).show();
                                        return;
                                    } else {
                                        // With a value of 100, the party number must be neither
                                        // 100 nor 0 for the flow to reach the dialog.
                                        if (politcMe.getPartido().getNumero() == 100 || politcMe.getPartido().getNumero() == 0) {
                                            Toast.makeText(getContext(), "Partido incorreto!", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }

                                    // The dialog gets state 1 and the price text. The price is 30
                                    // coins for "country", "senate" and "f_deputies" and 10 for
                                    // every other office, so a "city" candidacy shows 10.
                                    ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("state", 1);
                                    int coin = 10;
                                    if (sectorType.equals("country") ||
                                            sectorType.equals("senate") ||
                                            sectorType.equals("f_deputies"))
                                        coin = 30;

                                    bundle.putString("message", "O valor para essa candidatura é de " + coin + " coins");
                                    confirmValueDialog.setArguments(bundle);
                                    // Nothing is emitted from this click; the addCandidate request
                                    // is built in pagarParaCandidatarse.
                                    confirmValueDialog.show(getFragmentManager(), "confirmValue");

                                }
                            });
                        }

                        // While status is 0, nameForResult is kept only for the three national
                        // offices. It is set to null for "state", "s_deputies", "city" and
                        // "councils", so the results link does nothing for those until another
                        // update sets it.
                        switch (sectorType) {
                            case "country":
                                String title1 = "Eleição Presidencial: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title1);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "senate":
                                String title3 = "Eleição Para o Senado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                eleicaoTV.setText(title3);
                                nameForResult = name;
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "f_deputies":
                                String title4 = "Eleição Para a Câmara dos Deputados: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = name;
                                eleicaoTV.setText(title4);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "state":
                                String title5 = "Eleição Para o Governo do Estado: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = null;
                                eleicaoTV.setText(title5);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "s_deputies":
                                String title6 = "Eleição Para a Assembleia Legislativa: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = null;
                                eleicaoTV.setText(title6);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "city":
                                String title8 = "Eleição Para a Prefeitura: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = null;
                                eleicaoTV.setText(title8);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                            case "councils":
                                String title9 = "Eleição Para a Câmara dos Vereadores: ".
                                        concat(name + " ").
                                        concat(turnStr);
                                nameForResult = null;
                                eleicaoTV.setText(title9);
                                eleicaoDate.setText(dateHelper.formatDateToComments(date + " " + time));
                                break;
                        }
                    }
                    // Shuffles listPolitcs in place, so the GL view gets a new candidate order on
                    // each update, and the shared list keeps that order for updateGrapAfterVote.
                    Collections.shuffle(listPolitcs);
                    // Visibility and layout params are set on each update before the new list is
                    // handed over.
                    openGLViewEleitoral.setVisibility(View.VISIBLE);
                    openGLViewEleitoral.updateLayoutParams();
                    openGLViewEleitoral.updatePolitics(listPolitcs);
                    // Matches the onPause at the start of call.
                    openGLViewEleitoral.onResume();

                }
            });

        }
    };

    /**
     * Handles vote-count updates for the list already on screen; it does not add or remove
     * candidates.
     */
    Emitter.Listener updateGrapAfterVote = new Emitter.Listener() {
        int status;

        @Override
        public void call(Object... args) {
            JSONObject obj = (JSONObject) args[0];
            try {
                // Unlike updateGraph, every "_id" reply here shows a toast and stops, code 2
                // included. A code not listed leaves message empty and toasts that empty text.
                if (!obj.isNull("_id")) {
                    int i = Utils.getResponseId(obj.toString());
                    message = "";
                    if (i == 1 || i == 3 || i == 5 || i == 7) {
                        message = "Error: " + i;

                    } else if (i == 10) {
                        message = "Você já é candidato para um cargo eleitoral, ou foi eleito na última eleicao. Favor esperar a próxima eleicao!";
                    } else if (i == 4 || i == 8) {
                        message = "Não achou agência bancária. Favor criar uma conta em um banco e selecionar ele como padrão.";
                    } else if (i == 6) {
                        message = "Você não possui moedas suficientes na sua conta.";

                    } else if (i == 2) {
                        message = "Parabéns, você está concorrendo ao cargo.";

                    }
                    getTheActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PrintToast.print(message, getTheContext());
                        }
                    });
                    return;
                }

                // A missing "c" throws here, and the catch below skips the post, leaving the view
                // as it was.
                final JSONArray array = obj.getJSONArray("c");
                if (!obj.isNull("s")) {
                    status = obj.getInt("s");

                }

                // Runs on the handler thread after any updateGraph post queued before it, so it
                // works on the list that post installed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If listPolitcs is still null when an entry with an id is met, a
                            // NullPointerException is thrown; it is only logged, and the view is
                            // not touched.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                if (!jsonObject.isNull("id")) {
                                    // Here the candidate id is read as a string, while updateGraph
                                    // reads "id" as a nested object.
                                    String id = jsonObject.optString("id");
                                    // Every list element with that id gets the vote count from
                                    // "v", and ids not in the list are ignored. For example, three
                                    // updates against a list of ten make thirty comparisons.
                                    for (int j = 0; j < listPolitcs.size(); j++) {
                                        BasePolitic basePolitic = listPolitcs.get(j);
                                        if (id.equals(basePolitic.get_id())) {
                                            basePolitic.setVotes(jsonObject.getLong("v"));
                                        }
                                    }

                                }
                            }
                            // As in updateGraph, the in-place shuffle changes both the order drawn
                            // and the order kept for later updates.
                            Collections.shuffle(listPolitcs);
                            openGLViewEleitoral.setVisibility(View.VISIBLE);
                            openGLViewEleitoral.updateLayoutParams();
                            openGLViewEleitoral.updatePolitics(listPolitcs);

                            openGLViewEleitoral.onResume();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    };
    private static final String TAG = "ElectionDay";
    /**
     * Handler that writes the "date" string of a received Message into eleicaoDate.
     */
    HandlerUi handlerUi = new HandlerUi();


    /**
     * Adds this fragment's two graph listeners to socket, which the caller has checked is not
     * null. hasListeners is checked per event. Any listener already on the event, not only this
     * fragment's, prevents these from being added.
     */
    private void attachSocketListeners() {
        if (!socket.hasListeners("updateGraph")) {
            socket.on("updateGraph", updateGraph);
        }
        if (!socket.hasListeners("updateGrapAfter")) {
            socket.on("updateGrapAfter", updateGrapAfterVote);
        }
    }

    /**
     * Attaches the listeners again after onPause removed them. A null socket is left to the
     * spinner handler or the socket thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (socket != null) {
            attachSocketListeners();
        }

        // Resumes the GL view, matching the pause in onPause.
        openGLViewEleitoral.onResume();
        running = true;


    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing running ends any TimeUntil loop. Removing both listeners stops socket messages
        // from touching views while the fragment is paused.
        running = false;
        if (socket != null) {
            // off is given the same listener objects that were passed to on, so only these two are
            // removed.
            socket.off("updateGraph", updateGraph);
            socket.off("updateGrapAfter", updateGrapAfterVote);
        }
        openGLViewEleitoral.onPause();

    }

    /**
     * Loads the player record first, because the listeners and click handlers read it. It then
     * binds the views and their handlers, sizes the GL view, and calls startSocket last, after
     * every view the listeners touch has been bound.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_election_day, container, false);
        // Read before any listener can run, since updateGraph compares candidate ids with it.
        politcMe = aplicacao.getPoliticMe();
        openGLViewEleitoral = (GLGame) view.findViewById(R.id.opengl_eleitoral);

        eleicaoTV = view.findViewById(R.id.title_eleicao);
        eleicaoDate = view.findViewById(R.id.title_date);
        candidatese = view.findViewById(R.id.candidatese_eleicao_direta);
        retirarCandidatura = view.findViewById(R.id.retirar_candidatura);

        spinner = view.findViewById(R.id.election_spinner);
        // The other spinner is hidden; only spinnerSector drives requests.
        spinner.setVisibility(View.GONE);
        spinnerSector = view.findViewById(R.id.election_spinner_sector);
        ultimasAtualizcoesBT = view.findViewById(R.id.ultimas_atualizacoes_tse);
        // UNDERLINE_TEXT_FLAG is OR-ed into the existing flags, so the text views look like links
        // without losing their other paint flags.
        ultimasAtualizcoesBT.setPaintFlags(ultimasAtualizcoesBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        calendarioEleitoralBT = view.findViewById(R.id.calendario_eleitoral);
        calendarioEleitoralBT.setPaintFlags(calendarioEleitoralBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        imprimirComprovanteBT = view.findViewById(R.id.comprovante_de_voto);
        imprimirComprovanteBT.setPaintFlags(imprimirComprovanteBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        resultElectionBT = view.findViewById(R.id.result_election);
        resultElectionBT.setPaintFlags(resultElectionBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resultElectionBT.setEnabled(true);
        resultElectionBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The results screen opens only when both sectorType and nameForResult are set,
                // and the log names only the first of them found null. The extra "sectorType"
                // holds the spinner choice sectorTypeResult, so it can differ from the office of
                // the latest message.
                Intent intent = new Intent(getTheContext(), ResultadoEleitoralActivity.class);
                if (sectorType == null) {
                    Log.d(TAG, "SECTOR É NULO");
                } else if (nameForResult == null) {
                    Log.d(TAG, "NAME FOR RESULT NULO");
                }

                if (sectorType != null && nameForResult != null) {
                    intent.putExtra("sectorType", sectorTypeResult);
                    intent.putExtra("name", nameForResult);
                    startActivity(intent);
                }

            }
        });

        imprimirComprovanteBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ImprimirComprovante.class);
                startActivity(intent);
            }
        });

        calendarioEleitoralBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CalendarioEleitoralActivity.class);
                startActivity(intent);
            }
        });

        activity = getActivity();
        // Item positions are the contract with onItemSelected: index 0 is the placeholder and
        // indexes 1 to 7 map to the office keys there. Reordering this list changes which office
        // each item requests.
        List<String> staticItems = new ArrayList<>();
        staticItems.add("Selecione o Poder Eleitoral");
        staticItems.add("Governo Federal");
        staticItems.add("Senado Federal");
        staticItems.add("Câmara dos Deputados");
        staticItems.add("Governo Estadual");
        staticItems.add("Assembléia Legislativa");
        staticItems.add("Prefeitura");
        staticItems.add("Câmara dos Vereadores");

        ArrayAdapter<String> simpleAdpt = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, staticItems);
        // The spinner shows staticItems through AdapterSpinnerElection.
        AdapterSpinnerElection adapterSpinnerElection = new AdapterSpinnerElection(getTheContext(), R.layout.adapter_law_spinner, R.id.election_spinner_sector, staticItems);
        spinnerSector.setAdapter(adapterSpinnerElection);

        spinnerSector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Positions map to keys: 1 country, 2 senate, 3 f_deputies, 4 state, 5 s_deputies,
                // 6 city, 7 councils. The results link is shown for 1 to 5 and hidden for 6 and 7.
                JSONObject object = new JSONObject();
                try {
                    String v = null;
                    if (position == 1) {
                        v = "country";
                        resultElectionBT.setVisibility(View.VISIBLE);

                    }
                    if (position == 2) {
                        v = "senate";
                        resultElectionBT.setVisibility(View.VISIBLE);

                    }
                    if (position == 3) {
                        v = "f_deputies";
                        resultElectionBT.setVisibility(View.VISIBLE);

                    }
                    if (position == 4) {
                        v = "state";
                        resultElectionBT.setVisibility(View.VISIBLE);

                    }
                    if (position == 5) {
                        v = "s_deputies";
                        resultElectionBT.setVisibility(View.VISIBLE);

                    }
                    if (position == 6) {
                        v = "city";
                        resultElectionBT.setVisibility(View.GONE);

                    }
                    if (position == 7) {
                        v = "councils";
                        resultElectionBT.setVisibility(View.GONE);

                    }
                    // The placeholder item selects no sector
                    if (v == null) {
                        return;
                    }
                    // Recorded before the request, so the results link uses this choice even if no
                    // reply arrives.
                    sectorTypeResult = v;
                    object.put("token", politcMe.getSession());
                    object.put("s_t", v);
                    // The socket is read again in case it became available after startSocket.
                    // Without a socket, the choice is recorded but nothing is sent.
                    socket = aplicacao.getSocket();
                    if (socket != null) {
                        attachSocketListeners();
                        // Paused before the request; the updateGraph post that shows the reply
                        // resumes it.
                        openGLViewEleitoral.onPause();
                        socket.emit("getelectionday", object);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Sets the GL view to the full display size in pixels, as reported by Display.getSize.
        ViewGroup.LayoutParams params = openGLViewEleitoral.getLayoutParams();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        params.height = height;
        params.width = width;
        openGLViewEleitoral.setLayoutParams(params);
        // The GL view is passed as its own renderer.
        openGLViewEleitoral.setRenderer(openGLViewEleitoral);

        ultimasAtualizcoesBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments for the updates dialog: an empty sector id, the sector type "TSE" and,
                // under "linkSocket", the socket event name to use.
                Bundle bundle = new Bundle();
                bundle.putString("s_id","");
                bundle.putString("s_t","TSE");
                bundle.putString("linkSocket","getTSEupdates");
                UpdatesDialogFragment f = new UpdatesDialogFragment();
                f.setArguments(bundle);
                f.show(getFragmentManager(), "atualizacoesTSE");
            }
        });


        startSocket();

        return view;

    }




    /**
     * Emits addCandidate with the token, the office from the latest status block and the given id
     * under "ag". The socket must be non-null by the time this is called.
     */
    public void pagarParaCandidatarse(String politcId) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", politcMe.getSession());
            object.put("s_t", sectorType);
            object.put("ag", politcId);
            socket.emit("addCandidate", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The socket is read here; while it is not connected yet the thread asks the application again
     * until it is, then registers the listeners.
     */
    public void startSocket() {
        // When this call already returns a socket, the thread attaches the listeners on its first
        // pass.
        socket = aplicacao.getSocket();
        new Thread(new StartScoketThread()).start();

    }

    /**
     * Runs on the looper of the thread that created handlerUi, which is the thread that constructs
     * the fragment.
     */
    class HandlerUi extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String date = b.getString("date");
            eleicaoDate.setText(date);
        }
    }

    /**
     * Refreshes the election date text a little over once per second while running is true.
     */
    class TimeUntil implements Runnable {
        String theDate;
        Message m;
        Bundle b;
        private String date1, time;

        TimeUntil(String theDate) {

            try {
                this.theDate = theDate;
                m = new Message();
                b = new Bundle();
                // Only a string of at least 20 characters is split; otherwise date1 and time stay
                // null. The split uses the same positions as updateGraph.
                if (theDate != null && theDate.length() >= 20) {
                    date1 = theDate.substring(0, 10);

                    time = theDate.substring(11, 19);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {

            DateHelper dateHelper = DateHelper.getInstance();
            // Each pass formats the same saved date and time, since nothing changes them after
            // construction.
            while (running) {
                String date = dateHelper.formatDateToComments(date1 + " " + time);
                b.putString("date", date);
                m.setData(b);

                // While the fragment is detached, getActivity returns null and the text is not
                // updated. The loop still keeps running until running is false.
                if (getActivity() != null) {
                    dateHelper.getMilleSeconds(date1 + " " + time);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            eleicaoDate.setText(dateHelper.formatDateToComments(date1 + " " + time));
                        }
                    });
                }

                try {
                    // 1050 ms between refreshes.
                    Thread.sleep(1050);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    // Waits until the socket is available, then registers the graph listeners
    class StartScoketThread implements Runnable {

        @Override
        public void run() {
            boolean isFinding = true;

            // While socket is null, this loop asks the application again every 100 ms. It ends once
            // a connected socket is found, then waits 500 ms after registering and exits.
            while (isFinding) {

                // A null socket is requested again every 100 ms, with no limit on the number of
                // attempts.
                if (socket == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    socket = aplicacao.getSocket();
                } else {
                    // Listeners are registered from this background thread, not from the UI
                    // thread.
                    attachSocketListeners();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The loop ends right after registering, so this thread does not attach
                    // listeners again.
                    isFinding = false;
                }
            }
        }
    }

    /**
     * Returns the fragment's current Context, which is null while the fragment is not attached;
     * the listeners' toasts use it.
     */
    final Context getTheContext() {
        return this.getContext();
    }

    /**
     * Returns the host activity, which is null while detached; the listeners call runOnUiThread on
     * it.
     */
    final FragmentActivity getTheActivity() {
        return this.getActivity();
    }
}
