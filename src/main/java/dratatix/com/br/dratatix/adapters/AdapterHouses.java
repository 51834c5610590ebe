/*
 * Shows one list of House objects in a RecyclerView. The single tipoDeCasa value fixed at
 * construction picks the row layout and the view holder class for every row. onCreateViewHolder
 * and onBindViewHolder switch on that same value, so the holder built in one is the holder cast in
 * the other. Each holder's bind fills its views from one House and wires its buttons. A click
 * either goes back to the owner through AdapterHousesCallback, shows a toast, or, for auction
 * rows, opens HouseLeilaoActivity directly. The eleito flag affects only the overdue-tax rows.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.mercado.HouseLeilaoActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type so that one adapter can return six different holder
 * classes. The cast in onBindViewHolder is what ties a row back to its holder.
 */
public class AdapterHouses extends RecyclerView.Adapter {
    //Adaptador de RecyclerView que exibe os dados das casas conforme o tipo (Minhas casas, casas para alugar, houses no leilao)
    private List<House> houseList;
    private Context context;
    private AdapterHousesCallback adapterHousesCallback;
    /**
     * Holds one of the eight constants below and is final, so one adapter never mixes row kinds. A
     * value outside 0 to 7 still gets the plain house layout when rows are created, but nothing is
     * bound to it.
     */
    private final int tipoDeCasa;

    /**
     * Stays false when the four-argument constructor is used. Only the overdue-tax holder reads
     * it, to show the minister controls and to allow a house to be seized.
     */
    private boolean eleito;
    private static final String TAG = "AdapterHousesss";

    /**
     * MINHAS_CASAS, IMOBILIARIA and MINHA_CASA_MINHA_VIDA share one layout and one holder; each of
     * the other kinds has its own.
     */
    public static final int MINHAS_CASAS = 0;
    public static final int IMOBILIARIA = 1;
    public static final int MINHA_CASA_MINHA_VIDA = 2;
    public static final int CASAS_PARA_ALUGAR = 3;
    public static final int CASAS_ALUGADAS_BANK = 4;
    public static final int CASAS_IPTUS_ATRASADOS = 5;
    public static final int CASAS_LEILAO = 6;
    public static final int HOUSES_TO_AUCTION = 7;

    public AdapterHouses(Context context, List<House> houseList, AdapterHousesCallback adapterHousesCallback, int tipoDeCasa) {
        this.context = context;
        this.houseList = houseList;
        this.adapterHousesCallback = adapterHousesCallback;
        this.tipoDeCasa = tipoDeCasa;
    }

