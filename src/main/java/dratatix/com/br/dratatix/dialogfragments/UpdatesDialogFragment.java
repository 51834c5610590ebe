/*
 * Shows a dialog listing recent updates for a sector, fetched over the shared socket.
 * onCreateDialog reads the sector id, sector type and event name from the arguments, registers a
 * one-shot listener on that event and then emits a request on the same event; if the socket is not
 * connected it only shows a toast and the dialog opens empty. The listener turns the returned JSON
 * array into one styled paragraph per entry, with clickable spans that call onClickPolitic,
 * onClickLaw or onClickProcess, and posts the text to the dialog's TextView on the UI thread.
 * onDestroy removes the listener if no reply came.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.laws.LawActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatesDialogFragment extends DialogFragment {

    private ScrollView scrollView;

    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private static final String TAG = "UpdateDialog";
    private Socket socket;

    private FragmentActivity activity;
    /**
     * Socket event name used both for the request and for the reply listener.
     */
    private String linkSocket; //Link do socket
    private Emitter.Listener updatesListener;

    /**
     * Set from the arguments for the request, then overwritten by the listener with each entry's
     * s_t.
     */
    private String sectorType;
    private String sectorId;
    private TextView lastUpdatesTSE;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout root is a ScrollView holding the TextView that receives the rendered updates.
        scrollView = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_updates, null, false);
        lastUpdatesTSE = scrollView.findViewById(R.id.last_updates_tse);
        politicMe = aplicacao.getPoliticMe();
        activity = getActivity();
        Bundle args = getArguments();
        // Without arguments the id and event name are empty and the sector type is null, which the
        // request below handles like TSE.
        sectorId = args != null ? args.getString("s_id") : "";
        sectorType = args != null ? args.getString("s_t") : null;
        linkSocket = args != null ? args.getString("linkSocket") : "";
        Log.d(TAG, sectorId+" "+sectorType);
        socket = aplicacao.getSocket();
        if (socket != null && socket.connected()) {
            // once detaches the listener after the first reply, and registering it before the emit
            // below keeps that reply from being missed. The reference is kept so onDestroy can
            // remove it when no reply came.
            socket.once(linkSocket, updatesListener = new Emitter.Listener() {
                @Override
                public void call(Object[] args) {

                    try {


                        // Parsing args[0].toString() accepts the payload whether it arrives as a
                        // JSONArray or as its JSON text. Any JSONException here or below abandons
                        // the whole render, and the text view stays empty.
                        JSONArray root = new JSONArray(args[0].toString());

                        SpannableStringBuilder sb = new SpannableStringBuilder();
                        // Same object as sb under a final name so the UI-thread runnable can
                        // capture it; every later append to sb is visible through it.
                        final Spanned spanned = sb;
                        // Each entry appends its parts in a fixed order: actor, update type, text,
                        // passing user, process, value, date, then a blank line. A missing key
                        // skips only its part, and an empty array yields empty text.
                        for (int i = 0; i < root.length(); i++) {
                            JSONObject dataObj = root.getJSONObject(i);

                            //Politico que atualizou
                            if (!dataObj.isNull("act")) {
                                appendPoliticLink(sb, SectorsUtils.createSectorPolitic(dataObj.getJSONObject("act"), getTheContext()));
                            }

                            if (!dataObj.isNull("t")) {
                                int type = dataObj.getInt("t");
                                // Overwrites the field with this entry's sector type, or "Nulo"
                                // when absent, to build the type label.
                                sectorType = !dataObj.isNull("s_t") ? dataObj.getString("s_t") : "Nulo";
                                sb.append(Utils.getTypeUpdate(type, sectorType)).append(" ");
                            }

                            //Texto sem lei vinculada
                            if (!dataObj.isNull("text") && dataObj.isNull("l_id")) {
                                // Text without a law id is only colored and bolded; the else
                                // branch below also makes linked text open its law.
                                int start = sb.length();
                                sb.append(" -> ").append(dataObj.getString("text"));
                                int end = sb.length();
                                sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.append(" ");
                            }

                            //Texto com lei vinculada
                            else if (!dataObj.isNull("text") && !dataObj.isNull("l_id")) {
                                // Linked text is bold, blue and clickable; the bold span is
                                // applied twice over the same range.
                                int start = sb.length();
                                sb.append(" -> ").append(dataObj.getString("text"));
                                int end = sb.length();
                                final String lawId = dataObj.getString("l_id");
                                sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                // Tapping the text opens LawActivity with this entry's l_id,
                                // captured per entry in lawId.
                                sb.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickLaw(lawId);
                                    }
                                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.append(" ");

                            }

                            //Usuario que passou o cargo
                            if (!dataObj.isNull("pass") && dataObj.isNull("p_id")) {
                                // The passing user is shown only when no process is attached;
                                // entries with p_id show the process's politician instead.
                                appendPoliticLink(sb, SectorsUtils.createSectorPolitic(dataObj.getJSONObject("pass"), getTheContext()));
                            }

                            if (!dataObj.isNull("p_id")) {
                                final JSONObject processJson = dataObj.getJSONObject("p_id");
                                // The politician comes from the process's id_d object; when the
                                // helper returns null the name is skipped, but the vote tally
                                // below can still appear.
                                final BasePolitic politic = SectorsUtils.createSectorPolitic(processJson.getJSONObject("id_d"),getTheContext());
                                if (politic != null) {
                                    int start = sb.length();
                                    String politicData = (politic.getFirstName() + " " + politic.getLastName() + " - " + politic.getPartido().getSigla());
                                    sb.append("@")
                                            .append(politicData)
                                            .append("");
                                    int end = sb.length();
                                    // Tapping "@First Last - party" opens that politician's
                                    // profile through onClickPolitic.
                                    sb.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View v) {
                                            onClickPolitic(politic);
                                        }
                                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                                if (!processJson.isNull("v_y")) {
                                    int start = sb.length();
                                    // The red color stops two characters early, leaving "- "
                                    // uncolored, while the click and bold spans cover all of "\n
                                    // #processo - ".
                                    sb.append("\n #processo - ");

                                    int end = sb.length();
                                    sb.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens ProcessActivity with the _id of the process
                                            // this tally belongs to.
                                            onClickProcess(processJson.optString("_id"));
                                        }
                                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new ForegroundColorSpan(Color.RED), start, end - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    // Example with v_y 12 and v_n 7: this part appends "  12 X"
                                    // with red on "  12", then "  7 " with blue on "  7", leaving
                                    // " X" and the final space uncolored.
                                    String votos_yes = " "+processJson.getInt("v_y");

                                    start = sb.length();
                                    sb.append(" ")
                                            .append(votos_yes)
                                            .append(" X");

                                    end = sb.length();
                                    sb.setSpan(new ForegroundColorSpan(Color.RED), start, end - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    String votos_nay = " " + processJson.getInt("v_n");

                                    start = sb.length();
                                    sb.append(" ").append(votos_nay).append(" ");
                                    end = sb.length();
                                    sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }

                            if (!dataObj.isNull("v")) {
                                int start = sb.length();
                                BigDecimal bd = BigDecimal.valueOf(dataObj.getDouble("v"));
                                // Rounds to two decimals with exact ties going toward zero: 10.125
                                // becomes 10.12, 10.126 becomes 10.13, and 5 becomes 5.00, shown
                                // as "$5.00".
                                bd = bd.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                String value = "$" + String.valueOf(bd);
                                sb.append(" Pelo valor de ")
                                        .append(value)
                                        .append(" ");
                                int end = sb.length();
                                sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            }

                            if (!dataObj.isNull("a_d")) {
                                final String a_data = DateHelper.getInstance().formatDate(dataObj.getString("a_d"));
                                sb.append(" ").append(a_data);
                            }
                            sb.append("\n\n");
                        }
                        // If getActivity returned null when the dialog was created, the built text
                        // is discarded and nothing is shown.
                        if (activity != null)
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    lastUpdatesTSE.setText(spanned);
                                    // LinkMovementMethod makes the ClickableSpans respond to taps
                                    // in the TextView.
                                    lastUpdatesTSE.setMovementMethod(LinkMovementMethod.getInstance());
                                    lastUpdatesTSE.setLinksClickable(true);
                                }
                            });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            JSONObject jsonRequest = new JSONObject();
            try {
                // For a null or TSE sector type only s_id is sent, and only when it is non-null;
                // other types send both s_t and s_id. The token is added in every case.
                if (sectorType == null || sectorType.equals("TSE")) {
                    if (sectorId != null) {
                        jsonRequest.put("s_id", sectorId);
                    }
                } else {
                    jsonRequest.put("s_t", sectorType);
                    jsonRequest.put("s_id", sectorId);
                }

                jsonRequest.put("token", politicMe.getSession());
                socket.emit(linkSocket, jsonRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // No request is sent in this branch, so the dialog opens empty; the socket field is
            // refreshed from the application singleton.
            PrintToast.print("Problemas de conexão", getTheContext());
            aplicacao = Aplicacao.getInstance();
            socket = aplicacao.getSocket();
        }


        // The close button's listener is empty, but AlertDialog buttons dismiss the dialog by
        // default.
        return new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setView(scrollView)
                .setNegativeButton("Fechar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }

    /**
     * Appends "@First Last " linked to the politician's profile. A null politician appends
     * nothing.
     */
    private void appendPoliticLink(SpannableStringBuilder sb, final BasePolitic politic) {
        if (politic != null) {
            int start = sb.length();
            sb.append("@")
                    .append(politic.getFirstName())
                    .append(" ")
                    .append(politic.getLastName())
                    .append(" ");
            int end = sb.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(politic);
                }
            };
            // The click and color spans end before the trailing space so it is not part of the
            // link, while the bold span covers it.
            sb.setSpan(clickableSpan, start, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Each of the three click handlers first checks connectivity and shows InternetDialogFragment
     * instead of opening the target screen when offline.
     */
    private void onClickLaw(String id) {
        if (!UtilsConnectivity.isConnected(getActivity())) {
            InternetDialogFragment newFragment = new InternetDialogFragment();
            newFragment.show(getFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getActivity(), LawActivity.class);
            intent.putExtra("lawId", id);
            startActivity(intent);
        }
    }

    private void onClickProcess(String id) {
        if (!UtilsConnectivity.isConnected(getActivity())) {
            InternetDialogFragment newFragment = new InternetDialogFragment();
            newFragment.show(getFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getActivity(), ProcessActivity.class);
            intent.putExtra("processId", id);
            startActivity(intent);
        }
    }

    private void onClickPolitic(BasePolitic p) {
        if (!UtilsConnectivity.isConnected(getActivity())) {
            InternetDialogFragment newFragment = new InternetDialogFragment();
            newFragment.show(getFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            // The BasePolitic object itself travels as the profile extra, so its type must be one
            // that Intent.putExtra accepts.
            intent.putExtra("profile", p);
            startActivity(intent);
        }
    }

    private Context getTheContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // once already removes the listener after a reply; this covers a dialog destroyed before
        // any reply, so a late reply does not render into it.
        if (socket != null && updatesListener != null) {
            socket.off(linkSocket, updatesListener);
        }
    }
}
