/*
 * Shows a party's election entries as cards and lets the user remove a leading or second
 * candidate, or find and attach a second candidate by nickname. `bind` chooses which controls
 * appear from `cargoPartido`, the sector type and the entry status. Each change to the nickname
 * field starts a `GetIdByNick` thread. That thread waits, then queries
 * `HttpProfile.findMemberPartido` only if no newer keystroke has changed the shared `contador`. It
 * posts results back through the activity's UI thread. All edits leave through `Callback`; the
 * adapter never changes `mEleicoes` itself.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.activitys.partido.CandidatosPartidosActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.CandidatoEleicao;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

/**
 * Every row uses the one `ViewHolderCandidatos` type, so `onBindViewHolder` can cast without
 * checking `viewType`.
 */
public class AdapterCandidatosPartido extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "CandidatosPartidos";
    private List<CandidatoEleicao> mEleicoes;
    private Context context;
    private Callback mCallback;
    private CandidatosPartidosActivity mActivityCompat;
    /**
     * `cargoPartido` 1 grants every action. Value 2 grants actions only for sectors "country",
     * "state" or "city" with status 0. Any other value shows no action controls.
     */
    private int cargoPartido, partidoNumber, partidoColigado;
    /**
     * One counter is shared by all rows, so a keystroke in any row makes every pending lookup
     * stale. It is `volatile` because it is written on the UI thread and read by `GetIdByNick`
     * threads.
     */
    private volatile int contador = 0;

    /**
     * `context` must be a `CandidatosPartidosActivity`, because it is cast here to post lookup
     * results onto its UI thread; any other `Context` throws `ClassCastException`.
     */
    public AdapterCandidatosPartido(Context context, List<CandidatoEleicao> mEleicoes, Callback mCallback, int cargo, int partidoNumber, int partidoColigado) {
        this.context = context;
        this.mEleicoes = mEleicoes;
        this.mCallback = mCallback;
        mActivityCompat = (CandidatosPartidosActivity) context;
        this.cargoPartido = cargo;
        this.partidoNumber = partidoNumber;
        this.partidoColigado = partidoColigado;
    }

    /**
     * Each method receives the politician id and the election id; the listener must act on them
     * and refresh the list.
     */
    public interface Callback{
        void removePresident(String id, String idElection);
        void removeVice(String id, String idElection);
        void sendVice(String id, String idElection);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.adapter_candidatos_partido, parent,false);
        return new ViewHolderCandidatos(cardView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CandidatoEleicao candidatoEleicao = mEleicoes.get(position);
        ViewHolderCandidatos holderCandidatos = (ViewHolderCandidatos) holder;
        holderCandidatos.bind(candidatoEleicao);
    }

    @Override
    public int getItemCount() {
        return mEleicoes.size();
    }


    /**
     * Holds the views of one card; `viceWatcher` keeps the text listener added by the last bind so
     * the next bind can detach it.
     */
    public class ViewHolderCandidatos extends RecyclerView.ViewHolder {

        private ImageView presidentImage;
        private TextView namePresidetTV, sectorTypeTV, nameViceTV, nameEleicaoTV, statusTV;
        private EditText apelidoViceET;
        private ImageButton sendBT, removeViceBT, removePresidentBT;
        private LinearLayout layoutViceEdit, layoutVice;
        private TextWatcher viceWatcher;


        public ViewHolderCandidatos(View itemView) {
            super(itemView);

            layoutViceEdit = (LinearLayout) itemView.findViewById(R.id.layout_no_vice);
            layoutVice = (LinearLayout) itemView.findViewById(R.id.layout_name_vice);
            presidentImage = (ImageView) itemView.findViewById(R.id.image_president);
            namePresidetTV = (TextView) itemView.findViewById(R.id.name_president);
            sectorTypeTV = (TextView) itemView.findViewById(R.id.sector_election);
            nameViceTV = (TextView) itemView.findViewById(R.id.name_vice);
            apelidoViceET = (EditText) itemView.findViewById(R.id.no_vice_edit);
            nameEleicaoTV = (TextView) itemView.findViewById(R.id.name_eleicao);
            sendBT = (ImageButton) itemView.findViewById(R.id.send_vice);
            removeViceBT = itemView.findViewById(R.id.removeCandVice);
            removePresidentBT = itemView.findViewById(R.id.removeCandPresident);
            statusTV = itemView.findViewById(R.id.status);

        }

        public void bind(final CandidatoEleicao candidatoEleicao) {
            // Holders are recycled. Without this removal, the watcher from an earlier bind would
            // still fire and start lookups for a different election.
            if (viceWatcher != null) apelidoViceET.removeTextChangedListener(viceWatcher);

            nameEleicaoTV.setText(candidatoEleicao.getNomeFederacao());

            final String undecodedString = SectorsUtils.undecoedSectorTitles(candidatoEleicao.getSectorType());
            sectorTypeTV.setText(undecodedString);

            final BasePolitic presidente = candidatoEleicao.getCandidatoPresidente();
            // The leading candidate must be non-null, since no check is made before reading the
            // names.
            String namePresidente = presidente.getFirstName() + " " + presidente.getLastName();
            namePresidetTV.setText(namePresidente);
            //TODO: colocar foto de usuario

            if(cargoPartido == 1 || (cargoPartido == 2 && (candidatoEleicao.getSectorType().equals("country") || candidatoEleicao.getSectorType().equals("state") || candidatoEleicao.getSectorType().equals("city")) && candidatoEleicao.getStatus() == 0)){
                // Example: cargo 2, sector "state", status 1 hides the status; cargo 1 shows it
                // for any sector or status.
                statusTV.setVisibility(View.VISIBLE);
            }else statusTV.setVisibility(View.GONE);

            // Removing the leading candidate needs cargo 1, a sector of "country", "state" or
            // "city", and status 0; every other case hides the button.
            if(cargoPartido == 1){
                if(candidatoEleicao.getSectorType().equals("country") || candidatoEleicao.getSectorType().equals("state") || candidatoEleicao.getSectorType().equals("city")){
                    if(candidatoEleicao.getStatus() == 0) {
                        removePresidentBT.setVisibility(View.VISIBLE);
                        removePresidentBT.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is replaced on each bind, so it captures this row's
                                // candidate and election rather than those of a recycled row.
                                mCallback.removePresident(presidente.get_id(), candidatoEleicao.getIdElection());
                            }
                        });
                    }else removePresidentBT.setVisibility(View.GONE);
                }else removePresidentBT.setVisibility(View.GONE);
            }else removePresidentBT.setVisibility(View.GONE);

            // With a second candidate present, its name is shown and the nickname editor is
            // hidden.
            if (candidatoEleicao.getCandidatoVice() != null){

                final  BasePolitic vice = candidatoEleicao.getCandidatoVice();
                String nameVice = vice.getFirstName() + " " + vice.getLastName();
                nameViceTV.setText(nameVice);

                //TODO: colocar foto de usuario

                // Layout para o name Vice.
                layoutVice.setVisibility(View.VISIBLE);
                // garantir que o layout do EditText esteja escondido :)
                layoutViceEdit.setVisibility(View.GONE);

                // Uses the same rule as the status visibility above, so the remove button appears
                // exactly when the status line does.
                if(cargoPartido == 1 || (cargoPartido == 2 && (candidatoEleicao.getSectorType().equals("country") || candidatoEleicao.getSectorType().equals("state") || candidatoEleicao.getSectorType().equals("city")) && candidatoEleicao.getStatus() == 0)){
                    removeViceBT.setVisibility(View.VISIBLE);
                    removeViceBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.removeVice(vice.get_id(), candidatoEleicao.getIdElection());
                        }
                    });
                }else removeViceBT.setVisibility(View.GONE);

            } else {
                // Without a second candidate, the editor appears only under the same cargo, sector
                // and status rule used elsewhere.
                layoutVice.setVisibility(View.GONE);

                /*
                nesse caso, se for primeiro member ou segundo membro atribuir vice
                 */
                if(cargoPartido == 1 || cargoPartido == 2) {
                    if (candidatoEleicao.getSectorType().equals("country") || candidatoEleicao.getSectorType().equals("state") || candidatoEleicao.getSectorType().equals("city")){
                        if(candidatoEleicao.getStatus() == 0){
                            layoutViceEdit.setVisibility(View.VISIBLE);
                            // The watcher is stored while being added so the next `bind` can
                            // remove it.
                            apelidoViceET.addTextChangedListener(viceWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Reads the whole field rather than the changed span, so the
                                    // lookup always uses the complete nickname.
                                    String sNick = String.valueOf(apelidoViceET.getText());
                                    // The thread started below copies this value; a later
                                    // keystroke raises the field above that copy and silences the
                                    // older thread.
                                    contador++; // se o usuario digitou mais de uma vez, a funçao que ja foi ativada anteriormente para por aqui
                                    // The send button stays disabled until a lookup for the
                                    // current text succeeds and re-enables it.
                                    sendBT.setBackgroundColor(Color.RED);
                                    sendBT.setEnabled(false);
                                    if(sNick.length() == 0){
                                        //TODO: colocar uma mensagem para ajudar ao digitar
                                        statusTV.setText("buscar vice para chapa");
                                    }else {
                                        statusTV.setText("buscando vice para chapa...");
                                        statusTV.setTextColor(Color.BLUE);
                                        // Example: typing "a", "ab", "abc" quickly starts threads
                                        // holding 1, 2 and 3. Only the thread holding 3 still
                                        // matches `contador` after its sleep, so only it queries.
                                        new GetIdByNick(sNick, sendBT, contador, statusTV, candidatoEleicao).start();
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            sendBT.setVisibility(View.VISIBLE);
                        } else layoutViceEdit.setVisibility(View.GONE);
                    } else layoutViceEdit.setVisibility(View.GONE);
                } else layoutViceEdit.setVisibility(View.GONE);

                // Every bind without a second candidate starts with send disabled, whatever state
                // a recycled holder carried.
                sendBT.setEnabled(false);
            }
        }
    }

    /**
     * One thread per keystroke; it debounces, runs the network lookup off the UI thread, then
     * hands results to the UI thread.
     */
    private class GetIdByNick extends Thread{

        private String apelido;
        private ImageButton sendButton;
        /**
         * Snapshot of `contador` at creation, compared with the live field to tell whether this
         * lookup is still the latest.
         */
        private int thisContador;
        private TextView statusTV;
        private CandidatoEleicao candidatoEleicao;

        public GetIdByNick(String apelido, ImageButton sendButton, int contador, TextView statusTV, CandidatoEleicao candidatoEleicao) {
            this.apelido = apelido;
            this.sendButton = sendButton;
            this.thisContador = contador;
            this.statusTV = statusTV;
            this.candidatoEleicao = candidatoEleicao;
        }

        @Override
        public void run() {
            super.run();
            try {
                sleep(1500); // para não ficar fazendo varias chamadas ao servidor,
                // se o usuario digitar mais de uma vez, mata qualquer chamda anterior
                if(contador == thisContador){
                    // The blocking network call runs on this worker thread. A null result means no
                    // matching party member and takes the not-found branch.
                    final BasePolitic basePolitic = HttpProfile.findMemberPartido(apelido, partidoNumber, partidoColigado, context);
                    if(basePolitic != null){
                        if(mActivityCompat != null){
                            // View updates must run on the main thread, so they are posted through
                            // the activity.
                            mActivityCompat.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again because the user may have typed during the
                                    // network call; a stale success must not enable sending.
                                    if (contador != thisContador) return;
                                    statusTV.setText("vice do partido encontrado.");
                                    statusTV.setTextColor(Color.GREEN);
                                    sendButton.setEnabled(true);
                                    sendButton.setBackgroundColor(Color.GREEN);
                                    // The click listener captures the found member's id, so
                                    // sending uses the id from the latest successful lookup.
                                    sendButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mCallback.sendVice(basePolitic.get_id(),candidatoEleicao.getIdElection());
                                        }
                                    });
                                }
                            });
                        }
                    }else {
                        if(mActivityCompat != null){
                            mActivityCompat.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    statusTV.setText("vice do partido não encontrado.");
                                    statusTV.setTextColor(Color.RED);
                                }
                            });
                        }
                    }
                }
            } catch (InterruptedException e) {
                // If the sleep is interrupted, no query is made and the status text stays as it
                // was.
                e.printStackTrace();
            }
        }
    }

}
