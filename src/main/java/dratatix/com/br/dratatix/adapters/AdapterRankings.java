/*
 * Shows a ranked list of politicians in cards that all come from one layout, with one of two
 * binding styles chosen at construction for the whole list. The adapter-wide type, not the
 * viewType argument, decides which holder onCreateViewHolder builds and which cast
 * onBindViewHolder applies, so the two switches must stay in step. Each holder fills in the title,
 * name, party and points. It shows a downloaded photo for the first nine rows and a rank number
 * for the rest, and forwards card taps to the OnClickForbes callback.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class AdapterRankings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "forbesAdapter";

    private Context context;
    /**
     * Fixed for the adapter's lifetime and read by both onCreateViewHolder and onBindViewHolder,
     * so every row uses the same holder class and one adapter never mixes the two styles.
     */
    private final int type;
    /**
     * Receives the tapped item from either holder; it is called without a null check, so it must
     * be non-null whenever a card can be clicked.
     */
    private OnClickForbes onClickPoliticForbes;


    public interface OnClickForbes{
       public void clickForbesPolitic(BasePolitic basePolitic);
    }

    /**
     * onBindViewHolder switches on these values.
     */
    public static final int FORBES =0;
    public static final int INFLUENCERS =1;

    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the adapter keeps the
     * caller's list reference, so changes to it appear once the caller notifies the adapter.
     */
    private List<BasePolitic> listPolitics;

    public AdapterRankings(List<BasePolitic> listPolitics, Context context, int type, OnClickForbes onClickPoliticForbes){
        this.listPolitics = listPolitics;
        this.context = context;
        this.type = type;
        this.onClickPoliticForbes = onClickPoliticForbes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Both cases inflate card_ranking; only the holder class differs, and that decides which
        // views of the card get filled.
        switch (type){
            case FORBES:
                view = LayoutInflater.from(context).inflate(R.layout.card_ranking,parent,false);
                return new ForbesViewHolder(view);

            case INFLUENCERS:
                view = LayoutInflater.from(context).inflate(R.layout.card_ranking,parent,false);
                return new InfluentesViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below assume the holder was built by onCreateViewHolder with the same type,
        // which holds because type never changes.
        BasePolitic basePolitic = listPolitics.get(position);

        switch (type) {

            case FORBES:
                ((ForbesViewHolder) holder).bind(basePolitic, position);
                break;

            case INFLUENCERS:
                ((InfluentesViewHolder) holder).bind(basePolitic, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listPolitics.size();
    }

    /**
     * Binds the popularity style: points with a fixed label, and the properties block hidden.
     */
    private class InfluentesViewHolder extends RecyclerView.ViewHolder{

        private TextView politicName;
        private TextView numPropriedadesTV;
        private CardView cardView;
        private TextView pontosTV;
        private TextView pontosLabelTV;
        private TextView numRankingTV;
        private ImageView imageView;
        private ProgressBar progressBar;
        private TextView partidoTV;
        private LinearLayout layoutPropriedades;


        public InfluentesViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView;

            numPropriedadesTV = itemView.findViewById(R.id.num_propriedades);
            politicName = cardView.findViewById(R.id.nome_politic);
            pontosTV = cardView.findViewById(R.id.num_pontos);
            pontosLabelTV = cardView.findViewById(R.id.pontos_label);
            numRankingTV = cardView.findViewById(R.id.num_ranking);
            imageView = cardView.findViewById(R.id.photo_profile);
            progressBar = cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            partidoTV = cardView.findViewById(R.id.partido_tv);
            layoutPropriedades = cardView.findViewById(R.id.layout_propriedades);

        }

        public void bind(BasePolitic othersPolitic, int position){
            // The title from SectorsUtils, based on treatment pronoun and gender, is put before
            // the first and last name, joined with single spaces.
            String cargo = SectorsUtils.uncodedCargoSimple(othersPolitic.getTreatmentPronoun(),othersPolitic.getGender(),context);
            String fullName = cargo+" "+othersPolitic.getFirstName()+" "+othersPolitic.getLastName();
            // The party sigla is written only when a party exists.
            partidoTV.setText(othersPolitic.getPartido() != null ? othersPolitic.getPartido().getSigla() : "");
            politicName.setText(fullName);
            pontosTV.setText(String.valueOf(othersPolitic.getPontos()));
            pontosLabelTV.setText("Pontos de Popularidade");

            // Positions 0 to 8 show the photo; from position 9 on, the card shows the 1-based rank
            // instead, so position 9 displays "10".
            int rank = position +1;
            if(position < 9) {
                // Each branch sets the visibility of both the photo and the rank views because
                // holders are recycled; a card reused from row 12 for row 3 would otherwise keep
                // its rank number visible.
                imageView.setVisibility(View.VISIBLE);
                ImageHelp.downloadImage(9, othersPolitic.get_id(), context, imageView, progressBar);
                numRankingTV.setVisibility(View.GONE);
            }else{
                numRankingTV.setText(String.valueOf(rank));
                numRankingTV.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
            // Hidden on every bind because this style shows no properties count.
            layoutPropriedades.setVisibility(View.GONE);

            // A new listener replaces the previous one on each bind, so a recycled card reports
            // the item it currently shows.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPoliticForbes.clickForbesPolitic(othersPolitic);
                }
            });
        }
    }

    /**
     * Binds the wealth style: the same header and photo-or-rank logic as the other holder, plus
     * the number of lots in the properties field and no points label.
     */
    private class ForbesViewHolder  extends RecyclerView.ViewHolder {

        private TextView politicName;
        private TextView numPropriedadesTV;
        private CardView cardView;
        private TextView pontosTV;
        private TextView numRankingTV;
        private ImageView imageView;
        private ProgressBar progressBar;
        private TextView partidoTV;

        public ForbesViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView;
            numPropriedadesTV = itemView.findViewById(R.id.num_propriedades);
            politicName = cardView.findViewById(R.id.nome_politic);
            pontosTV = cardView.findViewById(R.id.num_pontos);
            numRankingTV = cardView.findViewById(R.id.num_ranking);
            imageView = cardView.findViewById(R.id.photo_profile);
            progressBar = cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            partidoTV = cardView.findViewById(R.id.partido_tv);
        }

        public void bind(BasePolitic othersPolitic, int position){
            String cargo = SectorsUtils.uncodedCargoSimple(othersPolitic.getTreatmentPronoun(),othersPolitic.getGender(),context);
            String fullName = cargo+" "+othersPolitic.getFirstName()+" "+othersPolitic.getLastName();
            partidoTV.setText(othersPolitic.getPartido() != null ? othersPolitic.getPartido().getSigla() : "");
            Log.d(TAG,fullName);
            politicName.setText(fullName);

            pontosTV.setText(String.valueOf(othersPolitic.getPontos()));

            int rank = position +1;
            if(position < 9) {
              imageView.setVisibility(View.VISIBLE);
              ImageHelp.downloadImage(9, othersPolitic.get_id(), context, imageView, progressBar);
              numRankingTV.setVisibility(View.GONE);
            }else{
                numRankingTV.setText(String.valueOf(rank));
                numRankingTV.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            // Fills the properties count from getNumLotes; this holder never changes the
            // visibility of the properties layout, so it stays as the layout defines it.
            numPropriedadesTV.setText(String.valueOf(othersPolitic.getNumLotes()));

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPoliticForbes.clickForbesPolitic(othersPolitic);
                }
            });
        }
    }
}
