/*
 * Shows a list of banks in a RecyclerView, one row per Bank with its name, balance, transfer fee,
 * maintenance fee, loan interest and an enter button. The adapter reads each bank's type to choose
 * a view type, but both types build the same ViewHolderEstatal on the same layout.
 * ViewHolderEstatal.bind fills the row and passes taps on the button to the OnClick callback given
 * to the constructor. The list is held by reference and read on every call, so changes to it show
 * after the RecyclerView is told to refresh.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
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
import dratatix.com.br.dratatix.domains.Bank;

import java.math.BigDecimal;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter {
    Context context;
    private static final String TAG="bankAdapter";
    /**
     * Values that Bank.getType() is compared with. They also serve as the RecyclerView view types,
     * so getItemViewType returns a bank's type unchanged when it is 0 or 1.
     */
    private static final int BANCO_PRIVADO=0;
    private static final int BANCO_ESTATAL=1;

    List<Bank> listBanks;
    /**
     * Set by getItemViewType to the bank it last read; onBindViewHolder and bind use their own
     * local bank instead.
     */
    Bank bank;
     OnClick onClick;
    /**
     * Receives the Bank of the row whose enter button was tapped. One instance is stored by the
     * constructor and shared by every row.
     */
    public interface OnClick{
        void clickButton(Bank bank);
    }

    public BankAdapter(Context context, List<Bank> listBanks, OnClick onClick) {
        this.context = context;
        this.listBanks = listBanks;
        this.onClick=onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Every branch inflates bank_fragment_to_list into a ViewHolderEstatal, so both bank
         // types and any other view type end up with one layout and one holder class. The cast
         // needs that layout's root to be a LinearLayout, or a ClassCastException is thrown here.
         switch (viewType) {
             case BANCO_PRIVADO:
                 LinearLayout view = (LinearLayout) LayoutInflater.from(context)
                 .inflate(R.layout.bank_fragment_to_list, parent, false);
                 return new ViewHolderEstatal(view);
             case BANCO_ESTATAL:
                 LinearLayout view1 = (LinearLayout) LayoutInflater.from(context)
                         .inflate(R.layout.bank_fragment_to_list, parent, false);
                 return new ViewHolderEstatal(view1);
             default:
                 LinearLayout view3 = (LinearLayout) LayoutInflater.from(context)
                         .inflate(R.layout.bank_fragment_to_list, parent, false);
                 return new ViewHolderEstatal(view3);
         }
    }

    @Override
    public int getItemViewType(int position) {
         // A type other than 0 or 1 falls through to the base adapter, which returns 0, the same
         // value as BANCO_PRIVADO.
         bank=listBanks.get(position);
         switch (bank.getType()){
             case BANCO_ESTATAL:
                 return BANCO_ESTATAL;
             case BANCO_PRIVADO:
                 return BANCO_PRIVADO;
         }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
          Bank bank= listBanks.get(position);
          Log.d(TAG, String.valueOf(position));

         // Only types 0 and 1 are bound. For any other type the holder keeps whatever the layout
         // or a recycled row last showed.
         switch (bank.getType()){
             case BANCO_PRIVADO:
                 ((ViewHolderEstatal) holder).bind(bank);
                 break;
             case BANCO_ESTATAL:
                 ((ViewHolderEstatal) holder).bind(bank);
                 break;
             default:
                 break;
         }

    }

    @Override
    public int getItemCount() {
        return this.listBanks.size();
    }

    private class ViewHolderEstatal extends RecyclerView.ViewHolder{
        private TextView nameTV,saldoTV,taxaTransferenciaTV,taxaManutencaoTV,jurosEmprestimoTV;
        private Button entrarButton;

        private ViewHolderEstatal(@NonNull View itemView) {
            super(itemView);
            nameTV=itemView.findViewById(R.id.name_bank);
            saldoTV=itemView.findViewById(R.id.saldo_bank);
            entrarButton=itemView.findViewById(R.id.button_entrar);
            taxaTransferenciaTV=itemView.findViewById(R.id.taxa_transferencia);
            taxaManutencaoTV=itemView.findViewById(R.id.taxa_manutencao);
            jurosEmprestimoTV=itemView.findViewById(R.id.juros_emprestimo);
        }

        private void bind(Bank bank){
            nameTV.setText(bank.getName());
            Log.d(TAG, bank.getName());
            // Rounds the balance half-up to three decimals. For example, 1234.5678 becomes "$
            // 1234.568" and 2.0 becomes "$ 2.000".
            String s="$ "+BigDecimal.valueOf(bank.getValorTotal()).setScale(3, BigDecimal.ROUND_HALF_UP);
            saldoTV.setText(s);
            String transferencia=String.valueOf(bank.getImpostoPorMovimentacao())+"%";
            taxaTransferenciaTV.setText(transferencia);
            String manutencao="$ "+String.valueOf(bank.getTaxaManutencao());
            String juros=String.valueOf(bank.getJuros())+"%";
            jurosEmprestimoTV.setText(juros);
            taxaManutencaoTV.setText(manutencao);
            // A new listener is set on each bind, so a recycled holder reports the bank it shows
            // now and not the one it was first bound to.
            entrarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.clickButton(bank);
                }
            });
        }
    }


}
