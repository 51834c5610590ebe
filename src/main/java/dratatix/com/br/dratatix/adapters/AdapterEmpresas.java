/*
 * Shows banks three to a row: each element of the array given to the constructor is the list of
 * House objects for one row, and the array length is the item count. onBindViewHolder always fills
 * slot 1 from the first House, then fills slots 2 and 3 from the second and third House or marks
 * them empty with the unBind methods. Each filled slot shows the house image, the bank's name and
 * its deposit, maintenance and loan rates, and a click on its layout passes the bank's id to
 * OnClickEmpresa.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.House;

import java.util.List;

public class AdapterEmpresas extends RecyclerView.Adapter {
    private Context context;
    private OnClickEmpresa onClickEmpresa;
    /**
     * Raw lists: each element is cast to House at bind time, and elements after the third are
     * never shown.
     */
    private List[] listaTriplaHouses;
    private static final String TAG = "AdapterEmpresas";

    public AdapterEmpresas(Context context, OnClickEmpresa onClickEmpresa, List[] listaTriplaHouses) {
        this.context = context;
        this.onClickEmpresa = onClickEmpresa;
        this.listaTriplaHouses = listaTriplaHouses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_empresa_banco, parent, false);
        // Only one holder type exists, so every row is a BankViewHolder.
        RecyclerView.ViewHolder holder = new BankViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List listaTripla = listaTriplaHouses[position];
        // A null or empty row list returns before any binding, so the holder keeps whatever it
        // last showed.
        if(listaTripla==null || listaTripla.size()==0){
            return;
        }

        // getBank() is dereferenced here for the log line, before any slot is bound.
        House house1 = (House) listaTripla.get(0);
        Log.d(TAG, house1.getBank().getName());
        BankViewHolder bankViewHolder = ((BankViewHolder)holder);

        bankViewHolder.bind1(house1);

        // Example: a row list of size 2 binds slots 1 and 2 and calls unBind3, so slot 3 shows
        // "Vago!".
        if(listaTripla.size()>1){
            House house2 = (House) listaTripla.get(1);
            bankViewHolder.bind2(house2);
        }else{
            // The else branches are needed because a recycled holder still carries the bank of its
            // previous row in these slots.
            bankViewHolder.unBind2();
        }
        if(listaTripla.size()>2){
            House house3 = (House) listaTripla.get(2);
            bankViewHolder.bind3(house3);
        }else{
            bankViewHolder.unBind3();
        }
    }

    @Override
    public int getItemCount() {
        return listaTriplaHouses.length;
    }

    /**
     * Holds three parallel sets of widgets, one per slot, with the suffix 1, 2 or 3 naming the
     * slot.
     */
    class BankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameBank1;
        private TextView nameBank2;
        private TextView nameBank3;
        private TextView taxaDepositoTV1;
        private TextView taxaManutencaoTV1;
        private TextView taxaDepositoTV2;
        private TextView taxaManutencaoTV2;
        private TextView taxaDepositoTV3;
        private TextView taxaManutencaoTV3;
        private TextView jurosEmprestimo1;
        private TextView jurosEmprestimo2;
        private TextView jurosEmprestimo3;
        private ImageView imageHouse1;
        private ImageView imageHouse2;
        private ImageView imageHouse3;
        private LinearLayout layoutBank1;
        private LinearLayout layoutBank2;
        private LinearLayout layoutBank3;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            imageHouse1 = itemView.findViewById(R.id.image_house1);
            imageHouse2 = itemView.findViewById(R.id.image_house2);
            imageHouse3 = itemView.findViewById(R.id.image_house3);
            nameBank1 = itemView.findViewById(R.id.name_empresa1);
            nameBank2 = itemView.findViewById(R.id.name_empresa2);
            nameBank3 = itemView.findViewById(R.id.name_empresa3);
            taxaDepositoTV1 = itemView.findViewById(R.id.taxa_deposito1);
            taxaDepositoTV2 = itemView.findViewById(R.id.taxa_deposito2);
            taxaDepositoTV3 = itemView.findViewById(R.id.taxa_deposito3);
            taxaManutencaoTV1 = itemView.findViewById(R.id.taxa_manutencao1);
            taxaManutencaoTV2 = itemView.findViewById(R.id.taxa_manutencao2);
            taxaManutencaoTV3 = itemView.findViewById(R.id.taxa_manutencao3);
            jurosEmprestimo1 = itemView.findViewById(R.id.juros_emprestimo1);
            jurosEmprestimo2 = itemView.findViewById(R.id.juros_emprestimo2);
            jurosEmprestimo3 = itemView.findViewById(R.id.juros_emprestimo3);
            layoutBank1 = itemView.findViewById(R.id.layout_bank1);
            layoutBank2 = itemView.findViewById(R.id.layout_bank2);
            layoutBank3 = itemView.findViewById(R.id.layout_bank3);
        }

        /**
         * Slot 1 has no unbind method; it is overwritten on every bind that gets past the empty
         * check.
         */
        void bind1(House house) {
            Bank bank = house.getBank();
            // The drawable is looked up from the house's getImagem value using the adapter's
            // context.
            imageHouse1.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            nameBank1.setText(bank.getName());
            // Each rate getter's value is concatenated as it is returned, e.g. a deposit rate of
            // 1.5 gives "Deposito: 1.5%" and a loan rate of 2 gives "Juros: 2%".
            String depText = "Deposito: "+bank.getImpostoPorMovimentacao()+"%";
            taxaDepositoTV1.setText(depText);
            String manutencaoText = "Manutenção: $"+bank.getTaxaManutencao();
            taxaManutencaoTV1.setText(manutencaoText);
            String jurosText = "Juros: "+bank.getJuros()+"%";
            jurosEmprestimo1.setText(jurosText);

            // The listener is replaced on each bind and captures this bank, so a click reports the
            // id of the bank now shown in the slot.
            layoutBank1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEmpresa.onClickBank(bank.get_id());
                }
            });
        }

        /**
         * Fills slot 2 in the same way as bind1, using the slot-2 widgets.
         */
        void bind2(House house){
            Bank bank = house.getBank();
            imageHouse2.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            nameBank2.setText(bank.getName());
            String depText = "Deposito: "+bank.getImpostoPorMovimentacao()+"%";
            taxaDepositoTV2.setText(depText);
            String manutencaoText = "Manutenção: $"+bank.getTaxaManutencao();
            taxaManutencaoTV2.setText(manutencaoText);
            String jurosText = "Juros: "+bank.getJuros()+"%";
            jurosEmprestimo2.setText(jurosText);

            // Replaces any listener a previous row left here; unBind2 sets it to null when the
            // slot is empty.
            layoutBank2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEmpresa.onClickBank(bank.get_id());
                }
            });
        }

        /**
         * Marks slot 2 as empty and clears the image, rate texts and click listener last bound
         * to it.
         */
        void unBind2(){
            nameBank2.setText("Vago!");
            imageHouse2.setImageDrawable(null);
            taxaDepositoTV2.setText("");
            taxaManutencaoTV2.setText("");
            jurosEmprestimo2.setText("");
            layoutBank2.setOnClickListener(null);
        }

        /**
         * Fills slot 3 in the same way as bind1, using the slot-3 widgets.
         */
        void bind3(House house){
            Bank bank = house.getBank();
            imageHouse3.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            nameBank3.setText(bank.getName());
            String depText = "Deposito: "+bank.getImpostoPorMovimentacao()+"%";
            taxaDepositoTV3.setText(depText);
            String manutencaoText = "Manutenção: $"+bank.getTaxaManutencao();
            taxaManutencaoTV3.setText(manutencaoText);
            String jurosText = "Juros: "+bank.getJuros()+"%";
            jurosEmprestimo3.setText(jurosText);

            layoutBank3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEmpresa.onClickBank(bank.get_id());
                }
            });
        }

        /**
         * As with unBind2, slot 3 is marked empty and its image, rates and listener are cleared.
         */
        void unBind3(){
            nameBank3.setText("Vago!");
            imageHouse3.setImageDrawable(null);
            taxaDepositoTV3.setText("");
            taxaManutencaoTV3.setText("");
            jurosEmprestimo3.setText("");
            layoutBank3.setOnClickListener(null);
        }
    }

    /**
     * Receives the bank id of the clicked slot; empty slots have no listener, so they never call
     * it.
     */
    public  interface OnClickEmpresa {
        public void onClickBank(String bankID);
    }
}
