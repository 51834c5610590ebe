/*
 * Shows one house listed for sale and lets the signed-in player buy it. onCreate reads the house
 * id from the intent and starts GetMyHouse in fetch mode. When that fetch returns a house with a
 * name, toHouseLayout fills the views and wires the owner and buy buttons. A purchase goes through
 * ConfirmValueDialog, whose onClick callback stores the agency number, switches whatToDo to
 * purchase mode and runs GetMyHouse again; the task then turns the server's numeric reply into a
 * toast. The whatToDo, house, agencia and responseId fields are shared by the UI thread and the
 * task, so whatToDo must be set before each execute.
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
import dratatix.com.br.dratatix.dialogfragments.MessageAlertDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.math.BigDecimal;

/**
 * Gets the typed agency number back from ConfirmValueDialog through onClick(String) and acts as
 * the callback for the own-house alert through confirmar.
 */
public class HouseImobiliaria extends AppCompatActivity implements ConfirmValueDialog.OnClickConfirmValue,
        MessageAlertDialog.CallBack{
     private static final String TAG = "HouseImobiliaria";
     private TextView nameHouseTV;
     private TextView valueHouseTV;
     private Button donoHouseTV;
     private TextView sizeTV;
     private TextView enderecoTV;
     private Button buyHouse;
     private TextView descricaoCasaTV;
     private TextView avisoIptuTV;
     private ImageView houseImage;
     private BasePolitic politicMe;
     /**
      * Supplies politicMe, the signed-in player, whose id is compared with the owner's id before a
      * purchase.
      */
     private Aplicacao aplicacao = Aplicacao.getInstance();

    private LinearLayout layoutDevendoIptu;
    private TextView valorPagariptuTV;
    private LinearLayout layoutAvisoIptu;

     private House house;
     private String agencia;
     private String houseId;
     private String descricaoCasa;

     /**
      * The two modes of GetMyHouse; the current one is kept in whatToDo.
      */
     private final int GET_HOUSES = 0;
     private final int BUY_HOUSE = 1;

     protected void onCreate(Bundle savedInstanceState){
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_house_imobiliaria);
         Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
         setSupportActionBar(toolbar);

         if(getSupportActionBar() != null){
             getSupportActionBar().setTitle("Casa à Venda");
             getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         }

         this.politicMe = aplicacao.getPoliticMe();

         // The caller must put the house id under the "houseId" extra; it is the only input the
         // fetch uses.
         this.houseId = getIntent().getStringExtra("houseId");

         this.nameHouseTV = (TextView) findViewById(R.id.nome_casa);
         this.valueHouseTV = (TextView) findViewById(R.id.valor_casa);
         this.donoHouseTV = (Button) findViewById(R.id.dono_casa);

         this.sizeTV = (TextView) findViewById(R.id.size_casa);
         this.enderecoTV = (TextView) findViewById(R.id.endereco_casa);
         this.buyHouse = (Button) findViewById(R.id.buy_house);

         this.descricaoCasaTV = (TextView) findViewById(R.id.motivo_da_venda);

         this.layoutDevendoIptu = (LinearLayout) findViewById(R.id.layout_devendo_iptu);
         this.valorPagariptuTV = (TextView) findViewById(R.id.valor_devendo_iptu);

         this.layoutAvisoIptu = (LinearLayout) findViewById(R.id.layout_aviso_governador);
         this.avisoIptuTV = (TextView) findViewById(R.id.aviso_iptu);


         this.houseImage = (ImageView) findViewById(R.id.img_casa);

         // Set before execute because the task reads whatToDo both in the background step and
         // again in onPostExecute.
         this.whatToDo = GET_HOUSES;
         new GetMyHouse().execute();

     }

     /**
      * Runs when the agency dialog is confirmed. That dialog is only reachable from the buy
      * button, which toHouseLayout shows only after the house has loaded, so house is already set
      * when the purchase request is built.
      */
     public void onClick(String agencia){
         this.agencia = agencia;
         this.whatToDo = BUY_HOUSE;
         new GetMyHouse().execute();
     }

    // para mostrar todo o conteudo do layout
     private void toHouseLayout(){
         //1 colocando imagem da casa
         this.houseImage.setImageDrawable(this.house.getHouseDrawable(this.house.getImagem(), getTheContext()));

         // The warning panel appears only when the tax is above 100 and a warning text exists;
         // otherwise it keeps its visibility from the layout.
         if(house.getImposto() > 100 && house.getAvisoIptu() != null){
             this.layoutAvisoIptu.setVisibility(View.VISIBLE);
             this.avisoIptuTV.setText(house.getAvisoIptu());
         }
         //devendo iptu
         // The tax is rounded half-up to two decimals. For example, 12.345 shows as "$12.35" and
         // 100 shows as "$100.00".
         final String devendoIptu = "$" + BigDecimal.valueOf(house.getImposto()).setScale(2, BigDecimal.ROUND_HALF_UP);

         // The debt row is always shown, so a tax of zero appears as "$0.00".
         layoutDevendoIptu.setVisibility(View.VISIBLE);
         this.valorPagariptuTV.setText(devendoIptu);
         this.valorPagariptuTV.setPaintFlags(this.valorPagariptuTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

         //nome casa
         this.nameHouseTV.setText(this.house.getName());

         //valor da casa
         // The price uses the same two-decimal, half-up format as the tax.
         this.valueHouseTV.setText("$" + BigDecimal.valueOf(house.getValor()).setScale(2, BigDecimal.ROUND_HALF_UP));

         // The owner's full name goes on a button that opens that owner's profile through
         // onClickPolitic.
         final BasePolitic basePolitic = house.getOwner();
         this.donoHouseTV.setText(basePolitic.getFirstName() + " " + basePolitic.getLastName());
         this.donoHouseTV.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 HouseImobiliaria.this.onClickPolitic(basePolitic);
             }
         });
        //endereço da casa
         if(this.house.getStreet() != null) {
             // With a street set, the address walks up two parent sectors: the street's parent,
             // then that sector's parent. For example, it reads "Centro, Norte - São Paulo".
             // Without a street, only the state name is shown.
             BaseSectorsRunnings sectorTwo = this.house.getStreet().getBaseSectorFather();
             BaseSectorsRunnings sectorOne = sectorTwo.getBaseSectorFather();

             this.enderecoTV.setText(sectorTwo.getName() + ", " + sectorOne.getName() + " - " + this.house.getState().getName());
         }else{
             this.enderecoTV.setText(this.house.getState().getName());
         }
         this.descricaoCasaTV.setText(this.house.getDescricao());

         // The buy button is revealed only here, after all fields are filled, so a purchase cannot
         // start before the house is loaded.
         this.buyHouse.setVisibility(View.VISIBLE);
         this.buyHouse.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Owner and player ids are compared with equals. A match shows an alert instead
                 // of asking for an agency.
                 if(HouseImobiliaria.this.house.getOwner().get_id().equals(HouseImobiliaria.this.politicMe.get_id())){
                     MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                     Bundle bundle = new Bundle();
                     bundle.putString("message", "Você não pode comprar sua própria casa.");
                     messageAlertDialog.setArguments(bundle);
                     messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                 }else {
                     final ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                     Bundle bundle = new Bundle();
                     // The NUM_AGENCIA state makes the dialog ask for an agency number; the typed
                     // value comes back through onClick(String).
                     bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
                     bundle.putString("message", "Digite o número da sua agência bancária");
                     confirmValueDialog.setArguments(bundle);
                     confirmValueDialog.show(getSupportFragmentManager(), "confirmValueDialog");
                 }
             }
         });

     }

    /**
     * doInBackground performs the network call off the main thread and stores its result in the
     * activity's fields. onPostExecute runs on the UI thread and reads those fields, with whatToDo
     * selecting which result applies.
     */
    private class GetMyHouse extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... params){

            switch (whatToDo){
                case GET_HOUSES:
                    HouseImobiliaria.this.house = HttpMercado.getHouseImobiliaria(HouseImobiliaria.this.houseId);
                    break;
                case BUY_HOUSE:
                    HouseImobiliaria.this.responseId = HttpMercado.buyHouseImobiliaria(HouseImobiliaria.this.house, HouseImobiliaria.this.agencia);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void param){
            super.onPostExecute(param);
            // The layout is filled only when the fetched house is non-null and has a name.
            // Otherwise the screen keeps its empty state and the buy button stays hidden.
            if(whatToDo == GET_HOUSES && HouseImobiliaria.this.house != null && HouseImobiliaria.this.house.getName() != null){
                HouseImobiliaria.this.toHouseLayout();

            }
            if(whatToDo == BUY_HOUSE){
                // Reply codes: 2 means the purchase succeeded and the screen closes; 1, 3, 5 and 7
                // ask the user to restart the app; 6 means the chosen bank lacks the funds; 8
                // shows the code; 11 asks the user to contact the administrator; any other code
                // gives that same request with the code appended.
                if(responseId == 2){
                    PrintToast.print("Casa comprada com sucesso.", getTheContext());
                    HouseImobiliaria.this.finish();
                }else if(responseId == 1 || responseId == 3 || responseId == 5 || responseId == 7){
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                }else if(responseId == 6){
                    PrintToast.print("Você não possui dinheiro suficiente no banco selecionado.", getTheContext());
                }else if(responseId == 8){
                    PrintToast.print("Error: "+responseId, getTheContext());
                }else if(responseId == 11){
                    PrintToast.print("Error, entre em contato com o administrador", getTheContext());
                }else {
                    PrintToast.print("Error, entre em contato com o administrador "+responseId, getTheContext());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
           // The toolbar's up arrow acts like the back button.
           case android.R.id.home:
               onBackPressed();
               return true;
       }
        return super.onOptionsItemSelected(item);
    }
    private void onClickPolitic(BasePolitic basePolitic){
        // Without a connection an internet dialog is shown instead of opening the profile screen,
        // which receives the owner under the "profile" extra.
        if(!UtilsConnectivity.isConnected(this)){
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
        }else {
            Intent intent = new Intent(HouseImobiliaria.this, ProfileActivity.class);
            intent.putExtra("profile", basePolitic);
            startActivity(intent);
        }
    }

    /**
     * Gives the inner listener and task classes the activity as their Context for toasts and
     * drawables.
     */
    private Context getTheContext(){
        return HouseImobiliaria.this;
    }

    /**
     * Written by GetMyHouse on its worker thread and read back in onPostExecute.
     */
    private int whatToDo;
    private int responseId;
    /**
     * Closing the own-house alert needs no follow-up action, so this callback is empty.
     */
    public void confirmar() {}

}
