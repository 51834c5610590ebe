/*
 * Lists in-app purchase products from the billing library as cards, one per SkuDetails. Each card
 * shows a title that MercadoUtils builds from the SKU id, and a button labeled with the store's
 * price string. A button tap passes that row's SkuDetails to the Callback, which handles the
 * purchase outside this adapter. Five known SKU ids also pick a background color and a picture for
 * the card.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.utils.MercadoUtils;

import java.util.List;

public class AdapterBuyCoins extends RecyclerView.Adapter {

    private List<SkuDetails> skuDetailsList;
    private Context context;
    private Callback callback;

    public AdapterBuyCoins(List<SkuDetails> skuDetailsList, Context context, Callback callback) {
        this.skuDetailsList = skuDetailsList;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.buycoins_adapter_fragment, viewGroup, false);
        return new SkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever creates SkuViewHolder.
        final SkuViewHolder skuViewHolder = (SkuViewHolder) viewHolder;
        skuViewHolder.bind(skuDetailsList.get(i));
    }

    @Override
    public int getItemCount() {
        return skuDetailsList.size();
    }

    /**
     * Receives the SkuDetails of the tapped row; starting the purchase is left to the implementer.
     */
    public interface Callback{
        void onBuy(SkuDetails skuDetails);
    }

    class SkuViewHolder extends RecyclerView.ViewHolder{
        private TextView title100CoinsTV;
        private TextView descricao100CoinsTV;
        private Button buy100CoinsBT;
        private ImageView imageView;

        public SkuViewHolder(View itemView) {
            super(itemView);
            title100CoinsTV = itemView.findViewById(R.id.title_100coins);
            buy100CoinsBT = itemView.findViewById(R.id.buy_100_coins);
            imageView = itemView.findViewById(R.id.image_buy_coins);
        }

        void bind(final SkuDetails skuDetails){
            title100CoinsTV.setText(MercadoUtils.montarTituloOrders(skuDetails.getSku()));
            // getPrice returns the store's formatted price text, which becomes the button label.
            buy100CoinsBT.setText(skuDetails.getPrice());
            buy100CoinsBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onBuy(skuDetails);
                }
            });


            // SKUs are matched by exact id. An id not in this chain leaves the background and
            // image as the view already had them, which for a recycled card can be those of an
            // earlier row.
            if (skuDetails.getSku().equals("100_coins2")){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.bronze));
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.moedas));
            } else if (skuDetails.getSku().equals("200_coins")){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.silver));
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_100_coins));
            } else if (skuDetails.getSku().equals("800_coins")){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.gold));
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_200_coins));
            } else if (skuDetails.getSku().equals("1700_coins")){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.esmeralda));
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_secreto));
            } else if (skuDetails.getSku().equals("9000_coins")){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.ruby));
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.chest_pirate));
            }
        }
    }
}
