/*
 * Fragment that acts as an on-screen voting machine: digits come in through clickNum, and once at
 * least two are typed a GetCandidate thread takes a free slot, waits 2.5 s and, unless a newer
 * digit or a pause has cancelled it, runs GetUrna to fetch the candidates for the typed number
 * over HTTP. The result fills the screen through setUrna or clears it through limparUrna. Confirm
 * sends a "voteElectionDay" socket event for the first candidate found, and the reply on
 * "voteUrna" is shown as a toast. The typed digits, the last lookup result and the slot tables are
 * shared between the UI thread and these background threads.
 */
package dratatix.com.br.dratatix.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.BaseFragment;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpUrna;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.dialogfragments.UrnaStatusDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.CandidatoUrna;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.domains.Urna;
import dratatix.com.br.dratatix.opengl.framework.AndroidAudio;
import dratatix.com.br.dratatix.opengl.framework.Sound;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UrnaElectionFragment extends BaseFragment{

    private static final String TAG = "UrnaEletronica";
    private View view;
    private TextView numberUrnaTV, votoParaTV, nomeCandidatoTV, nomeViceTV, partidoCandidatoTV, statusBT;
    private LinearLayout layoutNameVice;
    private ImageView perfilCandidatoImage, perfilViceImage;
    private Button corrigeBT, confirmeBT, brancoBT;
    private HomeActivity mActivity;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private BasePolitic politicMe;
    /**
     * Digits typed so far, at most six; clickNum appends to it and limparUrna empties it.
     */
    private String numberVote = "";
    private Urna urna;
    /**
     * Digits that the last finished lookup was made for; confirm compares them with numberVote so
     * a vote never uses a result fetched for older digits.
     */
    private String numberUrna = "";
    private Socket socket;
    /**
     * Built once with the fragment, so the same instance is passed to socket.off and socket.on and
     * can really be removed.
     */
    private Emitter.Listener votedListener = getVotedListener();
    private Sound click, confirm;
    /**
     * Checked by GetCandidate after its sleep, so no lookup is started while the fragment is
     * paused.
     */
    private boolean isRunning = false;

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    private final int GET_CANDIDATE = 0;
    private final int VOTE_NULO = 0;
    /**
     * Picks the branch in GetUrna; the only value ever assigned is GET_CANDIDATE.
     */
    private int whatToDo;
    /**
     * Slot table for lookup threads: a null entry marks a free slot, and stopThread[i] set to true
     * tells the thread in slot i to drop its lookup.
     */
    private List<GetCandidate> getCandidateList = new ArrayList<>();
    private boolean stopThread[] = new boolean[20];

    public UrnaElectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_urna_election, container, false);

        numberUrnaTV                    = (TextView) view.findViewById(R.id.number_urna);
        votoParaTV                      = (TextView) view.findViewById(R.id.voto_para);
        nomeCandidatoTV                 = (TextView) view.findViewById(R.id.nome_candidato);
        nomeViceTV                      = (TextView) view.findViewById(R.id.vice_urna);
        layoutNameVice                  = (LinearLayout)view.findViewById(R.id.layout_name_vice);
        partidoCandidatoTV              = (TextView) view.findViewById(R.id.partido_urna);
        perfilCandidatoImage            = (ImageView) view.findViewById(R.id.perfil_candidato);
        perfilViceImage                 = (ImageView) view.findViewById(R.id.perfil_vice);
        corrigeBT                       = (Button) view.findViewById(R.id.corrige);
        confirmeBT                      = (Button) view.findViewById(R.id.confirme);
        brancoBT                        = (Button) view.findViewById(R.id.branco);
        statusBT                        = (TextView)view.findViewById(R.id.status_urna);
        // Underlined so the status text reads as a link; tapping it opens the status dialog.
        statusBT.setPaintFlags(statusBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        politicMe = aplicacao.getPoliticMe();

        statusBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrnaStatusDialogFragment urnaStatusDialogFragment = new UrnaStatusDialogFragment();
                urnaStatusDialogFragment.show(getActivity().getSupportFragmentManager(), "UrnaStatusDialogFragment");
            }
        });

        corrigeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                limparUrna();
                // When the sound was not loaded, the press reloads both sounds instead of playing,
                // so that press stays silent.
                if(click != null){ click.play(1); }else{carregarSons();}
            }
        });

        // Fills all 20 slots with null so clickNum can call set on any index; every stop flag
        // starts as true.
        for(int c = 0; c < stopThread.length; ++c){
            stopThread[c] = true;
            getCandidateList.add(null);
        }

        socket = aplicacao.getSocket();


        confirmeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(urna != null && urna.getCandidatosUrna() != null && !urna.getCandidatosUrna().isEmpty()
                        && numberVote.equals(numberUrna)){
                    // The vote is cast for the first candidate of the last lookup, only when that
                    // lookup was made for the digits shown.
                    BasePolitic politic = urna.getCandidatosUrna().get(0).getPolitic();

                    // The sound below plays only after this check, but before the voter and
                    // machine status checks, which can still reject the vote.
                    if(numberVote.length() < 2){
                        printToast("Número de Candidato inválido");
                        return;
                    }

                    if(confirm != null){ confirm.play(1); }else{carregarSons();}

                    JSONObject object = new JSONObject();
                    // Only a voter status of 1 may vote.
                    if(aplicacao.statusTitulo != 1) {
                        printToast("Seu título de eleitor se encontra inativo, por favor, entre em contato com o administrador para validar seu título. É bem simples!");
                        return ;
                    }
                    // Voting is accepted only while the machine status is 2 or 5.
                    if(urna.getStatus() != 2 && urna.getStatus() != 5){
                        printToast("Por favor, espere até o horário eleitoral.");
                        return ;
                    }
                    try {
                        object.put("u_id",      politic.get_id());
                        object.put("token",     politicMe.getSession());
                        object.put("s_t",     urna.getSectorType());
                        // The listener is removed before it is added again, so pressing confirm
                        // several times leaves one listener and each reply is shown once.
                        socket = aplicacao.getSocket();
                        socket.off("voteUrna", votedListener);
                        socket.on("voteUrna", votedListener);
                        socket.emit("voteElectionDay", object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    printToast("Candidato Inválido");
                }
            }
        });



        brancoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click != null){ click.play(1); }else{carregarSons();}
                printToast("Voto em branco ainda não foi implementado. Por favor, aproveite para votar em um bom candidato.");
            }
        });

        // Sounds are loaded when the view is created; carregarSons repeats this whenever a button
        // finds them missing.
        click = new AndroidAudio(getActivity()).newSound("urna_botao_comum.mp3");
        confirm = new AndroidAudio(getActivity()).newSound("urna_eletronica_confirm.mp3");

        return view;
    }

    /**
     * Socket callbacks arrive off the UI thread, so the toasts are posted through mActivity, which
     * onAttach sets. A reply without "_id", or with an "_id" other than 2, 115, 4 or 6, shows
     * nothing.
     */
    private Emitter.Listener getVotedListener(){
        return new Emitter.Listener(){
            @Override
            public void call(Object... args){
                final JSONObject root = (JSONObject) args[0];
                Log.d(TAG, "GET VOTED LISTENER");
                Log.d(TAG, root.toString());
                if(!root.isNull("_id")) {
                    if(mActivity != null){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if(root.getInt("_id") == 2){
                                        printToast("VOTO CONFIRMADO");
                                    }else if(root.getInt("_id") == 115){
                                        printToast("SEU TÍTULO ESTÁ INATIVO");
                                    }else if(root.getInt("_id") == 4){
                                        // For this reply a plain toast and the custom toast are
                                        // both shown.
                                        Toast.makeText(getTheContext(), "VOCE JÁ VOTOU", Toast.LENGTH_SHORT).show();
                                        printToast("VOCE JÁ VOTOU");
                                    }else if(root.getInt("_id") == 6){
                                        printToast("SEGUNDO TURNO É UM VOTO INTERNO DA CASA LEGISLATIVA PARA OS JÁ ELEITOS");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else{
                        Log.d(TAG, "ERROR ACTIVITY NULL");
                    }
                }
            }
        };
    }

    /**
     * Resets the display and sets urna to null, so confirm fails until a new lookup finishes; the
     * title text and numberUrna keep their values.
     */
    private void limparUrna(){
        numberUrnaTV.setText("");
        numberVote = "";
        nomeCandidatoTV.setText("");
        perfilCandidatoImage.setImageDrawable(getResources().getDrawable(R.drawable.perfil_image_urna));
        partidoCandidatoTV.setText("");
        urna = null;
        perfilViceImage.setImageDrawable(getResources().getDrawable(R.drawable.perfil_image_urna));
        perfilViceImage.setVisibility(View.GONE);
        nomeViceTV.setText("");
        layoutNameVice.setVisibility(View.GONE);
    }

    /**
     * Callers must have checked that urna and its candidate list are not null. An unknown sector
     * type leaves the previous title and vice visibility in place, and only the first candidate is
     * shown.
     */
    private void setUrna(){
        if(urna.getCandidatosUrna().size() == 0){
            return;
        }

        if(urna.getSectorType().equals("country")) {
            votoParaTV.setText("PRESIDENTE");
            perfilViceImage.setVisibility(View.VISIBLE);
            layoutNameVice.setVisibility(View.VISIBLE);
        }else if(urna.getSectorType().equals("senate")){
            votoParaTV.setText("SENADOR");
            perfilViceImage.setVisibility(View.GONE);
            layoutNameVice.setVisibility(View.GONE);
        }else if(urna.getSectorType().equals("f_deputies")){
            votoParaTV.setText("DEPUTADO FEDERAL");
            perfilViceImage.setVisibility(View.GONE);
            layoutNameVice.setVisibility(View.GONE);
        }else if(urna.getSectorType().equals("state")){
            votoParaTV.setText("GOVERNADOR");
            perfilViceImage.setVisibility(View.VISIBLE);
            layoutNameVice.setVisibility(View.VISIBLE);
        }else if(urna.getSectorType().equals("s_deputies")){
            votoParaTV.setText("DEPUTADO ESTADUAL");
            perfilViceImage.setVisibility(View.GONE);
            layoutNameVice.setVisibility(View.GONE);
        }else if(urna.getSectorType().equals("city")){
            votoParaTV.setText("PREFEITO");
            perfilViceImage.setVisibility(View.VISIBLE);
            layoutNameVice.setVisibility(View.VISIBLE);
        }else if(urna.getSectorType().equals("councils")){
            votoParaTV.setText("VEREADOR");
            perfilViceImage.setVisibility(View.GONE);
            layoutNameVice.setVisibility(View.GONE);
        }else if(urna.getSectorType().equals("neighborhood")){
            votoParaTV.setText("ASSOCIAÇÃO DOS MORADORES");
            perfilViceImage.setVisibility(View.VISIBLE);
            layoutNameVice.setVisibility(View.VISIBLE);
        }else if(urna.getSectorType().equals("street")){
            votoParaTV.setText("DONO DA RUA");
            perfilViceImage.setVisibility(View.VISIBLE);
            layoutNameVice.setVisibility(View.VISIBLE);
        }

        CandidatoUrna candidatoUrna = urna.getCandidatosUrna().get(0);
        BasePolitic politic = candidatoUrna.getPolitic();

        String name = politic.getFirstName() + " " + politic.getLastName();
        nomeCandidatoTV.setText(name);
        ImageHelp.downloadImage(9, politic.get_id(), getTheContext(),perfilCandidatoImage, null);
        // Without a vice, the vice name and image keep whatever they showed before.
        if(candidatoUrna.getVice() != null){

            BasePolitic vice = candidatoUrna.getVice();
            String nameVice = vice.getFirstName() + " " + vice.getLastName();
            nomeViceTV.setText(nameVice);
            ImageHelp.downloadImage(9, vice.get_id(), getTheContext(), perfilViceImage, null);
        }
        // The party number is the first two digits of the candidate number, e.g. 4512 gives "45"
        // and 45, which is then mapped to a party abbreviation; the number needs at least two
        // digits.
        int parteInt = Integer.parseInt(String.valueOf(candidatoUrna.getNumber()).substring(0,2));
        String parte = Partidos.getSiglaByNumber(parteInt, getTheContext()).getSigla();
        partidoCandidatoTV.setText(parte);
    }


    /**
     * Inflates the custom toast layout and shows it near the top of the screen, 72 px down, for
     * the long duration.
     */
    private void printToast(String msg){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_toast, null);
        TextView nameToast = (TextView) view.findViewById(R.id.name);
        nameToast.setText(msg);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.TOP,0,72);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }


    /**
     * A digit beyond the sixth is ignored without a sound.
     */
    public void clickNum(String s){
        int max = 6;
        if(numberVote.length()>=max)
            return;

        Log.d(TAG,"valor já é menor que 5 "+numberVote.length()+" " +numberVote);
        if(click != null){ click.play(1); }else{carregarSons();}
        // The number view is looked up again through the activity on each digit.
        numberUrnaTV = (TextView) getTheActivity().findViewById(R.id.number_urna);
        String number = this.numberVote;
        String numberView = "";
        number = number + s;

        // Each digit is preceded by a space, e.g. "451" is shown as " 4 5 1".
        for(int c = 0; c < number.length(); ++c)
            numberView += " "+number.charAt(c);

        numberUrnaTV.setText(numberView);
        this.numberVote = number;



        // A lookup starts from the second digit on, and each new digit restarts the wait.
        if(this.numberVote.length() > 1){

            // All pending threads are flagged to stop, then the first free slot gets a new thread
            // with its flag cleared. Typing 4, 5, 1 quickly starts slot 0 after 5 and slot 1 after
            // 1; slot 0 wakes, sees its flag and frees itself. With all 20 slots busy, no thread
            // starts for that digit.
            for(int c = 0; c < stopThread.length; ++c){
                stopThread[c] = true;
            }

            for(int c = 0; c < getCandidateList.size(); ++c){
                if(getCandidateList.get(c) == null){
                    Log.d(TAG,"ENTROU AQUI PRA CRIAR A THREAD");
                    stopThread[c] = false;
                    GetCandidate getCandidate = new GetCandidate(c);
                    getCandidateList.set(c, getCandidate);
                    getCandidate.start();
                    break;
                }
            }
        }
    }

    /**
     * Creates both sounds again from the current activity.
     */
    private void carregarSons() {
        click = new AndroidAudio(getActivity()).newSound("urna_botao_comum.mp3");
        confirm = new AndroidAudio(getActivity()).newSound("urna_eletronica_confirm.mp3");
    }

    public Activity getTheActivity(){
        return getActivity();
    }

    private Context getTheContext(){
        return getContext();
    }

    // Waits before looking up the candidate; a newer digit marks this thread as stopped.
    private class GetCandidate extends Thread{

        /**
         * Index into getCandidateList and stopThread that this thread owns.
         */
        private int position;

        GetCandidate(int position){
            this.position = position;
        }

        @Override
        public void run() {
            super.run();

            try {
                // The 2.5 s wait lets further digits arrive before a lookup is made.
                Thread.sleep(2500);

                // A stopped or paused thread frees its slot and makes no request.
                if(!isRunning || stopThread[position]){
                    getCandidateList.set(position, null);
                    return;
                }

                // whatToDo is set before the task starts because doInBackground and onPostExecute
                // both read it.
                whatToDo = GET_CANDIDATE;
                new GetUrna().execute();

                // The slot is freed once the task is launched; the request goes on in the task,
                // not in this thread.
                getCandidateList.set(position, null);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches the candidates in the background and updates the screen on the UI thread afterwards.
     */
    private class GetUrna extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            if(whatToDo == GET_CANDIDATE) {
                // Reads numberVote when the request starts, which can hold more digits than when
                // the thread was created; numberUrna records exactly what was asked for.
                String numero = numberVote;
                urna = HttpUrna.getCandidateUrna(numero, getTheContext());
                numberUrna = numero;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null result or a null candidate list clears the screen; both fallback branches do
            // the same.
            if(whatToDo == GET_CANDIDATE && urna != null && urna.getCandidatosUrna() != null) {
                setUrna();
            }else if(whatToDo == GET_CANDIDATE && urna != null){
                limparUrna();
            }else{
                limparUrna();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the vote reply listener so replies that arrive after the view is gone are not
        // handled here.
        if(socket != null){
            socket.off("voteUrna", votedListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity, otherwise this cast throws a ClassCastException.
        mActivity = (HomeActivity) context;
    }
}
