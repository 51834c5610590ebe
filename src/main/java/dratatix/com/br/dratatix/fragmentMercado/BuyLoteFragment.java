/*
 * Shows one state-owned lot offered for sale and lets the user buy it with a bank agency number.
 * onCreateView starts a GetLotesToBuy fetch; when it returns a named house, toHouseLayout fills
 * the views and arms the buy button, which opens ConfirmValueDialog to ask for the agency.
 * confirmarCompra stores that agency and runs a purchase task. The response code picks the
 * message, and success reloads the offer. Each task fixes its mode and house when it is created.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.math.BigDecimal;

public class BuyLoteFragment extends Fragment {
    /**
     * Agency number from confirmarCompra, read by the BUY_HOUSE task in the background.
     */
    private String agencia;

    private TextView nameHouseTV;
    private TextView valueHouseTV;
    private TextView donoHouseTV;
    private TextView sizeTV;
    private TextView enderecoTV;
    private Button buyHouseBT;
    private ImageView houseImage;

    private final int GET_HOUSES = 0;
    private final int BUY_HOUSE  = 1;
    /**
     * Server result of buyHouse. It is written in doInBackground and read in onPostExecute, which
     * AsyncTask runs after the background work finishes.
     */
    private int responseId;

    /**
     * Lot currently shown. Each GET_HOUSES fetch replaces it, and it becomes null if the fetch
     * returns null.
     */
    private House house;

    private int whatToDo;

    public BuyLoteFragment() {
        // Required empty public constructor
    }

    public static BuyLoteFragment newInstance(String param1, String param2) {
        BuyLoteFragment fragment = new BuyLoteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_lote, container, false);
        nameHouseTV  = view.findViewById(R.id.nome_casa);
        valueHouseTV = view.findViewById(R.id.valor_casa);
        donoHouseTV  = view.findViewById(R.id.dono_casa);
        sizeTV       = view.findViewById(R.id.size_casa);
        enderecoTV   = view.findViewById(R.id.endereco_casa);
        buyHouseBT   = view.findViewById(R.id.comprar_casa);
        houseImage   = view.findViewById(R.id.img_casa);

        whatToDo = GET_HOUSES;
        new GetLotesToBuy().execute();
        return view;
    }

    /**
     * Should follow a loaded house, since the task copies house when it is created and sends it
     * with this agency.
     */
    public void confirmarCompra(String agencia){
        whatToDo = BUY_HOUSE;
        this.agencia = agencia;
        new GetLotesToBuy().execute();
    }

    private void toHouseLayout(){
        houseImage.setImageDrawable(
                house.getHouseDrawable(house.getImagem(), getTheContext()));
        nameHouseTV.setText(house.getName());
        // Rounds to two decimals, half up, so a value of 1234.5 prints as "$1234.50".
        String valuePrint = "$"+ BigDecimal.valueOf(house.getValor()).setScale(2, BigDecimal.ROUND_HALF_UP);
        valueHouseTV.setText(valuePrint);
        String donoPrint = "Governo Estadual " + house.getState().getName();
        donoHouseTV.setText(donoPrint);
        String endereco;
        // With a street, the address climbs the sector tree: the street, its parent neighborhood,
        // that neighborhood's parent city, then the state. Without a street it is just the state
        // name.
        if(house.getStreet() != null){
            BaseSectorsRunnings neighborhood = house.getStreet().getBaseSectorFather();
            BaseSectorsRunnings city = neighborhood.getBaseSectorFather();
            endereco = house.getStreet().getName() + ", " + neighborhood.getName() + ", " +
                    city.getName() + " - " + house.getState().getName();
        }else {
            endereco = house.getState().getName();
        }

        enderecoTV.setText(endereco);
        // The button is shown and enabled each time a house is laid out; a successful buy disables
        // it until the next layout.
        buyHouseBT.setVisibility(View.VISIBLE);
        buyHouseBT.setEnabled(true);
        buyHouseBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmValueDialog dialog = new ConfirmValueDialog();
                Bundle bundle = new Bundle();
                // NUM_AGENCIA tells the dialog to ask for an agency number, and the message is the
                // prompt it shows.
                bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
                bundle.putString("message", "Digite o número da sua agência bancária");
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "confirmValueDialog");
            }
        });
    }

    private Context getTheContext() {
        return getContext();
    }

    private class GetLotesToBuy extends AsyncTask<Void, Void, Void> {
        /**
         * Copied when the task is constructed, so later changes to whatToDo or house do not alter
         * a task already queued.
         */
        private final int mode = whatToDo;
        private final House lot = house;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (mode){
                case GET_HOUSES:{
                    house = HttpMercado.getLoteGoverno();
                    break;
                }
                case BUY_HOUSE:{
                    responseId = HttpMercado.buyHouse(lot, agencia);
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Skips all UI work if the fragment was detached while the request ran.
            if (getTheContext() == null) {
                return;
            }
            // A fetch that returns null, or a house without a name, leaves the previous layout in
            // place.
            if(mode == GET_HOUSES && house != null && house.getName() != null){
                toHouseLayout();
            }
            if(mode == BUY_HOUSE){
                // Code 2 is the success case: the button is disabled to block a repeat buy, and
                // the offer is fetched again. Codes 6 and 4 show the insufficient-funds message,
                // and 11 asks the user to contact the administrator. The other listed codes show
                // their number, and unlisted codes show nothing.
                if (responseId == 2) {
                    PrintToast.print("Casa comprada com sucesso.", getTheContext());
                    buyHouseBT.setEnabled(false);
                    whatToDo = GET_HOUSES;
                    new GetLotesToBuy().execute();
                }else if(responseId == 1 ||
                        responseId == 9 || responseId == 3 ||
                        responseId == 5 || responseId == 7 ||
                        responseId == 12){
                    PrintToast.print("Error: " + responseId, getTheContext());
                }else if(responseId == 6 || responseId == 4){
                    PrintToast.print("Você não possui dinheiro suficiente na carteira para comprar esta casa.", getTheContext());
                }else if (responseId == 8){
                    PrintToast.print("Error: " + responseId, getTheContext());
                }else if (responseId == 11){
                    PrintToast.print("Error, entre em contato com o administrador", getTheContext());
                }
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