    /**
     * Use this form for CASAS_IPTUS_ATRASADOS when the viewer's elected status matters, since it
     * is the only constructor that sets eleito.
     */
    public AdapterHouses(Context context, List<House> houseList, AdapterHousesCallback adapterHousesCallback, int tipoDeCasa, boolean eleito) {
        this.context = context;
        this.houseList = houseList;
        this.adapterHousesCallback = adapterHousesCallback;
        this.tipoDeCasa = tipoDeCasa;
        this.eleito = eleito;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every holder created here is cast back to its own class in onBindViewHolder, so a new
        // row kind needs matching cases in both switches.
        switch (tipoDeCasa){
            case MINHAS_CASAS:
            case IMOBILIARIA:
            case MINHA_CASA_MINHA_VIDA:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_house,parent,false);
                return new HouseViewHolder(view);
            case CASAS_PARA_ALUGAR:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_house_alugar,parent,false);
                return new HouseAlugarViewHolder(view);
            case CASAS_ALUGADAS_BANK:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_house_bank,parent,false);
                return new HouseBankViewHolder(view);
            case CASAS_IPTUS_ATRASADOS:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_house_atrasadas, parent, false);
                return new HouseAtrasadasViewHolder(view);
            case CASAS_LEILAO:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_leilaos, parent, false);
                return new LeilaosViewHolder(view);
            case HOUSES_TO_AUCTION:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_houses_to_auction, parent, false);
                return new HousesToAuctionViewHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_house,parent,false);
                return new HouseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds houseList.get(position) through the holder that matches tipoDeCasa. Only auction
        // rows also receive the position, which they use to stripe the background.
        switch (tipoDeCasa){
            case MINHAS_CASAS:
            case IMOBILIARIA:
            case MINHA_CASA_MINHA_VIDA:
                HouseViewHolder houseViewHolder = (HouseViewHolder) holder;
                houseViewHolder.bind(houseList.get(position));
                break;
            case CASAS_PARA_ALUGAR:
                HouseAlugarViewHolder houseAlugarViewHolder = (HouseAlugarViewHolder) holder;
                houseAlugarViewHolder.bind(houseList.get(position));
                break;
            case CASAS_ALUGADAS_BANK:
                HouseBankViewHolder houseBankViewHolder = (HouseBankViewHolder) holder;
                houseBankViewHolder.bind(houseList.get(position));
                break;
            case CASAS_IPTUS_ATRASADOS:
                HouseAtrasadasViewHolder houseAtrasadasViewHolder = (HouseAtrasadasViewHolder) holder;
                houseAtrasadasViewHolder.bind(houseList.get(position));
                break;
            case CASAS_LEILAO:
                LeilaosViewHolder leilaosViewHolder = (LeilaosViewHolder) holder;
                leilaosViewHolder.bind(houseList.get(position), position);
                break;
            case HOUSES_TO_AUCTION:
                HousesToAuctionViewHolder housesToAuctionViewHolder = (HousesToAuctionViewHolder) holder;
                housesToAuctionViewHolder.bind(houseList.get(position));
                break;
        }
    }


    @Override
    public int getItemCount() {
        return houseList.size();
    }

    /**
     * Implemented by the screen that owns the list. The meaning of onClickHouse depends on the row
     * kind: entering a house, returning a rented house, seizing a house, or putting one up for
     * auction. onClickAviso is fired only from overdue-tax rows shown to an elected viewer.
     */
    public interface AdapterHousesCallback {
        public void onClickHouse(House house);
        public void onClickAviso(House house);
    }

    class HouseAlugarViewHolder extends RecyclerView.ViewHolder{
        //View holder para aprentar as casas para alugar
        private TextView nameHouseTV;//Nome da casa
        private TextView valorHouseTV;//Valor de aluguel
        private TextView enderecoHouseTV;//Endereço da casa para alugar
        private TextView aVendaTV;//Se a casa está a venda
        private ImageButton entrarImageBT;//Entrar na casa para verificar se o político pode alugar

        public HouseAlugarViewHolder(View view) {
            super(view);
            nameHouseTV = view.findViewById(R.id.name_house);
            valorHouseTV = view.findViewById(R.id.valor_house);
            enderecoHouseTV = view.findViewById(R.id.endereco_casa);
            aVendaTV = view.findViewById(R.id.a_venda);
            entrarImageBT = view.findViewById(R.id.button_entrar_house);
        }

        /**
         * Shows the rent instead of the house value, as plain String.valueOf text with no currency
         * sign or rounding.
         */
        public void bind(final House house){
            nameHouseTV.setText(house.getName());
            valorHouseTV.setText(String.valueOf(house.getAlguel()));
            String endereco;
            // With a street, the address reads street, sector, city and state, where the sector is
            // the street's parent and the city is the sector's parent, e.g. "Rua A, Centro, Cidade
            // B - Estado C". Without a street, only the state name is shown. Both parents and the
            // state must be set.
            if (house.getStreet() != null){
                BaseSectorsRunnings setor = house.getStreet().getBaseSectorFather();
                BaseSectorsRunnings cidade = setor.getBaseSectorFather();
                endereco = house.getStreet().getName() + ", " +
                        setor.getName() + ", " + cidade.getName() + " - " +
                        house.getState().getName();
            }else {
                endereco = house.getState().getName();
            }
            enderecoHouseTV.setText(endereco);
            // A true status means the house is for sale and shows SIM in green; false shows NÃO in
            // red.
            aVendaTV.setText((house.isStatus())?"SIM":"NÃO");
            aVendaTV.setTextColor((house.isStatus())?Color.GREEN:Color.RED);
            // The house image is the button itself, so tapping the picture triggers onClickHouse.
            entrarImageBT.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            entrarImageBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterHousesCallback.onClickHouse(house);
                }
            });
        }

    }

    class HouseViewHolder extends RecyclerView.ViewHolder{

        //View holder para aprentar as casas do usuário
        TextView nameHouseTV;//Nome da casa
        TextView valorHouseTV;//Valor da casa
        TextView enderecoHouseTV;//Endereço da casa
        TextView aVendaTV;//Se está a venda ou não
        ImageButton entrarImageBT;//Entrar na casa do usuário

        public HouseViewHolder(View view) {
            super(view);
            nameHouseTV = view.findViewById(R.id.name_house);
            valorHouseTV = view.findViewById(R.id.valor_house);
            enderecoHouseTV = view.findViewById(R.id.endereco_casa);
            aVendaTV = view.findViewById(R.id.a_venda);
            entrarImageBT = view.findViewById(R.id.button_entrar_house);
        }

        public void bind(final House house){
            nameHouseTV.setText(house.getName());
            // Rounds the value half-up to two decimals, e.g. 1234.5 becomes $1234.50 and 10.005
            // becomes $10.01.
            valorHouseTV.setText("$" + BigDecimal.valueOf(house.getValor()).setScale(2, RoundingMode.HALF_UP));
            String endereco;
            if (house.getStreet() != null){
                BaseSectorsRunnings setor = house.getStreet().getBaseSectorFather();
                BaseSectorsRunnings cidade = setor.getBaseSectorFather();
                endereco = house.getStreet().getName() + ", " +
                        setor.getName() + ", " + cidade.getName() + " - " +
                        house.getState().getName();
            }else {
                endereco = house.getState().getName();
            }
            enderecoHouseTV.setText(endereco);
            aVendaTV.setText((house.isStatus())?"SIM":"NÃO");
            aVendaTV.setTextColor((house.isStatus())?Color.GREEN:Color.RED);
            // The listener is replaced on every bind, so a recycled holder always reports the
            // house it currently shows.
            entrarImageBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterHousesCallback.onClickHouse(house);
                }
            });
            entrarImageBT.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
        }

    }

    class HouseBankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameHouseTV;//Nome
        private TextView valorHouseTV;//Valor que está sendo cobrado pelo aluguel
        private TextView enderecoHouseTV;//Endereço
        private TextView contratoTV;//Data do contrato de aluguel
        private Button entregarBT;//Entrega a casa para o banco

        public HouseBankViewHolder(View view) {
            super(view);
            nameHouseTV = view.findViewById(R.id.name_house);
            valorHouseTV = view.findViewById(R.id.valor_house);
            enderecoHouseTV = view.findViewById(R.id.endereco_casa);
            contratoTV = view.findViewById(R.id.contrato_banco);
            entregarBT = view.findViewById(R.id.button_entregar_house);
        }

        public void bind(final House house){
            nameHouseTV.setText(house.getName());
            valorHouseTV.setText(String.valueOf(house.getAlguel()));
            String endereco;
            if (house.getStreet() != null){
                BaseSectorsRunnings setor = house.getStreet().getBaseSectorFather();
                BaseSectorsRunnings cidade = setor.getBaseSectorFather();
                endereco = house.getStreet().getName() + ", " +
                        setor.getName() + ", " + cidade.getName() + " - " +
                        house.getState().getName();
            }else {
                endereco = house.getState().getName();
            }
            enderecoHouseTV.setText(endereco);

            // The contract time is compared with the current moment plus one day. Example: if now
            // is day 10 at 14:00, the limit is day 11 at 14:00. A contract on day 11 at 09:00
            // falls before the limit, turns red and can be returned. A contract on day 12 stays
            // green and only shows the toast.
            Calendar amanha = Calendar.getInstance();
            amanha.add(Calendar.DATE, 1);
            long time = amanha.getTimeInMillis();
            // house.getContrato() must be set, because it is read both for the text and for the
            // comparison.
            Calendar contrato = house.getContrato();
            // Calendar months are zero-based, hence the +1. There is no zero padding, so day 5 of
            // the third month shows as 5/3/ followed by the year.
            String dataContrato = contrato.get(Calendar.DATE) + "/" + (contrato.get(Calendar.MONTH) + 1) + "/" + contrato.get(Calendar.YEAR);
            Log.d(TAG, time + " " + contrato.getTimeInMillis());
            if (contrato.getTimeInMillis() < time){
                Log.d(TAG, "Contrato pode ser rescindido");
                contratoTV.setTextColor(Color.RED);
                // Both branches set a listener, so a recycled row never keeps the action from the
                // house it showed before.
                entregarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapterHousesCallback.onClickHouse(house);

                    }
                });
            }else {
                Log.d(TAG, "Contrato ainda vigente");
                contratoTV.setTextColor(Color.GREEN);
                entregarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PrintToast.print("Você ainda não pode liberar este aluguel. Favor completar 6 dias de contrato!", context);
                    }
                });
            }
            contratoTV.setText(dataContrato);
        }
    }

    class HouseAtrasadasViewHolder extends RecyclerView.ViewHolder {
        // view holder para as casas que estão com dívidas e estão à mercê para desapropriação caso o imposto seja maior que 300;
        private TextView nameHouseTV;//Nome
        private TextView valorAtrasadoTV;//IPTU atrasado
        private Button enviarAvisoVT;//Envia um aviso de dívida ao dono da casa
        private Button tomarCasaBT;//Quando o IPTU passou de 300 a casa pode ser tomada
        private LinearLayout layoutMinistro;//Só é visível para o ministro eleito
        private TextView donoHouseTV; // Nome do dono

        public HouseAtrasadasViewHolder(View view) {
            super(view);
            nameHouseTV = view.findViewById(R.id.name_house);
            valorAtrasadoTV = view.findViewById(R.id.valor_house);
            enviarAvisoVT = view.findViewById(R.id.avisar_divida);
            tomarCasaBT = view.findViewById(R.id.tomar_casa);
            layoutMinistro = view.findViewById(R.id.layout_ministro);
            donoHouseTV = view.findViewById(R.id.dono_casa);
        }

        public void bind(final House house){
            // The owner must be set; the name shown is the first name, a space, then the last
            // name.
            BasePolitic dono = house.getOwner();
            String name = dono.getFirstName() + " " + dono.getLastName();
            donoHouseTV.setText(name);
            // ORs the anti-alias flag into the existing paint flags instead of replacing them.
            donoHouseTV.setPaintFlags(donoHouseTV.getPaintFlags() |Paint.ANTI_ALIAS_FLAG);
            nameHouseTV.setText(house.getName());
            // Shows the overdue tax rounded half-up to two decimals with a $ prefix.
            valorAtrasadoTV.setText("$" + BigDecimal.valueOf(house.getImposto()).setScale(2, RoundingMode.HALF_UP));
            // The button is re-enabled on every bind because either click handler disables it;
            // without this, a recycled row would stay disabled.
            tomarCasaBT.setEnabled(true);
            // Seizing requires the tax to be strictly above 300 and the viewer to be elected, so
            // 300.01 qualifies and 300 does not. Red marks a debt that can be seized; every other
            // case is blue.
            if (house.getImposto() > 300 && eleito){
                valorAtrasadoTV.setTextColor(Color.RED);
                tomarCasaBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabling the button before calling back stops repeated taps from
                        // reporting the same house twice within one bind.
                        tomarCasaBT.setEnabled(false);
                        adapterHousesCallback.onClickHouse(house);
                    }
                });
            }else {
                tomarCasaBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabled here too, so the toast shows at most once per bind.
                        tomarCasaBT.setEnabled(false);
                        PrintToast.print("Só pode ser desapropriada quando a dívida for superior a 300 moedas", context);
                    }
                });
                valorAtrasadoTV.setTextColor(Color.BLUE);
            }

            // An elected viewer sees the minister layout with an enabled warning button, which
            // disables itself on tap. For anyone else the whole layout is gone.
            if (eleito) {
                layoutMinistro.setVisibility(View.VISIBLE);
                enviarAvisoVT.setEnabled(true);
                enviarAvisoVT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enviarAvisoVT.setEnabled(false);
                        adapterHousesCallback.onClickAviso(house);
                    }
                });
            }else {
                layoutMinistro.setVisibility(View.GONE);
            }
        }
    }

    private class LeilaosViewHolder extends RecyclerView.ViewHolder {
        // view holder para as casas que estão para leilão
        private TextView nameHouseTV;// Nome
        private TextView ultimoLanceTV;// Último lance
        private TextView estadoTV;// Estado
        private TextView bankNameTV;// Banco que está deixando para leilão
        private ImageView houseImage;// Imagem da casa

        private View itemViews;// View completa do item

        public LeilaosViewHolder(View itemView) {
            super(itemView);
            this.itemViews = itemView;
            nameHouseTV = itemView.findViewById(R.id.house_name);
            ultimoLanceTV = itemView.findViewById(R.id.valor);
            estadoTV = itemView.findViewById(R.id.state_name);
            bankNameTV = itemView.findViewById(R.id.bank_name);
            houseImage = itemView.findViewById(R.id.image_house);
        }

        /**
         * i is the adapter position and is used only to choose the striped background.
         */
        public void bind(final House house, int i){
            Log.d(TAG,house.getName());
            nameHouseTV.setText(house.getName());
            // The auction value is shown as returned, with a space after the sign and no rounding,
            // unlike the owned-house rows.
            String lanceFormated = "$ " + house.getValorLeilao();
            Log.d(TAG, "valor " + lanceFormated);
            ultimoLanceTV.setText(lanceFormated);
            estadoTV.setText(house.getState().getName());
            // getBankDivida() and getState() must be set for every auction row.
            bankNameTV.setText(house.getBankDivida().getName());
            houseImage.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            Log.d(TAG, house.getBankDivida().getName());

            // Even positions get a light gray background to stripe the list. Odd positions are
            // reset to a transparent background.
            if (i % 2 == 0){
                itemViews.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            } else {
                itemViews.setBackgroundColor(Color.TRANSPARENT);
            }
            // Tapping the row opens HouseLeilaoActivity with the house id under the "houseId" key;
            // these rows never go through AdapterHousesCallback.
            itemViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, HouseLeilaoActivity.class);
                    intent.putExtra("houseId", house.get_id());
                    context.startActivity(intent);
                }
            });
        }

    }

    class HousesToAuctionViewHolder extends RecyclerView.ViewHolder {
        //Classe adaptadora que serve para exibir as casas que podem ser colocadas em leilão
        private TextView nameHouseTV;// Nome
        private TextView valorHouseTV;// Valor da casa
        private TextView enderecoHouseTV;// Endereço
        private TextView aVendaTV;
        private Button leiloarBT;// Coloca a casa para leilão
        private ImageView imageHouse;// imagem da casa

        public HousesToAuctionViewHolder(View view) {
            super(view);
            nameHouseTV = view.findViewById(R.id.name_house_auction);
            valorHouseTV = view.findViewById(R.id.valor_house);
            enderecoHouseTV = view.findViewById(R.id.endereco_casa);
            leiloarBT = view.findViewById(R.id.button_leiloar);
            imageHouse = view.findViewById(R.id.imagem_house);
        }

        /**
         * A null house returns early, so the row keeps whatever it showed before.
         */
        public void bind(final House house){
            if (house == null){
                return;
            }
            String endereco;
            nameHouseTV.setText(house.getName());
            // Shows the house value as plain String.valueOf text, without rounding.
            valorHouseTV.setText(String.valueOf(house.getValor()));
            if (house.getStreet() != null){
                BaseSectorsRunnings setor = house.getStreet().getBaseSectorFather();
                BaseSectorsRunnings cidade = setor.getBaseSectorFather();
                endereco = house.getStreet().getName() + ", " +
                        setor.getName() + ", " + cidade.getName() + " - " +
                        house.getState().getName();
            }else {
                endereco = house.getState().getName();
            }
            enderecoHouseTV.setText(endereco);
            imageHouse.setImageDrawable(house.getHouseDrawable(house.getImagem(), context));
            // Re-enabled on every bind because a tap disables it. That gives one onClickHouse call
            // per tap until the row is bound again.
            leiloarBT.setEnabled(true);
            leiloarBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leiloarBT.setEnabled(false);
                    adapterHousesCallback.onClickHouse(house);

                }
            });
        }
    }

}
