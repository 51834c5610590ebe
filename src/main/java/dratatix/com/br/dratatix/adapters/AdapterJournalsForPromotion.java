/*
 * Lists newspapers so the user can pick one in which to publish an advertisement. It reuses the
 * adapter_journal row. Besides the name and likes, each row shows that newspaper's own price and
 * makes the price area and pay button visible. Tapping the row opens JournalActivityProfile for
 * that newspaper. Tapping pay hands the newspaper id and its price back to the owner through
 * Callback.payPromotion.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.news.JournalActivityProfile;
import dratatix.com.br.dratatix.domains.Jornal;

import java.util.List;

public class AdapterJournalsForPromotion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //Classe adaptadora na qual o usuário escolhe o jornal que ele quer ter sua propaganda publicada
 private static final String TAG = "adapterJournalsPro";
 private List<Jornal> mJornalList;
 private Callback mCallback;
 private Context mContext;
 private double precoPropaganda;

 public AdapterJournalsForPromotion(List<Jornal> jornalList, Callback callback, Context context, double precoPropaganda) {
  this.mJornalList = jornalList;
  this.mCallback = callback;
  this.mContext = context;
  this.precoPropaganda = precoPropaganda;
 }

 /**
  * Called on every tap of a row's pay button with that row's id and price. The button is never
  * disabled here, so repeated taps call it again.
  */
 public interface Callback {
  public void payPromotion(String journalId, final double price);
 }

 @NonNull
 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_journal, parent, false);
  return new JournalViewHolder(view);
 }

 @Override
 public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
  // The cast always holds, because onCreateViewHolder builds only JournalViewHolder.
  JournalViewHolder journalViewHolder = (JournalViewHolder) holder;
  journalViewHolder.bind(mJornalList.get(position));
 }

 @Override
 public int getItemCount() {
  // One row per newspaper; the list must not be null, because size() is called on it directly.
  return mJornalList.size();
 }

 class JournalViewHolder extends RecyclerView.ViewHolder {

  private TextView titleJournalTV;//Nome do jornal
  private TextView numAssinantesTV;//Número de assinantes do jornal;

  private TextView price;//Preço;
  private LinearLayout layoutPrice;
  private Button payButton; //BT para pagar a propaganda;
  private View itemView;//View completa para abrir o perfil do jornal

  public JournalViewHolder(@NonNull View itemView) {
   super(itemView);
   titleJournalTV = itemView.findViewById(R.id.title_journal);
   numAssinantesTV = itemView.findViewById(R.id.numero_assinantes);
   price = itemView.findViewById(R.id.price_promotion);
   layoutPrice = itemView.findViewById(R.id.layout_price);
   payButton = itemView.findViewById(R.id.pay);
   this.itemView = itemView;
  }

  public void bind(final Jornal jornal) {
   Log.d(TAG, jornal.getName() + " " + jornal.getLikes());
   titleJournalTV.setText(jornal.getName());
   numAssinantesTV.setText(String.valueOf(jornal.getLikes()));
   // Replaced on every bind, so a recycled row opens the newspaper it currently shows, passed
   // under the "journalId" key.
   itemView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     Intent intent = new Intent(mContext, JournalActivityProfile.class);
     intent.putExtra("journalId", jornal.get_id());
     mContext.startActivity(intent);
    }
   });
   // The price is formatted with String.valueOf and is not rounded, so 15.0 shows as $15.0.
   String str = "$" + String.valueOf(jornal.getPrice());
   price.setText(str);
   // Made visible on every bind, so each row of this adapter shows the price and the pay button.
   layoutPrice.setVisibility(View.VISIBLE);
   payButton.setVisibility(View.VISIBLE);
   payButton.setOnClickListener(new View.OnClickListener() {
    @Override
    //Paga a propaganda no jornal escolhido
    public void onClick(View view) {
     // The price sent is the newspaper's own price, the same value shown in the row.
     mCallback.payPromotion(jornal.get_id(), jornal.getPrice());
    }
   });

  }
 }
}
