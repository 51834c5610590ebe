/*
 * Lists how politicians voted, one card per vote record, showing photo, title, name with party,
 * vote count and a red or green stance label. Tapping a card passes the voted politician to
 * CallbackSabatina. The number of rows is fixed from the list size at construction.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class AdapterSabatina extends RecyclerView.Adapter<AdapterSabatina.ViewHolder> {

    private List<SpHowVoted> spHowVotedList;
    private Context context;
    /**
     * Holds the list size taken in the constructor. A null list gives 0 rows, so binding never
     * runs, and items added later stay out of the count because it is never recomputed.
     */
    private int numVoters =0;
    private CallbackSabatina callbackSabatina;

    public AdapterSabatina(Context context, List<SpHowVoted> spHowVoteds, CallbackSabatina callbackSabatina){
        this.context = context;
        this.spHowVotedList = spHowVoteds;
        numVoters = spHowVoteds != null ? spHowVoteds.size() : 0;
        this.callbackSabatina = callbackSabatina;
    }

    public interface CallbackSabatina{
        public void onClick(BasePolitic basePolitic);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;

        public ViewHolder(CardView cardView){
            super(cardView);
            this.cardView = cardView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast requires the root of adapter_sabatina to be a CardView; the holder keeps only
        // that card, and child views are looked up again on every bind.
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.adapter_sabatina, parent, false);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpHowVoted spHowVoted = spHowVotedList.get(position);
        BasePolitic basePolitic = spHowVoted.getVotedPolitic();

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures this bind's politician; the listener is replaced on every bind, so a
                // recycled card reports its current row.
                callbackSabatina.onClick(basePolitic);
            }
        });

        ImageView imageView = holder.cardView.findViewById(R.id.photo_profile);
        ProgressBar progressBar = holder.cardView.findViewById(R.id.card_sabatina_adapter_progress_bar_image);

        ImageHelp.downloadImage(9,basePolitic.get_id(),context,imageView,progressBar);
        TextView treatmentPronounTV = holder.cardView.findViewById(R.id.treatment_pronoun);
        treatmentPronounTV.setText(SectorsUtils.uncodedCargoSimple(
                basePolitic.getTreatmentPronoun(),
                basePolitic.getGender(), context)
        );

        TextView nomePoliticTV = (TextView) holder.cardView.findViewById(R.id.nome_politic);
        // The party sigla is added after the first and last name, separated by spaces, only when a
        // party is set.
        String textName = null;
        if(basePolitic.getPartido() != null){
            textName = basePolitic.getFirstName()+" "+basePolitic.getLastName()+" "+basePolitic.getPartido().getSigla();
        }else{
            textName = basePolitic.getFirstName()+" "+basePolitic.getLastName();
        }
        nomePoliticTV.setText(textName);

        TextView numVoto = (TextView)holder.cardView.findViewById(R.id.numVotos);
        // Shows the politician's own vote total, not a value taken from the vote record.
        numVoto.setText(String.valueOf(basePolitic.getVotes()));

        TextView voterType = (TextView) holder.cardView.findViewById(R.id.voter_type);
        // A voted type of 0 is shown as against on red; any other value is shown as in favour on
        // green.
        if(spHowVoted.getVotedType() == 0){
            voterType.setText(context.getResources().getString(R.string.voto_contra));
            voterType.setBackgroundResource(R.color.red);
        }else {
            voterType.setText(context.getResources().getString(R.string.voto_a_favor));
            voterType.setBackgroundResource(R.color.green);
        }
    }
    @Override
    public int getItemCount() {
        return numVoters;
    }
}
