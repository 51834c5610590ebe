/*
 * Lists Denuncia entries as rows showing the denunciado's name, the denunciante's name and the
 * motivo, on alternating grey and transparent backgrounds. When the adapter is built with
 * isPromoter, each row also shows the arquivar and aceitar buttons. Tapping either name passes
 * that BasePolitic to onClickPolitic. Arquivar passes the two ids and aceitar passes the row
 * position, and either vote button then disables both buttons on its row.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Denuncia;

import java.util.List;

public class AdapterDenuncias extends RecyclerView.Adapter{
    //Methods atributes
    private static final String TAG = AdapterDenuncias.class.getSimpleName();

    //Variable atributes
    private Context context;
    private List<Denuncia> denunciaList;
    private CallbackDenuncias callback;
    /**
     * Fixed per adapter; when true, every row shows and enables its vote buttons.
     */
    private boolean isPromoter;

    //Construtor
    public AdapterDenuncias(List<Denuncia> listDenuncias, Context context, boolean isPromoter, CallbackDenuncias callback) {
        this.denunciaList = listDenuncias;
        this.context = context;
        this.isPromoter = isPromoter;
        this.callback = callback;
    }

    //Overrides
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.denuncia_fragment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Denuncia denuncia = this.denunciaList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder gets the position as well as the entry, both for the row stripe and for the
        // aceitar callback.
        viewHolder.bind(denuncia, position);
    }

    @Override
    public int getItemCount() {
        return this.denunciaList.size();
    }

    //ViewHolders
    class ViewHolder extends RecyclerView.ViewHolder{
        //UI components
        private Button nomeReuBT;
        private Button nomeDenuncianteBT;
        private TextView motivoDenunciaTV;
        private Button arquivatBT;
        private Button aceitarBT;
        private LinearLayout layoutVoteDenuncia;

        //Variable atributes
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.view = itemView;

            this.nomeReuBT = itemView.findViewById(R.id.nome_reu);
            this.nomeDenuncianteBT = itemView.findViewById(R.id.nome_denunciante);
            this.motivoDenunciaTV = itemView.findViewById(R.id.denuncia_motivo);
            this.arquivatBT = itemView.findViewById(R.id.vote_arquivar_denuncia);
            this.aceitarBT = itemView.findViewById(R.id.vote_aceitar_denuncia);
            this.layoutVoteDenuncia = itemView.findViewById(R.id.layout_buttons_vote_denuncia);

        }

        public void bind(final Denuncia denuncia, int position){
            // Even positions are grey and odd ones transparent, so rows 0 and 2 are grey and row 1
            // is clear; both branches set a colour, so a reused row never keeps the wrong stripe.
            if(position%2 == 0){
                this.view.setBackgroundColor(Color.GRAY);
            }else{
                this.view.setBackgroundColor(Color.TRANSPARENT);
            }

            // Only the true case touches the buttons. Binding re-enables both of them, which
            // undoes the disabling done after a vote when the holder is reused.
            if(isPromoter){
                layoutVoteDenuncia.setVisibility(View.VISIBLE);
                this.arquivatBT.setEnabled(true);
                this.aceitarBT.setEnabled(true);
            }

            final BasePolitic reu = denuncia.getDenunciado();
            String nameReu = reu.getFirstName() + " " + reu.getLastName();
            this.nomeReuBT.setText(nameReu);
            this.nomeReuBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClickPolitic(reu);
                }
            });

            final BasePolitic autor = denuncia.getDenunciante();
            // A missing denunciante shows an empty name, and its click handler then passes null to
            // onClickPolitic.
            String nameDenunciante = autor == null ? "" : autor.getFirstName() + " " + autor.getLastName();
            this.nomeDenuncianteBT.setText(nameDenunciante);
            this.nomeDenuncianteBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onClickPolitic(autor);
                }
            });

            final String motivo = denuncia.getMotivo();
            this.motivoDenunciaTV.setText(motivo);

            this.arquivatBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both ids are read from the Denuncia when the button is tapped, not when the
                    // row is bound.
                    callback.onClickArquivar(denuncia.getDenunciado().get_id(), denuncia.getDenunciante().get_id());
                    arquivatBT.setEnabled(false);
                    aceitarBT.setEnabled(false);
                }
            });

            this.aceitarBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Aceitar reports only the position captured at bind time, not any ids, so the
                    // receiver has to look the entry up in its own copy of the list.
                    callback.onClickAceitar(position);
                    arquivatBT.setEnabled(false);
                    aceitarBT.setEnabled(false);
                }
            });

        }
    }

    /**
     * Row events: arquivar carries the denunciado and denunciante ids, aceitar carries the row
     * position, and onClickPolitic carries whichever politician's name was tapped.
     */
    public interface CallbackDenuncias{
        void onClickArquivar(String reuId, String denuncianteId);
        void onClickAceitar(int position);
        void onClickPolitic(BasePolitic autor);
    }
}
