/*
 * Shows politicians as offer cards with title, name, offer value and photo, and reports taps to
 * OnClickPolitic with the item and the tapped view. Binding first writes an offer derived from the
 * row's position into the item's vote count, then the holder reads it back for display. After
 * binding, the shown value and the stored item therefore agree.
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
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

/**
 * Latest-offers list. The value shown is each politician's votes, which binding overwrites from the
 * starting offer according to the row's position.
 */
public class AdapterUltimasOfertas extends RecyclerView.Adapter{

    /**
     * The caller's list, kept by reference; binding changes its items through setVotes, so the
     * caller sees the offers written here.
     */
    private List<BasePolitic> basePoliticList;
    private Context context;
    private OnClickPolitic onClickPolitic;
    /**
     * Starting offer; each row's offer is 10 lower than the row above it.
     */
    private double lastOffer;

    public interface OnClickPolitic{
        public void clickPolitic(BasePolitic basePolitic, View view);
    }

    /**
     * No item is written until its row is bound, so rows never shown keep their original vote
     * counts.
     */
    public AdapterUltimasOfertas(List<BasePolitic> basePoliticList, Context context, OnClickPolitic onClickPolitic, double lastOffer){
        this.basePoliticList = basePoliticList;
        this.context = context;
        this.onClickPolitic = onClickPolitic;
        this.lastOffer = lastOffer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.adater_ultimas_ofertas,parent,false);

        ViewHolderOffers viewholderOffers = new ViewHolderOffers(cardView);
        return viewholderOffers;
    }

    /**
     * Offers become negative once 10 × (position + 1) exceeds the starting offer; a start of 25
     * gives -5 at position 2.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The value depends only on the row's position, so rebinding a row in any order stores
        // the same value in the shared list item. With 1000 passed in, rows 0 and 1 store 990
        // and 980. The long cast drops fractions, so 985.7 becomes
        // 985.
                basePoliticList.get(position).setVotes((long)(lastOffer - 10 * (position + 1)));
        ((ViewHolderOffers)holder).bind(basePoliticList.get(position));
    }

    /**
     * Non-static, so bind can use the adapter's context and click listener.
     */
    public class ViewHolderOffers extends RecyclerView.ViewHolder {

        private TextView politicName;
        private TextView valorOfertaTV;
        private CardView cardView;
        private ImageView imageView;
        private ProgressBar progressBar;

        public ViewHolderOffers(@NonNull View itemView) {
            super(itemView);

            cardView = (CardView) itemView;

            politicName = cardView.findViewById(R.id.nome_politic);
            valorOfertaTV = cardView.findViewById(R.id.valor);
            imageView = cardView.findViewById(R.id.photo_profile);
            progressBar = cardView.findViewById(R.id.card_list_politics_progress_bar_image);

        }
        public void bind(BasePolitic othersPolitic){

            // The title from SectorsUtils goes before the first and last names, separated by
            // spaces.
            String fullName = SectorsUtils.uncodedCargoSimple(
                    othersPolitic.getTreatmentPronoun(),
                    othersPolitic.getGender(),
                    context
            );
            fullName = fullName+" "+othersPolitic.getFirstName()+" "+othersPolitic.getLastName();
            politicName.setText(fullName);

            // Reads the vote count just set by onBindViewHolder, so the card shows the computed
            // offer rather than the item's earlier votes.
            valorOfertaTV.setText(String.valueOf(othersPolitic.getVotes()));

            ImageHelp.downloadImage(9,othersPolitic.get_id(),context,imageView,progressBar);

            // Rebinding replaces the listener, so a recycled card reports the item it currently
            // shows.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic.clickPolitic(othersPolitic,view);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counted from the list on every call, so the list must be non-null.
        return  basePoliticList.size();}
}
