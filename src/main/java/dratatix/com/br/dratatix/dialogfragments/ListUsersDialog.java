/*
 * Shows the users currently online as a scrolling list of cards filled from a socket reply.
 * onCreateDialog registers a listener for the getonlines event and then emits a getonlines
 * request. The listener parses the reply into UserOnline objects, reorders them in two passes and
 * posts one card per user to the UI thread through the attached activity. Tapping a card opens
 * that user's profile, or an internet warning when offline. onAttach and onDetach keep the
 * activity reference that drawing depends on, and onDestroy removes the listener from the socket.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.domains.UserOnline;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListUsersDialog extends DialogFragment {
    private static final String TAG = "ListUsersDialog";

    /**
     * Vertical container inside the scroll view; cards are appended to it in list order after each
     * reply is parsed.
     */
    private LinearLayout view;
    /**
     * Rebuilt from scratch on each getonlines reply, so an older list is replaced rather than
     * merged.
     */
    private List<UserOnline> userOnlines;
    private Socket socket;
    /**
     * Kept so onDestroy can remove exactly this listener instance from the socket.
     */
    private Emitter.Listener onlinesListener;
    /**
     * Set in onAttach and cleared in onDetach; the listener draws nothing while it is null.
     */
    private Activity activity;
    /**
     * Shared by every card task, and each task overwrites it with its own decoded flag.
     */
    private Bitmap bitmap;
    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        politicMe = aplicacao.getPoliticMe();

        socket = aplicacao.getSocket();
        // The listener is registered before the request is emitted, so a reply that arrives
        // quickly is not missed.
        if (socket != null){
            onlinesListener = getUsersOnline();
            socket.on("getonlines", onlinesListener);
        }

        ScrollView v = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_users, null, false);
        // The inflated root is a ScrollView whose first child is the container that receives the
        // cards.
        view = (LinearLayout) v.getChildAt(0);

        JSONObject call = new JSONObject();
        try {
            call.put("op", "online");
            if (socket != null){
                socket.emit("getonlines", call);
            }else {
                // When no socket was available at the start, this asks the application's socket to
                // connect if one now exists. It then closes the dialog without waiting for a list.
                if (aplicacao.getSocket() != null){
                    aplicacao.getSocket().connect();
                }
                dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(v);
        // An empty listener, so the button simply closes the dialog.
        builder.setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        return builder.create();
    }

    private Emitter.Listener getUsersOnline() {
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The reply's first argument is cast to a JSON object holding a list array. A
                // missing list throws JSONException, which is caught below, so nothing is drawn.
                JSONObject data = (JSONObject) args[0];
                userOnlines = new ArrayList<>();
                try {
                    JSONArray jsonArray = data.getJSONArray("list");
                    for (int array = 0; array < jsonArray.length(); array++){

                        JSONObject jsonObject = jsonArray.getJSONObject(array);

                        UserOnline userOnline = new UserOnline();
                        // Each field is copied only when its key is present and not JSON null, so
                        // absent fields keep the UserOnline defaults.
                        if (!jsonObject.isNull("n_n")){
                            userOnline.setApelido(jsonObject.getString("n_n"));
                        }
                        if (!jsonObject.isNull("p_n")){
                            userOnline.setPartido((short) jsonObject.getInt("p_n"));
                        }
                        if (!jsonObject.isNull("_id")){
                            userOnline.set_id(jsonObject.getString("_id"));
                        }
                        if (!jsonObject.isNull("f_n")){
                            userOnline.setFirstName(jsonObject.getString("f_n"));
                        }
                        if (!jsonObject.isNull("l_n")){
                            userOnline.setLastName(jsonObject.getString("l_n"));
                        }
                        if (!jsonObject.isNull("g")){
                            userOnline.setGender(jsonObject.getString("g"));
                        }
                        if (!jsonObject.isNull("t_p")){
                            userOnline.setTreatmentPronoun(jsonObject.getInt("t_p"));
                        }

                        userOnlines.add(userOnline);

                    }

                    //ORDENAR POR FILA

                    for (int array = 0; array < userOnlines.size(); array++){

                        UserOnline userOnline = userOnlines.get(array);

                        // Makes at most one swap. Going through the users in order, the first one
                        // with pronoun 0 that finds a non-zero pronoun among positions 0 to 5
                        // trades places with the lowest such position, and then the loop stops.
                        // For pronouns [3, 5, 0], index 2 swaps with index 0, giving [0, 5, 3].
                        if (userOnline.getTreatmentPronoun() == 0){
                            if (userOnlines.get(0).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(0);
                                userOnlines.set(0,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }else if (userOnlines.size() > 1 && userOnlines.get(1).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(1);
                                userOnlines.set(1,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }else if (userOnlines.size() > 2 && userOnlines.get(2).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(2);
                                userOnlines.set(2,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }else if (userOnlines.size() > 3 && userOnlines.get(3).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(3);
                                userOnlines.set(3,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }else if (userOnlines.size() > 4 && userOnlines.get(4).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(4);
                                userOnlines.set(4,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }else if (userOnlines.size() > 5 && userOnlines.get(5).getTreatmentPronoun() != 0){
                                UserOnline troca = userOnlines.get(5);
                                userOnlines.set(5,userOnline);
                                userOnlines.set(array,troca);
                                break;
                            }
                        }
                    }

                    // For each position whose pronoun is non-zero, scans every later user,
                    // whatever its pronoun, and swaps whenever the held user's party number is
                    // smaller. After a swap it compares against the newly held user, and a later
                    // user with party 100 is never pulled forward. With non-zero pronouns and
                    // parties [10, 30, 20], position 0 becomes 30 and position 1 becomes 20,
                    // giving [30, 20, 10].
                    for (int male = 0; male < userOnlines.size(); male++){

                        UserOnline userOnline = userOnlines.get(male);
                        int fila = userOnline.getTreatmentPronoun();

                        if (fila != 0){

                            for (int bigparty = male + 1; bigparty < userOnlines.size(); bigparty++){

                                UserOnline userOnline1 = userOnlines.get(bigparty);

                                if (userOnline.getPartido() < userOnline1.getPartido() && userOnline1.getPartido() != 100){
                                    userOnlines.set(male, userOnline1);
                                    userOnlines.set(bigparty, userOnline);
                                    userOnline = userOnline1;
                                }
                            }
                        }
                    }

                    for (int array = 0; array < userOnlines.size(); array++){

                        UserOnline userOnline = userOnlines.get(array);

                        // Card building touches views, so it is posted through the activity's
                        // runOnUiThread. With no attached activity the user is skipped and no card
                        // is drawn.
                        if (activity != null){

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The dialog may be detached by the time the task runs;
                                    // returning here avoids inflating views and reading assets or
                                    // resources with no context.
                                    if (getContext() == null){
                                        return;
                                    }
                                    CardView card = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.quem_esta_online, null, false);

                                    // The displayed name is the title derived from pronoun and
                                    // gender, followed by first and last names separated by
                                    // spaces.
                                    String nome = SectorsUtils
                                            .uncodedCargoSimple(userOnline.getTreatmentPronoun(),
                                                    userOnline.getGender(),
                                                    getContext());
                                    Partido partido = Partidos.getSiglaByNumber(userOnline.getPartido(), getContext());
                                    nome += " " + userOnline.getFirstName() + " " + userOnline.getLastName();

                                    ImageView imageView = card.findViewById(R.id.image_user);

                                    ProgressBar progressBar = card.findViewById(R.id.progress_bar_image);

                                    AssetManager assetManager = getContext().getAssets();
                                    InputStream ims = null;

                                    try
                                    {
                                        // The flag image is read from assets as
                                        // bandeiras_partidos/ plus the party's lower-case
                                        // abbreviation plus .png. Any failure, including a null
                                        // party or a missing file, is printed and leaves the
                                        // progress bar showing.
                                        ims=assetManager.open("bandeiras_partidos/"+partido.getSigla().toLowerCase()+".png");
                                        bitmap = BitmapFactory.decodeStream(ims);
                                        imageView.setImageBitmap(bitmap);

                                        ims.close();

                                        progressBar.setVisibility(View.GONE);
                                    }
                                    catch(IOException e)
                                    {e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    TextView textView = card.findViewById(R.id.nome_user);
                                    // Pronoun 0 gets a gold card, 8 a silver one, and 2 or 5 a
                                    // bronze one, all with red text; any other pronoun keeps the
                                    // layout's default look.
                                    if (userOnline.getTreatmentPronoun() == 0){
                                        textView.setTextColor(Color.RED);
                                        card.setCardBackgroundColor(getResources().getColor(R.color.gold));
                                    }else if (userOnline.getTreatmentPronoun() == 8){
                                        textView.setTextColor(Color.RED);
                                        card.setCardBackgroundColor(getResources().getColor(R.color.silver));
                                    }else if (userOnline.getTreatmentPronoun() == 2){
                                        textView.setTextColor(Color.RED);
                                        card.setCardBackgroundColor(getResources().getColor(R.color.bronze));
                                    }else if (userOnline.getTreatmentPronoun() == 5){
                                        textView.setTextColor(Color.RED);
                                        card.setCardBackgroundColor(getResources().getColor(R.color.bronze));
                                    }

                                    textView.setText(nome);
                                    // The click builds a BasePolitic from the user id alone and
                                    // hands it to onClickPolitic.
                                    card.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            onClickPolitic(new BasePolitic(userOnline.get_id()));
                                        }
                                    });
                                    view.addView(card);
                                }
                            });


                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener stored in onCreateDialog, so later replies no longer reach this
        // fragment.
        if (socket != null){
            socket.off("getonlines", onlinesListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so attaching to a context that is not an activity
        // throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    private void onClickPolitic(BasePolitic basePolitic) {
        // Offline, an internet warning dialog is shown instead of the profile. Online,
        // ProfileActivity is started with the politic under the profile extra.
        if (!UtilsConnectivity.isConnected(getActivity())){
            new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
        }else {
            Intent n = new Intent(getActivity(), ProfileActivity.class);
            n.putExtra("profile", basePolitic);
            startActivity(n);
        }
    }

    private Activity getTheActivity(){

        return getActivity();

    }


    /**
     * Maps a queue value to a position. Queue 0 gives 0, and queue 1 gives 1 when the first user
     * has pronoun 0 and 0 otherwise. Any value with no case gives 100. It reads userOnlines, so it
     * needs a filled list.
     */
    private int verificarNomeNaFila(int filaAdversario) {

        switch (filaAdversario){
            case 0:
                return 0;
            case 1:
                if (userOnlines.get(0).getTreatmentPronoun() == 0){
                    return 1;
                }else {
                    return 0;
                }
            case 8:
                if (userOnlines.get(0).getTreatmentPronoun() == 0 &&
                        userOnlines.get(0).getTreatmentPronoun() == 1){
                    if (userOnlines.get(1).getTreatmentPronoun() != 1){
                        return 1;
                    }
                    return 2;
                }else {
                    return 0;
                }
            case 9:
                if (userOnlines.get(0).getTreatmentPronoun() == 0 &&
                        userOnlines.get(0).getTreatmentPronoun() != 0){
                    if (userOnlines.get(1).getTreatmentPronoun() != 1){
                        return 1;
                    }
                    return 2;
                }else {
                    return 0;
                }
        }

        return 100;
    }

}
