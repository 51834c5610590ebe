/*
 * Shows one house that can be rented and lets the user rent it for a bank agency. onCreate reads
 * the "houseId" extra and starts GetMyHouse in load mode. Once the house arrives, toHouseLayout
 * fills the views and, when the rent status is 1, shows a button that opens ConfirmValueDialog to
 * ask for the agency number. The dialog's answer comes back through onClick(String), which
 * switches the shared whatToDo field to rent mode and runs the same task again. That run sends the
 * house and agency and turns the returned code into a toast.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.math.BigDecimal;

public class AlugarImobiliariaActivity extends AppCompatActivity implements ConfirmValueDialog.OnClickConfirmValue {

    private static final String TAG = "HouseImobiliaria";

    /**
     * Filled by the load request and reused by the rent request, so renting depends on a load that
     * has already finished.
     */
    private House house;
    private String houseId;
    private String descricaoCasa;

    private Button donoHouseTV;
    private Button buyHouse;
    private TextView nameHouseTV;
    private TextView valueHouseTV;
    private TextView sizeTV;
    private TextView enderecoTV;
    private TextView descricaoCasaTV;
    private ImageView houseImage;
    private LinearLayout layoutDevendoIptu;
    private TextView valorPagariptuTV;
    private LinearLayout layoutAvisoIptu;
    private TextView avisoIptuTV;
    /**
     * Logged-in politician taken from the application singleton, read once in onCreate.
     */
    private BasePolitic politicMe;

    /**
     * Status code returned by the rent request and read in onPostExecute.
     */
    private int responseId;
    /**
     * Selects which request GetMyHouse runs and how its result is handled; the task reads this
     * field when it runs and keeps no copy of its own.
     */
    private int whatToDo;
    private final int GET_HOUSES = 0;
    private final int RENT_HOUSE = 1;
    /**
     * Agency number typed in ConfirmValueDialog, sent along with the rent request.
     */
    private String agencia;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alugar_imobiliaria);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Casa para alugar");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        politicMe = aplicacao.getPoliticMe();

        houseId = getIntent().getStringExtra("houseId");

        nameHouseTV = (TextView) findViewById(R.id.nome_casa);
        valueHouseTV = (TextView) findViewById(R.id.valor_casa);
        donoHouseTV = (Button) findViewById(R.id.dono_casa);
        sizeTV = (TextView) findViewById(R.id.size_casa);
        enderecoTV = (TextView) findViewById(R.id.endereco_casa);
        buyHouse = (Button) findViewById(R.id.buy_house);
        descricaoCasaTV = (TextView) findViewById(R.id.motivo_da_venda);
        layoutDevendoIptu = findViewById(R.id.layout_devendo_iptu);
        valorPagariptuTV = (TextView) findViewById(R.id.valor_devendo_iptu);
        layoutAvisoIptu = findViewById(R.id.layout_aviso_governador);
        avisoIptuTV = (TextView) findViewById(R.id.aviso_iptu);
        houseImage = (ImageView) findViewById(R.id.img_casa);

        // Load mode has to be set before the task starts, since doInBackground switches on this
        // field.
        whatToDo = GET_HOUSES;
        new AlugarImobiliariaActivity.GetMyHouse().execute();
    }



    /**
     * Receives the text entered in ConfirmValueDialog; the button that opens that dialog is only
     * set up after a house was loaded, so house is already filled here.
     */
    @Override
    public void onClick(String value) {
        agencia = value;
        whatToDo = RENT_HOUSE;
        new GetMyHouse().execute();
    }

    private void toHouseLayout() {
        // Runs on the main thread from onPostExecute, and only after a load that returned a house
        // with a name.
        houseImage.setImageDrawable(house.getHouseDrawable(house.getImagem(), getTheContext()));
        // The IPTU warning stays hidden unless the tax is above 100 and a warning text exists; a
        // tax of exactly 100 shows no warning.
        if (house.getImposto() > 100 && house.getAvisoIptu() != null) {
            layoutAvisoIptu.setVisibility(View.VISIBLE);
            avisoIptuTV.setText(house.getAvisoIptu());
        }
        // Rounds half up to two places, so a tax of 12.345 is shown as "$12.35"; the rent value
        // below is formatted the same way.
        String valorIptu = "$" + BigDecimal.valueOf(house.getImposto()).setScale(2, BigDecimal.ROUND_HALF_UP);
        valorPagariptuTV.setText(valorIptu);
        valorPagariptuTV.setPaintFlags(valorPagariptuTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        nameHouseTV.setText(house.getName());
        String value = "$" + BigDecimal.valueOf(house.getAlguel()).setScale(2, BigDecimal.ROUND_HALF_UP);
        valueHouseTV.setText(value);
        final BasePolitic owner = house.getOwner();
        String name = owner.getFirstName() + " " + owner.getLastName();
        donoHouseTV.setText(name);
        donoHouseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPolitic(owner);
            }
        });
        String endereco = "";
        if (house.getStreet() != null) {
            // With a street, the address climbs two levels of parent sectors, street to
            // neighbourhood to city, and adds the state; without a street only the state name is
            // shown.
            BaseSectorsRunnings bairro = house.getStreet().getBaseSectorFather();
            BaseSectorsRunnings cidade = bairro.getBaseSectorFather();
            endereco = bairro.getName() + ", " + cidade.getName() + " - " + house.getState().getName();
        } else {
            endereco = house.getState().getName();
        }
        enderecoTV.setText(endereco);
        descricaoCasaTV.setText(house.getDescricao());

        // The rent button is set up only when the rent status is 1; for any other value it keeps
        // the visibility it has in the layout.
        if (house.getStatusAluguel() == 1){
            buyHouse.setVisibility(View.VISIBLE);
            buyHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    house.getOwner().get_id().equals(politicMe.get_id());
                    // The status is checked again at click time before the agency dialog opens.
                    if (house.getStatusAluguel() == 1){
                        ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
                        bundle.putString("message", "Digite o número da agência que vai alugar este espaço");
                        confirmValueDialog.setArguments(bundle);
                        confirmValueDialog.show(getSupportFragmentManager() , "confirmValueDialog");
                    }
                }
            });
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Without a connection an internet dialog is shown instead of opening the owner's profile.
     */
    private void onClickPolitic(BasePolitic owner) {
        if (!UtilsConnectivity.isConnected(this)){
            new InternetDialogFragment().show(getSupportFragmentManager(), "internetDialog");
        } else{
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("profile", owner);
            startActivity(intent);
        }
    }

    private class GetMyHouse extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // The branch is picked from whatToDo as it stands when the background work starts.
            switch (whatToDo){
                case GET_HOUSES:
                    house = HttpMercado.getHouseToRent(houseId);
                    break;
                case RENT_HOUSE:
                    responseId = HttpMercado.rentHouseImobiliaria(house, agencia);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null house, or one without a name, leaves the screen unfilled and shows no
            // message.
            if (AlugarImobiliariaActivity.this.whatToDo == GET_HOUSES && house != null && house.getName() != null) {
                toHouseLayout();
            }
            if (AlugarImobiliariaActivity.this.whatToDo == RENT_HOUSE){
                // Code 2 counts as success and closes the screen; each other listed code gets its
                // own toast, and any code not listed here shows nothing.
                if (responseId == 2){
                    PrintToast.print("Casa Alugada com sucesso.", getTheContext());
                    finish();
                } else if (responseId == 1 || responseId == 3 || responseId == 5){
                    PrintToast.print("Erro: ", getTheContext());
                } else if (responseId == 4) {
                    PrintToast.print("Agência incorreta.", getTheContext());
                } else if (responseId == 8) {
                    PrintToast.print("Casa já está alugada por outro banco: " + responseId, getTheContext());
                } else if (responseId == 6) {
                    PrintToast.print("Você não é o presidente deste banco", getTheContext());
                } else if (responseId == 10) {
                    PrintToast.print("Seu banco se encontra extremamente endividado. Favor melhorar o balanço financeiro do seu banco antes.", getTheContext());
                } else if (responseId == 12) {
                    PrintToast.print("Pancos privados não podem alugar casas.", getTheContext());
                }
            }
        }
    }

    private Context getTheContext() {
        return this;
    }
}
