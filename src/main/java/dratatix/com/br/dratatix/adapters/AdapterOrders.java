/*
 * Lists the user's coin purchase orders in a RecyclerView, one row per Order in the supplied list.
 * Each row is bound by OrdderViewHolder.bind. The order status sets the button's label, colour and
 * enabled state. The SKU picks the row's background colour and chest image. Only a row that is
 * ready to withdraw wires its button to OrdersCallback.consumir with that order's token, leaving
 * the withdrawal itself to the caller.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Order;

import java.util.List;

public class AdapterOrders extends RecyclerView.Adapter{

    private static final String TAG = "AdapterOrders";

    private OrdersCallback ordersCallback;
    private List<Order> orderList;
    private Context context;

    public AdapterOrders(Context context, OrdersCallback ordersCallback, List<Order> orderList){
        this.context = context;
        this.ordersCallback = ordersCallback;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.adapter_consumir_itens, viewGroup, false);
        return new OrdderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates OrdderViewHolder instances.
        Order order = orderList.get(i);
        ((OrdderViewHolder) viewHolder).bind(order);
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    private class OrdderViewHolder extends RecyclerView.ViewHolder{

        private TextView titleCoinsTV;
        private TextView descricaoCoinsTV;
        private Button consumirCoinsBT;
        private ImageView imageView;

        public OrdderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleCoinsTV = itemView.findViewById(R.id.title_consumir_coins);
            consumirCoinsBT = itemView.findViewById(R.id.consumir_item);
            imageView = itemView.findViewById(R.id.image_consumir_coins);
        }

        /**
         * Recycled holders keep the previous row's settings, so every status case here sets the
         * text, colour and enabled state again.
         */
        void bind(final Order order){

            titleCoinsTV.setText(order.getTitulo());

            // 0 = canceled, 1 = pending, 2 = ready to withdraw, 3 = deposited
            switch (order.getStatus()){
                // Disabling the button also keeps a click listener left over from an earlier
                // status-2 binding from firing.
                case 0:
                    consumirCoinsBT.setText("Cancelado");
                    consumirCoinsBT.setTextColor(Color.RED);
                    consumirCoinsBT.setEnabled(false);
                    break;
                // Only status 2 enables the button and attaches a listener, which hands this
                // order's token to the callback.
                case 2:
                    consumirCoinsBT.setText("Sacar Moedas");
                    consumirCoinsBT.setTextColor(Color.RED);
                    consumirCoinsBT.setEnabled(true);
                    consumirCoinsBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ordersCallback.consumir(order.getToken());
                        }
                    });
                    break;
                case 1:
                    consumirCoinsBT.setText("Pendente");
                    consumirCoinsBT.setTextColor(Color.YELLOW);
                    consumirCoinsBT.setEnabled(false);
                    break;
                case 3:
                    consumirCoinsBT.setText("Depositado");
                    consumirCoinsBT.setTextColor(Color.GREEN);
                    consumirCoinsBT.setEnabled(false);
                    break;
            }

            Log.d(TAG, "STATUS " + order.get_id());
            Log.d(TAG, "SKU " + order.getSku());
            // Each known SKU string maps to a background colour and a chest image. An SKU that
            // matches no case changes neither, so the row keeps whatever a recycled view last
            // showed.
            switch (order.getSku()){
                case "100_coins2":
                    this.itemView.setBackgroundColor(context.getResources().getColor(R.color.bronze));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.moedas));
                    break;
                case "200_coins":
                    this.itemView.setBackgroundColor(context.getResources().getColor(R.color.silver));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_100_coins));
                    break;
                case "800_coins":
                    this.itemView.setBackgroundColor(context.getResources().getColor(R.color.gold));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_200_coins));
                    break;
                case "1700_coins":
                    this.itemView.setBackgroundColor(context.getResources().getColor(R.color.esmeralda));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bau_secreto));
                    break;
                case "9000_coins":
                    this.itemView.setBackgroundColor(context.getResources().getColor(R.color.ruby));
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.chest_pirate));
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that performs the withdrawal for the given order token.
     */
    public interface OrdersCallback{
        void consumir(String orderToken);
    }
}
