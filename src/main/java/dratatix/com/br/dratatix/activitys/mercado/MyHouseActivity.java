/*
 * Shows one house, loaded by the id in the "houseId" intent extra, and sends the owner's actions
 * on it to HttpMercado: renaming, selling or withdrawing a sale, transferring residence, renting,
 * charging rent, evicting the bank, paying IPTU and founding a company. Most actions take two
 * steps: a menu item or button stores an action code in whatToDo and opens a dialog, and the
 * dialog's callback stores the entered values in fields and starts a GetMyHouse task. The task
 * captures whatToDo when it is created, makes the matching HttpMercado call off the UI thread, and
 * in onPostExecute turns the returned status code into a toast. On success, code 2, most actions
 * reload the house and redraw it through toHouseLayout, while creating a company returns a result
 * to the caller and closes the screen.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.EmpresasDialog;
import dratatix.com.br.dratatix.dialogfragments.MudarNomeCasaDialog;
import dratatix.com.br.dratatix.dialogfragments.SellHouseDialog;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.fragmentMercado.MeusLotesFragment;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Implements the callback interfaces of the five dialogs it opens, so their results arrive through
 * the overridden methods below rather than as return values.
 */
public class MyHouseActivity extends AppCompatActivity implements
        SellHouseDialog.Callback, MudarNomeCasaDialog.Callback,
        ConfirmValueDialog.OnClickConfirmValue, ConfirmDialogFragment.OnClickConfirmValue,
        EmpresasDialog.OnCreateEmpresa{
    /**
     * Null until the first GET_HOUSES task finishes. It is written on the background thread by
     * GET_HOUSES and passed as-is to every other HttpMercado call.
     */
    private House house;
    /**
     * These fields hold the values entered in the dialogs between the callback that receives them
     * and the GetMyHouse task that sends them. agencia is shared by several actions and keeps the
     * last value entered.
     */
    private String valorHouse;
    private String agencia;
    private String descricaoCasa;
    private String houseId;
    /**
     * Code of the pending action, one of the constants below. It is set when a menu item or button
     * opens a dialog, and read once when the next GetMyHouse task is constructed.
     */
    private int whatToDo;
    /**
     * Set by onCreateOptionsMenu. It stays null until then, which toHouseLayout checks before
     * retitling the sell item.
     */
    private Menu menu;
    private String newHouseName;
    private BasePolitic politicMe;
    /**
     * Status code from the last HttpMercado call other than getMyHouse. 2 means success for every
     * action, and the other codes are read separately for each action in onPostExecute.
     */
    private int responseId;
    private int empresaType;
    private String nameCompany;

    /**
     * Action codes stored in whatToDo. Each selects exactly one HttpMercado call in
     * GetMyHouse.doInBackground and one branch in onPostExecute.
     */
    private final int GET_HOUSES = 0;
    private final int SELL_HOUSE = 1;
    private final int CHANGE_HOUSE_NAME = 2;
    private final int DOMICILIAR_SE = 3;
    private final int SET_TO_RENT = 4;
    private final int ASK_TO_PAY = 5;
    private final int DUMP_BANK = 6;
    private final int NO_SELL_HOUSE = 7;
    private final int PAY_IPTU = 8;
    private final int CREATE_COMPANY = 9;

    private TextView nameHouseTV;
    private TextView valueHouseTV;
    private TextView donoHouseTV;
    private TextView bancoTV;
    private TextView enderecoTV;
    private Button cobrarAluguelBT;
    private LinearLayout layoutBanco;
    private TextView valorAlguelTV;
    private Button despejarBancoBT;
    private LinearLayout layoutStatus;
    private TextView statusTV;
    private LinearLayout layoutDevendoIptu;
    private TextView valorPagariptuTV;
    private ImageView houseImage;
    private LinearLayout layoutAvisoIptu;
    private TextView avisoIptuTV;

    private static final String TAG = "MyHouseAct";
    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Minha Casa");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        politicMe = aplicacao.getPoliticMe();
        // Used by every GET_HOUSES request, including the reload that follows each successful
        // action.
        houseId = getIntent().getStringExtra("houseId");

        nameHouseTV = findViewById(R.id.nome_casa);
        valueHouseTV = findViewById(R.id.valor_casa);
        donoHouseTV = findViewById(R.id.dono_casa);
        bancoTV = findViewById(R.id.banco_house);
        enderecoTV = findViewById(R.id.endereco_casa);
        cobrarAluguelBT = findViewById(R.id.cobrar_aluguel_banco);
        layoutBanco = findViewById(R.id.layout_banco_casa);
        valorAlguelTV = findViewById(R.id.valor_casa_aluguel);
        despejarBancoBT = findViewById(R.id.despejar_banco);
        layoutStatus = findViewById(R.id.layout_status);
        statusTV = findViewById(R.id.status_casa);
        layoutDevendoIptu = findViewById(R.id.layout_devendo_iptu);
        valorPagariptuTV = findViewById(R.id.valor_devendo_iptu);
        layoutAvisoIptu = findViewById(R.id.layout_aviso_governador);
        avisoIptuTV = findViewById(R.id.aviso_iptu);
        houseImage = findViewById(R.id.img_casa);

        // The first load is started last, after every view is bound, because its onPostExecute
        // calls toHouseLayout, which writes into those views.
        whatToDo = GET_HOUSES;
        new GetMyHouse().execute();


    }

    @Override
    public void mudarNomeCasa(String agencia, String newHouseName) {
        this.agencia = agencia;
        this.newHouseName = newHouseName;
        whatToDo = CHANGE_HOUSE_NAME;
        new GetMyHouse().execute();
    }

    @Override
    public void venderCasa(String descricaoCasa, String valorHouse, String agencia) {
        this.valorHouse = valorHouse;
        this.descricaoCasa = descricaoCasa;
        this.agencia = agencia;
        whatToDo = SELL_HOUSE;
        new GetMyHouse().execute();
    }

    @Override
    public void onClick(String agencia) {
        this.agencia = agencia;
        if (whatToDo == ASK_TO_PAY) {
            setBankButtonsEnabled(false);
        }
        new GetMyHouse().execute();
    }

    @Override
    public void onClick(int value) {
        if (whatToDo == DUMP_BANK) {
            setBankButtonsEnabled(false);
        }
        new GetMyHouse().execute();
    }

    @Override
    public void createEmpresa(int tipoEmpresa, String agencia, String nameCompany) {
        // Checks the loaded house before storing anything. With no house yet, or any tax owed
        // (imposto above 0), it only shows a toast and leaves whatToDo unchanged, so no request
        // runs.
        if (house == null){
            PrintToast.print("Carregando casa...", getTheContext());
        }else if (house.getImposto() > 0){
            PrintToast.print("Lote possui impostos a pagar. Por favor, regularize as dividas antes de abrir uma empresa no local.", getTheContext());
        }else {
            this.agencia = agencia;
            this.empresaType = tipoEmpresa;
            this.nameCompany = nameCompany;
            whatToDo = CREATE_COMPANY;
            new GetMyHouse().execute();
        }

    }

    /**
     * Redraws the whole screen from house. onPostExecute calls it only after a GET_HOUSES load
     * with a non-null house and name, so house is not null here. Each reload also rebinds the
     * owner and bank-button listeners.
     */
    private void toHouseLayout(){
        houseImage.setImageDrawable(house.getHouseDrawable(house.getImagem(), getTheContext()));
        // Rounded half-up to two places. An imposto of 12.345 becomes 12.35 and shows as "$12.35",
        // and an imposto of 5 shows as "$5.00".
        String valorIptu = "$"+ BigDecimal.valueOf(house.getImposto()).setScale(2, BigDecimal.ROUND_HALF_UP);
        valorPagariptuTV.setText(valorIptu);
        valorPagariptuTV.setPaintFlags(valorPagariptuTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The warning is shown only when the owed tax exceeds 30. Otherwise it is hidden.
        if(house.getImposto() > 30){
            layoutAvisoIptu.setVisibility(View.VISIBLE);
            avisoIptuTV.setText(house.getAvisoIptu());
        }else{
            layoutAvisoIptu.setVisibility(View.GONE);
        }

        nameHouseTV.setText(house.getName());
        // The house value uses the same rounding as the tax. A valor of 1500 shows as "$1500.00".
        String value = "$" + BigDecimal.valueOf(house.getValor()).setScale(2, BigDecimal.ROUND_HALF_UP);
        valueHouseTV.setText(value);

        // Declared final so the anonymous listener can capture it. A tap opens this owner's
        // profile through onClickPolitic.
        final BasePolitic owner = house.getOwner();
        String fullName = owner.getFirstName() +
                " " + owner.getLastName();
        donoHouseTV.setText(fullName);
        donoHouseTV.setPaintFlags(donoHouseTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        donoHouseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(owner);
            }
        });

        // Unlike the tax and the value, the rent is concatenated as returned, with no rounding or
        // fixed scale.
        final String valorAlguel = "$ " + house.getAlguel();

        valorAlguelTV.setText(valorAlguel);
        // The bank section shows only when a bank is attached. Both bank actions are offered only
        // once the contract time has passed the current device time.
        if(house.getBank() != null){
            layoutBanco.setVisibility(View.VISIBLE);
            final Bank bank = house.getBank();
            String namebank = bank.getName() + " ("+bank.getAgencia()+")";
            bancoTV.setText(namebank);
            //Contrato Vencido e pode cobrar aluguel
            if(Calendar.getInstance().getTimeInMillis() > house.getContrato().getTimeInMillis()){
                cobrarAluguelBT.setVisibility(View.VISIBLE);
                cobrarAluguelBT.setEnabled(true);
                cobrarAluguelBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons are disabled once the dialog is confirmed (onClick), so a
                        // second tap cannot queue another request while this one is pending.
                        whatToDo = ASK_TO_PAY;
                        // The "state" argument tells ConfirmValueDialog which prompt to show, here
                        // COBRAR_ALUGUEL. The confirmation returns through a callback that sends
                        // the ASK_TO_PAY request.
                        ConfirmValueDialog cvd = new ConfirmValueDialog();
                        Bundle arguments = new Bundle();
                        arguments.putString("message", "Cobrar alguel de "+valorAlguel+" ?");
                        arguments.putInt("state", ConfirmValueDialog.COBRAR_ALUGUEL);
                        cvd.setArguments(arguments);
                        cvd.show(getSupportFragmentManager(), "confirmDialog");

                    }
                });
                despejarBancoBT.setVisibility(View.VISIBLE);
                despejarBancoBT.setEnabled(true);
                despejarBancoBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The int value 1 in the arguments is not read when the result returns, so
                        // whatToDo is what makes the request DUMP_BANK.
                        whatToDo = DUMP_BANK;

                        Bundle arguments = new Bundle();
                        arguments.putInt("value", 1);
                        ConfirmDialogFragment cdf = new ConfirmDialogFragment();
                        cdf.setArguments(arguments);
                        cdf.show(getSupportFragmentManager(), "confirmDialog");

                    }
                });

            }
        }else{
            // With no bank, both bank actions are disabled and hidden together with the bank
            // section, so a reload after a successful eviction removes them.
            setBankButtonsEnabled(false);
            despejarBancoBT.setVisibility(View.GONE);
            cobrarAluguelBT.setVisibility(View.GONE);
            layoutBanco.setVisibility(View.GONE);
        }

        // The third item in R.menu.my_house is the sell toggle whose title is switched below.
        // Reordering the menu resource would retitle the wrong item. The house can load before
        // onCreateOptionsMenu stores the menu, which then titles the item itself.
        MenuItem menuItem = menu != null ? menu.getItem(2) : null;

        if(house.isStatus()){
            statusTV.setText("À venda");
            if (menuItem != null) menuItem.setTitle("Retirar Venda");

        }else{
            statusTV.setText("Não está à venda");
            if (menuItem != null) menuItem.setTitle("Vender Casa");
        }

        // With a street, the address walks up the sector tree: the street's father is the
        // neighbourhood and its father the city, giving "street, neighbourhood, city - state".
        // Without a street only the state name is shown.
        String enderecoTxt;
        if(house.getStreet() != null){
            BaseSectorsRunnings bairro = house.getStreet().getBaseSectorFather();
            BaseSectorsRunnings cidade = bairro.getBaseSectorFather();
            enderecoTxt = house.getStreet().getName() + ", " + bairro.getName() + ", " +
                    cidade.getName() + " - " + house.getState().getName();
        }else{
            enderecoTxt = house.getState().getName();
        }

        enderecoTV.setText(enderecoTxt);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.menu = menu;
        // Inflates R.menu.my_house into the menu stored just above. If the house has already
        // loaded, item 2 is titled here, because toHouseLayout found no menu to retitle.
        getMenuInflater().inflate(R.menu.my_house, menu);
        if (house != null)
            menu.getItem(2).setTitle(house.isStatus() ? "Retirar Venda" : "Vender Casa");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }
        else if(id == R.id.change_house_name) {
            MudarNomeCasaDialog mudarNomeCasaDialog = new MudarNomeCasaDialog();
            mudarNomeCasaDialog.show(getSupportFragmentManager(), "mudarNomeCasa");
        }else if(id == R.id.vender_casa_item_menu){
            // Without a loaded house the sell item does nothing. A house already for sale is
            // withdrawn after a ConfirmDialogFragment (NO_SELL_HOUSE). Otherwise SellHouseDialog
            // opens and replies through venderCasa.
            if(house != null){
                Log.d(TAG, "NEGATIVADO "+politicMe.getNumeroDeDividas());
                if(house.isStatus()){
                    whatToDo = NO_SELL_HOUSE;
                    ConfirmDialogFragment cdf = new ConfirmDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("value", 1);
                    cdf.setArguments(arguments);
                    cdf.show(getSupportFragmentManager(), "confirmDialog");
                }else {
                    SellHouseDialog sellHouseDialog = new SellHouseDialog();
                    sellHouseDialog.show(getSupportFragmentManager(), "sellHouse");
                }
            }

        }else if(id == R.id.domiciliarse_item_menu){
            // Unlike rent and IPTU, this path does not check for a loaded house before opening the
            // dialog. The agency typed in the dialog reaches domiciliarse through onClick(String).
            whatToDo = DOMICILIAR_SE;
            ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
            Bundle arguments = new Bundle();
            arguments.putString("message", "Transferir moradia custa 20 moedas que serão pagas para o Governo Estadual.");
            arguments.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
            confirmValueDialog.setArguments(arguments);
            confirmValueDialog.show(getSupportFragmentManager(), "confirmValue");

        }else if(id == R.id.rent_house){
            if(house == null){
                PrintToast.print("Carregando casa...", getTheContext());
                return true;
            }else if(house.getStatusAluguel() == 2){
                PrintToast.print("Casa já está alugada.", getTheContext());
                return true;
            }else{
                whatToDo = SET_TO_RENT;
                ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                Bundle arguments = new Bundle();
                arguments.putInt("state", ConfirmValueDialog.ALUGAR_TERRENO);
                arguments.putString("message", "Valor do Aluguel");
                confirmValueDialog.setArguments(arguments);
                confirmValueDialog.show(getSupportFragmentManager(), "confirmValueDialog");
            }
        }else if(id == R.id.pagar_iptu_item_menu){
            if(house == null){
                PrintToast.print("Carregando casa...", getTheContext());
                return true;
            }else if(house.getImposto() == 0){
                PrintToast.print("Não há dividas no momento.", getTheContext());
                return true;
            }else{
                whatToDo = PAY_IPTU;
                ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                Bundle arguments = new Bundle();
                arguments.putInt("state", ConfirmValueDialog.PAGAR_IPTU);
                arguments.putString("message", "Número da sua agência");
                confirmValueDialog.setArguments(arguments);
                confirmValueDialog.show(getSupportFragmentManager(), "confirmValueDialog");
            }

        }else if( id == R.id.contruir_empresas){
            // The tax and loading checks for a new company run later, in createEmpresa, when the
            // dialog returns its choice.
            EmpresasDialog empresasDialog = new EmpresasDialog();
            empresasDialog.show(getSupportFragmentManager(), "construirEmpresa");
        }

        return super.onOptionsItemSelected(item);
    }

    private void onClickPolitic(BasePolitic basePolitic){
        Intent intentPolitcAct = new Intent(getTheContext(), ProfileActivity.class);
        // putExtra accepts the owner only as a Serializable or Parcelable object. ProfileActivity
        // reads it back under the "profile" key.
        intentPolitcAct.putExtra("profile", basePolitic);
        startActivity(intentPolitcAct);
    }
    /**
     * Returns the activity itself. The anonymous listeners and the inner task use it, because
     * there this would refer to another object.
     */
    private Context getTheContext(){
        return this;
    }

    // Enables or disables both bank actions, evict bank and charge rent, together.
    private void setBankButtonsEnabled(boolean enabled){
        despejarBancoBT.setEnabled(enabled);
        cobrarAluguelBT.setEnabled(enabled);
    }

    /**
     * One task instance serves a single request. Success handlers start a fresh GET_HOUSES
     * instance to reload, because an AsyncTask can only be executed once.
     */
    private class GetMyHouse extends AsyncTask<Void, Void, Void> {
        private final int action = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            // Every request runs through this one task, and the task uses the whatToDo value
            // captured when it was created. Callers must therefore set whatToDo before creating
            // the task.
            switch (action){
                case GET_HOUSES:
                    // A null result leaves the screen unchanged, because onPostExecute draws only
                    // a non-null house that has a name.
                    house = HttpMercado.getMyHouse(houseId);
                    break;
                case CHANGE_HOUSE_NAME:
                    responseId = HttpMercado.changeHouseName(house, agencia, newHouseName);
                    break;
                case SELL_HOUSE:
                    responseId = HttpMercado.sellHouse(house, valorHouse, descricaoCasa, agencia);
                    break;
                case DOMICILIAR_SE:
                    responseId = HttpMercado.domiciliarse(house, agencia);
                    break;
                case ASK_TO_PAY:
                    responseId = HttpMercado.cobrarAluguel(house, agencia);
                    break;
                case SET_TO_RENT:
                    responseId = HttpMercado.setHouseToRent(house, agencia);
                    break;
                case DUMP_BANK:
                    responseId = HttpMercado.despejarBanco(house);
                    break;
                case NO_SELL_HOUSE:
                    responseId = HttpMercado.noSellHouse(house);
                    break;
                case PAY_IPTU:
                    responseId = HttpMercado.payIPTU(house, agencia);
                    break;
                case CREATE_COMPANY:
                    responseId = HttpMercado.createCompany(house, empresaType, agencia, nameCompany);
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A failed load, with a null house or name, matches none of the branches below, so no
            // message is shown.
            if(action == GET_HOUSES && house != null && house.getName() != null){
                toHouseLayout();
            }

            else if(action == CHANGE_HOUSE_NAME){
                // Codes mean different things for each action. 4 is insufficient wallet funds
                // here, a wrong agency for DOMICILIAR_SE and a missing bank account for PAY_IPTU.
                // Codes not listed in these first four branches show no message.
                if(responseId == 2){
                    PrintToast.print("Nome modificado com sucesso.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if (responseId == 1 || responseId == 3 || responseId == 5 || responseId == 7){
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                }else if (responseId == 4 || responseId == 18){
                    PrintToast.print("Você não possui dinheiro suficiente na carteira.", getTheContext());

                }else if(responseId == 8){
                    PrintToast.print("Error: "+responseId, getTheContext());
                }else if (responseId == 11){
                    PrintToast.print("Error, entre em contato com o administrador", getTheContext());
                }
            }
            else if (action == DOMICILIAR_SE){
                if(responseId == 2){
                    PrintToast.print("Endereço modificado com sucesso.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if(responseId == 1 || responseId == 3 || responseId == 5 || responseId == 7 || responseId == 8 || responseId == 10){
                    PrintToast.print("Error: " + responseId, getTheContext());
                }else if(responseId == 4){
                    PrintToast.print("Agência Incorreta!.", getTheContext());

                }else if(responseId == 6){
                    PrintToast.print("Você não possui dinheiro suficiente na sua conta!.", getTheContext());
                }
            }
            else if(action == SELL_HOUSE){
                if(responseId == 2){
                    PrintToast.print("Sua casa foi colocada à venda.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if(responseId == 1){
                    PrintToast.print("Erro: "+responseId, getTheContext());
                }else if(responseId == 4){
                    PrintToast.print("Sua casa já está a venda.", getTheContext());
                }else if(responseId == 101){
                    PrintToast.print("Você não pode vender sua casa enquanto estiver negativado", getTheContext());
                }
            }else if(action == SET_TO_RENT){
                if(responseId == 2){
                    PrintToast.print("Sua casa agora está disponível para aluguel.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if(responseId == 0 || responseId == 3){
                    PrintToast.print("Erro: " + responseId, getTheContext());
                }else if(responseId == 4){
                    PrintToast.print("Sua casa já está disponível para aluguel.: "+responseId, getTheContext());
                }
            }else if(action == ASK_TO_PAY){
                // Any result other than 2 re-enables both bank buttons. On success they stay
                // disabled until the reload's toHouseLayout runs, which enables them only while
                // the contract is still past due.
                if(responseId != 2){
                    setBankButtonsEnabled(true);
                }
                if(responseId == 2){
                    PrintToast.print("Alguel cobrado com sucesso.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if(responseId == 12){
                    PrintToast.print("O banco se encontra com problemas de caixa e por isso não poderá lhe pagar momentaneamente. ", getTheContext());
                }else if(responseId == 6){
                    PrintToast.print("O banco se encontra com problemas de caixa e por isso não poderá lhe pagar momentaneamente. ", getTheContext());
                }else{
                    PrintToast.print("Error: "+responseId, getTheContext());

                }
            }else if(action == DUMP_BANK){

                // Any failure shows the raw code and re-enables the bank buttons, so the owner can
                // try the eviction again.
                if(responseId == 2){
                    PrintToast.print("Banco despejado com sucesso!", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();

                }else{
                    PrintToast.print("Error: "+responseId, getTheContext());
                    setBankButtonsEnabled(true);

                }
            }else if(action == NO_SELL_HOUSE){
                if(responseId == 2){
                    PrintToast.print("Casa retirada da imobiliária!", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else{
                    PrintToast.print("Error: "+responseId, getTheContext());

                }
            }else if(action == PAY_IPTU){

                // Each known failure code has its own message. Any other code falls to the generic
                // "Error:" toast, so every result shows some message here.
                if(responseId == 2){
                    PrintToast.print("IPTU pago com sucesso.", getTheContext());
                    whatToDo = GET_HOUSES;
                    new GetMyHouse().execute();
                }else if(responseId == 10){
                    PrintToast.print("Casa não encontrada. ", getTheContext());
                }else if (responseId == 4){
                    PrintToast.print("Conta de banco não encontrada. ", getTheContext());
                }else if (responseId == 6){
                    PrintToast.print("Você não possui moedas suficientes para completar a transação. ", getTheContext());
                }else if (responseId == 12){
                    PrintToast.print("Casa está em dia com o Estado. ", getTheContext());
                }else
                {
                    PrintToast.print("Error: "+responseId, getTheContext());

                }
            }else if(action == CREATE_COMPANY){
                // Unlike the other actions, success does not reload the house. The activity
                // returns REFRESH_HOUSES to its caller and closes.
                switch (responseId){
                    // setResult uses MeusLotesFragment.REFRESH_HOUSES as the result code, with an
                    // empty intent, before finish() closes the screen. The fragment that started
                    // this activity is expected to reload its houses on that code.
                    case 2:
                        PrintToast.print("Empresa criada.", getTheContext());
                        Intent intent = new Intent();
                        setResult(MeusLotesFragment.REFRESH_HOUSES, intent);
                        finish();
                        break;
                    case 0:
                        PrintToast.print("Feche e abra o aplicativo novamente", getTheContext());
                        break;
                    case 4:
                        PrintToast.print("Erro! Verifique se o número da agência está correto.", getTheContext());
                        break;
                    case 6:
                        PrintToast.print("Banco está falido. Entre em contato com o dono deste banco para mais detalhes.", getTheContext());
                        break;
                    case 8:
                        PrintToast.print("Você não possui dinheiro suficiente para abrir esta empresa.", getTheContext());
                        break;
                    default:
                        PrintToast.print("Error "+responseId, getTheContext());
                }

            }
        }
    }

}
