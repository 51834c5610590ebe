/*
 * Shows one house auction and lets the logged-in user bid on it over a Socket.IO connection. On
 * each resume it registers two socket listeners and emits "getLeilao"; the reply fills the house
 * and the views, starts a countdown thread and wires the bid button. A bid passes local checks and
 * a confirm dialog, then onClick emits "oferta", and the server's "upleilao" events update the
 * last offer or show an error dialog. Balance lookup and key claim run as GetLeilao background
 * tasks. The fields house, now, saldo, whatToDo and deiUmLance are shared across the socket
 * thread, the countdown thread and the UI thread.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterUltimasOfertas;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.MessageAlertDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.MercadoUtils;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseLeilaoActivity extends AppCompatActivity implements ConfirmDialogFragment.OnClickConfirmValue, MessageAlertDialog.CallBack {

    /**
     * Replaced on each "getLeilao" reply, on the socket thread; every view update and click check
     * reads it afterwards, so it stays null until the first reply.
     */
    private House house;
    private ImageView houseImage;
    private TextView houseNameTV, stateHouseTV, proprietarioTV, dividasHouseTV, dataLanceTV, valorLanceTV;
    private TextView compradorTV, fimLeilaoTV, meuSaldoTV, darLanceTV, pegarChaveTV;
    private RecyclerView recyclerViewLastOffers;

    /**
     * The socket is read once, at construction; when it is null, onResume and onPause only fetch
     * it again, so the listeners are registered on a later resume.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private Socket socket = aplicacao.getSocket();
    /**
     * Milliseconds written by the getLeilao reply, by the countdown thread on each tick (first
     * time left to the end, then time since the last offer) and by the bid click handler, which
     * also reads it in its checks.
     */
    private long now = 0;
    /**
     * True between onResume and onPause; the countdown thread loops while it holds, and
     * lanceListener drops events while it is false.
     */
    private boolean activityWork = false;
    /**
     * Tells GetLeilao which request to run. It is read when the task is created, so a later
     * assignment does not change what an already queued task does.
     */
    private final int GET_SALDO = 0, PEGAR_CHAVE = 1;

    private BasePolitic politicMe;
    private String houseId;
    private int whatToDo;
    /**
     * Balance loaded by a GET_SALDO task; it stays 0 until the first task finishes, so the balance
     * check in the bid handler rejects every bid before then.
     */
    private double saldo;
    private AppCompatActivity mActivity;
    /**
     * Built once per activity during field initialization, so onResume and onPause pass the same
     * listener objects to on and off.
     */
    private final Emitter.Listener leilaoListener = getLeilaoListener(), lanceListener = getLeilaoLance();

    @Override
    protected void onResume() {
        super.onResume();
        activityWork = true;
        if(socket != null) {
            // once makes the auction reply handled a single time per resume, while bid updates
            // keep arriving through on until onPause.
            socket.once("getLeilao", leilaoListener);
            socket.on("upleilao", lanceListener);
        }else
            socket = Aplicacao.getInstance().getSocket();

        // Asks the server for the auction once its listener is on (asked in onCreate, before it, a
        // quick reply was lost). The reply arrives as the "getLeilao" event and is handled by
        // getLeilaoListener.
        JSONObject data = new JSONObject();

        try {
            // The request carries the house id from the intent and the user's session token.
            data.put("h_id", houseId);
            data.put("token", politicMe.getSession());
            if(socket != null)
                socket.emit("getLeilao", data);
            else
                socket = aplicacao.getSocket();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityWork = false;
        if(socket != null) {
            // the same instances that onResume added, so that they do not pile up on each resume
            socket.off("getLeilao", leilaoListener);
            socket.off("upleilao", lanceListener);
        }else
            socket = Aplicacao.getInstance().getSocket();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only binds views and reads inputs; no data is loaded here, since the socket request
        // waits for onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_leilao);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mActivity = this;

        // Stays null if the intent has no "houseId" extra, and is then sent as such in every
        // request.
        houseId = getIntent().getStringExtra("houseId"); // Recebe a casa que foi clicada

        //pega o usuario da aplicacao.
        this.politicMe = aplicacao.getPoliticMe();

        // Kept as fields because the socket listeners, the countdown thread and the async task
        // update them later.
        houseImage = findViewById(R.id.image_house);
        houseNameTV = findViewById(R.id.house_name);
        proprietarioTV = findViewById(R.id.proprietario);
        stateHouseTV = findViewById(R.id.state_name);
        dividasHouseTV = findViewById(R.id.divida_house);
        dataLanceTV = findViewById(R.id.ultimo_lance_data);
        valorLanceTV = findViewById(R.id.valor);
        compradorTV = findViewById(R.id.atual_comprador);
        fimLeilaoTV = findViewById(R.id.termino_leilao);
        meuSaldoTV = findViewById(R.id.meu_saldo);
        darLanceTV = findViewById(R.id.dar_lance);
        pegarChaveTV = findViewById(R.id.pegar_chave);
        recyclerViewLastOffers = findViewById(R.id.recycler_view_offers);

    }

    /**
     * Handles each "upleilao" event: after an own bid it shows an error for a failing response
     * code, and otherwise it copies the offer date, bidder and value into the house and the views,
     * then reloads the balance.
     */
    private Emitter.Listener getLeilaoLance(){
        return new Emitter.Listener() {
            @Override
            public void call(final Object... args) {

                // Logs the raw event arguments before any check, even when the event is then
                // dropped.
                Log.d(TAG, Arrays.toString(args));

                // Events that arrive while paused, or before onCreate set mActivity, are ignored.
                if(mActivity == null || !activityWork)return;

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The status code is taken from the payload; 100 is the only value
                            // treated as success.
                            int response = Utils.getResponseId(args[0].toString());
                            // Errors are only reported after this device sent a bid (deiUmLance);
                            // a non-100 code without a pending bid falls through and the payload
                            // is parsed as an update, e.g. code 10 after an own bid shows the
                            // low-balance message.
                            if(response != 100 && deiUmLance) { // significa que deu erro
                                MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                Bundle bundle = new Bundle();
                                switch (response){
                                    case 4:
                                        bundle.putString("message", "Casa não está mais disponível para fazer mais lances!");
                                        break;
                                    case 8:
                                        bundle.putString("message", "Você não é cliente deste banco. Para realizar uma oferta primeiro crie uma conta no banco responsável pelo leilão.");
                                        break;
                                    case 10:
                                        bundle.putString("message", "Saldo insuficiente no banco.");
                                        break;
                                    case 0:
                                        bundle.putString("message", "Reinicie o Aplicativo");
                                        break;
                                    default:
                                        bundle.putString("message", "Error: " + response);
                                }
                                messageAlertDialog.setArguments(bundle);
                                messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                // Clears the pending-bid flag and re-enables the button that the
                                // click handler disabled, so the user can try again.
                                deiUmLance = false;
                                darLanceTV.setEnabled(true); // habilita o botao novamente
                                return;
                            }
                            // Any accepted or unrelated event also ends the pending bid.
                            deiUmLance = false;
                            darLanceTV.setEnabled(true); // habilita o botao novamente

                            // Each field is optional; a missing or JSON-null key leaves the
                            // matching house value and view unchanged.
                            JSONObject data = new JSONObject(String.valueOf(args[0]));
                            /* data da oferta */
                            if(!data.isNull("d_off")){
                                DateHelper dateHelper = DateHelper.getInstance();
                                Calendar ultimaOfertaDate = Calendar.getInstance();
                                // DateHelper turns the server date string into epoch milliseconds,
                                // which the 2-second check and the elapsed-time counter measure
                                // from.
                                ultimaOfertaDate.setTimeInMillis(dateHelper.getMilleSeconds(data.getString("d_off")));
                                house.setUltimaOfertaDate(ultimaOfertaDate);
                            }
                            /* Usuario que fez a oferta */
                            if (!data.isNull("u_lei")) {
                                BasePolitic user = SectorsUtils.createSectorPolitic(data.getJSONObject("u_lei"), getTheContext());

                                // The success toast appears only when the bidder's id equals the
                                // logged-in user's id, so bids from others update the views
                                // silently.
                                if(user.get_id().equals(politicMe.get_id())) // verifica se o lance foi realizado pelo usuario logado
                                    PrintToast.print("Lance realizado com sucesso!", getTheContext());

                                house.setUserUltimaOferta(user);
                                String last = user.getFirstName() + " " + user.getLastName();
                                compradorTV.setText(last);
                            }
                            /* Valor da nova oferta */
                            if (!data.isNull("v_lei")) {
                                house.setValorLeilao(data.getDouble("v_lei"));
                                String s = "$" + house.getValorLeilao();
                                valorLanceTV.setText(s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after a parsed update and also after a JSONException, so the
                        // balance is reloaded for every event not caught by the error branch.
                        whatToDo = GET_SALDO; // pega o saldo novo
                        new GetLeilao().execute();
                    }
                });
            }
        };
    }

    /**
     * Handles the "getLeilao" reply: parses the house, starts a balance load, then on the UI
     * thread fills the views, starts the countdown and sets the click handlers.
     */
    private Emitter.Listener getLeilaoListener(){
        return new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                // Runs on the socket thread; a null result from MercadoUtils.toHouse stops here
                // with no view change.
                house = MercadoUtils.toHouse(args[0].toString());
                if(house == null)return;

                whatToDo = GET_SALDO; // pega o saldo
                // The balance load is started before the views are filled, so it runs in parallel
                // with the UI update below.
                new GetLeilao().execute();

                // getTheActivity is used because inside the anonymous listener this would be the
                // listener, not the activity.
                getTheActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle(house.getBankDivida().getName());
                        }
                        houseImage.setImageDrawable(house.getHouseDrawable(house.getImagem(), getTheContext()));
                        houseNameTV.setText(house.getName());
                        stateHouseTV.setText(house.getState().getName());
                        // The tax is rounded to two decimals with HALF_DOWN, e.g. 12.345 shows as
                        // $12.34 and 12.346 as $12.35.
                        String dividas = "$" + BigDecimal.valueOf(house.getImposto()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        dividasHouseTV.setText(dividas);
                        String v = "$" + house.getValorLeilao();
                        valorLanceTV.setText(v);
                        // The last bidder's name is only read when the auction value is above 100;
                        // otherwise the placeholder text is shown.
                        if(house.getValorLeilao() > 100) {
                            BasePolitic p = house.getUserUltimaOferta();
                            String last = p.getFirstName() + " " + p.getLastName();
                            compradorTV.setText(last);
                        }else {
                            compradorTV.setText("Quem da Mais?");
                        }
                        // The offer list is reversed in place and its first entry removed before
                        // display, e.g. [A, B, C] becomes [C, B, A] and the adapter gets [B, A];
                        // with one entry or none the list is left empty of an adapter.
                        if (house.getListUsersOffers() != null && house.getListUsersOffers().size() > 1) {
                            List<BasePolitic> basePolitics = house.getListUsersOffers();
                            Collections.reverse(basePolitics);
                            basePolitics.remove(0);
                            AdapterUltimasOfertas adapterUltimasOfertas = new AdapterUltimasOfertas(basePolitics, getTheContext(), getOnClickPolitic(), house.getValorLeilao());

                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

                            recyclerViewLastOffers.setItemAnimator(itemAnimator);
                            recyclerViewLastOffers.setLayoutManager(layoutManager);
                            recyclerViewLastOffers.setAdapter(adapterUltimasOfertas);
                        }
                        BasePolitic proprietario = house.getOwner();
                        String owner = proprietario.getFirstName() + " " + proprietario.getLastName();
                        proprietarioTV.setText(owner);

                        // A new countdown thread starts for each reply; it stops once activityWork
                        // turns false.
                        ContagemFimLeilao contagemFimLeilao = new ContagemFimLeilao();
                        contagemFimLeilao.start();

                        // Time left in milliseconds; a negative value means the end time has
                        // passed.
                        now = house.getFimLeilao().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        if( now < 0L){ // significa que o leilao finalizou
                            fimLeilaoTV.setText("Leilão Encerrado");
                            BasePolitic comprador = house.getUserUltimaOferta();
                            // The key button is shown only when the auction has ended and its last
                            // bidder is the logged-in user.
                            if(comprador != null && comprador.get_id().equals(politicMe.get_id())){ // verifica se quem venceu o leilao foi eu
                                pegarChaveTV.setVisibility(View.VISIBLE);
                                pegarChaveTV.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        whatToDo = PEGAR_CHAVE;
                                        new GetLeilao().execute();
                                    }
                                });
                            }
                        }
                        // The checks run in order: own house, own top bid, auction ended, balance,
                        // 2-second wait; each failure shows a dialog and re-enables the button,
                        // and passing all of them opens the confirm dialog.
                        darLanceTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                darLanceTV.setEnabled(false); // desabilita botao
                                if(house.getOwner().get_id().equals(politicMe.get_id())){ // usuario logado e o dono da casa
                                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Você não pode da lance na sua própria casa.");
                                    messageAlertDialog.setArguments(bundle);
                                    messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                    darLanceTV.setEnabled(true);
                                    return;
                                }
                                // Only when the value is above 100 is the last bidder compared,
                                // matching the rule used for the name above.
                                if(house.getValorLeilao() > 100 && house.getUserUltimaOferta().get_id().equals(politicMe.get_id())){ // usuario logado tentando aumentar em cima de seu lance
                                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Você não pode aumentar em cima do seu próprio lance.");
                                    messageAlertDialog.setArguments(bundle);
                                    messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                    darLanceTV.setEnabled(true);
                                    return;
                                }
                                // This reads the shared field, whose value depends on which of the
                                // writers listed at its declaration ran last.
                                if(now <= 0L) { // significa que o leilao acabou
                                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Leilão foi finalizado.");
                                    messageAlertDialog.setArguments(bundle);
                                    messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                    darLanceTV.setEnabled(true);
                                    return;
                                }

                                // A bid always raises the value by 10, so the balance must cover
                                // value plus 10, e.g. value 150 with balance 155 gives 160 > 155
                                // and is rejected.
                                if((house.getValorLeilao() + 10) > saldo){ // saldo insufuciente
                                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Você não tem moedas suficientes para continuar nesse leilão.");
                                    messageAlertDialog.setArguments(bundle);
                                    messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                    darLanceTV.setEnabled(true);
                                    return;
                                }

                                Calendar ultimaOfertaDate = house.getUltimaOfertaDate();
                                Calendar now = Calendar.getInstance();
                                HouseLeilaoActivity.this.now = now.getTimeInMillis() - ultimaOfertaDate.getTimeInMillis();
                                // Integer division: 1999 ms since the last offer gives 1 and is
                                // blocked, while 2000 ms gives 2 and passes.
                                if(((HouseLeilaoActivity.this.now / 1000)) < 2){ // verifica se ouve uma nova oferta nos ultimos 2 segundos
                                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message", "Você precisa esperar até 2 segundos para da um novo lance.");
                                    messageAlertDialog.setArguments(bundle);
                                    messageAlertDialog.show(getSupportFragmentManager(), "messageAlert");
                                    darLanceTV.setEnabled(true);
                                    return;
                                }
                                // The activity implements
                                // ConfirmDialogFragment.OnClickConfirmValue, whose onClick below
                                // sends the bid.
                                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("value", 0); // o valor nao e utilizado
                                confirmDialogFragment.setArguments(bundle);
                                confirmDialogFragment.show(getSupportFragmentManager(), "ConfirmDialog");
                            }
                        });
                    }
                });
            }
        };
    }

    @Override
    public void confirmar() {}

    @Override
    public void onClick(int value) {
        JSONObject data = new JSONObject();
        try {
            data.put("h_id", houseId);
            data.put("token", politicMe.getSession());
            data.put("v", house.getValorLeilao() + 10);
            socket.emit("oferta", data);
            // Set after the emit so the next "upleilao" event is treated as the answer to this
            // bid; on a JSONException it stays unchanged.
            deiUmLance = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts both countdown texts to the UI thread; nothing happens if mActivity is null.
     */
    private void changeActivity(final String time1, final String time2){
        if(mActivity != null)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fimLeilaoTV.setText(time1);
                    dataLanceTV.setText(time2);
                }
            });
    }

    /**
     * Every 500 ms, while activityWork is true, formats the time left to the end and the time
     * since the last offer as HH:MM:SS and shows both.
     */
    private class ContagemFimLeilao extends Thread{
        @Override
        public void run() {
            super.run();
            while (activityWork){
                // Uses the house held at this tick, so a newer "getLeilao" reply changes what the
                // running thread measures.
                now = house.getFimLeilao().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                if( now < 0L){
                    // this thread is not the UI thread
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fimLeilaoTV.setText("Leilão Encerrado");
                        }
                    });
                }else{
                    String horas = "00";
                    // Hours come from integer division and are not wrapped, so 25 hours shows as
                    // "25" while minutes and seconds come from the calendar below.
                    int horasInt = (int) (now / (60 * 60 * 1000));
                    if (horasInt > 0) {
                        if (horasInt > 9) {
                            horas = String.valueOf(horasInt);
                        } else {
                            horas = "0".concat(String.valueOf(horasInt));
                        }
                    }

                    // Read in UTC so the minute and second fields of the millisecond value carry
                    // no zone offset, e.g. 3,725,000 ms gives minute 2 and second 5, and with hour
                    // 1 the text is "01:02:05".
                    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    c.setTimeInMillis(now);
                    String minutos = "00";
                    if(c.get(Calendar.MINUTE) > 0){

                        if(c.get(Calendar.MINUTE) > 9)
                            minutos = String.valueOf(c.get(Calendar.MINUTE));
                        else
                            minutos = "0"+c.get(Calendar.MINUTE);
                    }

                    String segundos = "00";
                    if(c.get(Calendar.SECOND) > 0){

                        if(c.get(Calendar.SECOND) > 9)
                            segundos = String.valueOf(c.get(Calendar.SECOND));
                        else
                            segundos = "0"+c.get(Calendar.SECOND);
                    }
                    String fim = horas + ":" + minutos + ":" + segundos;


                    // The same formatting applied to the time since the last offer; it overwrites
                    // the shared now field.
                    Calendar ultimaOfertaDate = house.getUltimaOfertaDate();
                    Calendar now = Calendar.getInstance();
                    HouseLeilaoActivity.this.now = now.getTimeInMillis() - ultimaOfertaDate.getTimeInMillis();

                    horas = "00";
                    horasInt = (int) (HouseLeilaoActivity.this.now / (60 * 60 * 1000));
                    if (horasInt > 0) {
                        if (horasInt > 9) {
                            horas = String.valueOf(horasInt);
                        } else {
                            horas = "0".concat(String.valueOf(horasInt));
                        }
                    }

                    c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    c.setTimeInMillis(HouseLeilaoActivity.this.now);
                    minutos = "00";
                    if(c.get(Calendar.MINUTE) > 0){
                        if(c.get(Calendar.MINUTE) > 9)
                            minutos = String.valueOf(c.get(Calendar.MINUTE));
                        else
                            minutos = "0"+c.get(Calendar.MINUTE);
                    }

                    segundos = "00";
                    if(c.get(Calendar.SECOND) > 0){
                        if(c.get(Calendar.SECOND) > 9)
                            segundos = String.valueOf(c.get(Calendar.SECOND));
                        else
                            segundos = "0"+c.get(Calendar.SECOND);
                    }
                    String dt = horas + ":" + minutos + ":" + segundos;

                    changeActivity(fim, dt);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs one blocking bank request off the UI thread and shows its result in onPostExecute on
     * the UI thread.
     */
    private class GetLeilao extends AsyncTask<Void, Void, Void> {

        private int responseId;
        /**
         * Copied from whatToDo when the task is created, so each task keeps the request it was
         * started for.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {

            switch (mode){
                case GET_SALDO:
                    // Fetches the balance from the bank that holds the house's debt and stores it
                    // in the shared field that the balance check reads.
                    saldo = HttpBank.getSado(house.getBankDivida().get_id(), getTheContext());
                    break;
                case PEGAR_CHAVE:
                    responseId = HttpBank.pegarChave(house.get_id());
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Both branches run on the UI thread, so they may touch the views.
            switch (mode){
                case GET_SALDO:
                    // The balance is shown with two decimals rounded HALF_DOWN, like the tax.
                    String valor = "$" + BigDecimal.valueOf(saldo).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    meuSaldoTV.setText(valor);
                    break;
                case PEGAR_CHAVE:
                    // Response 2 counts as success and disables the key button; any other code is
                    // shown in a toast.
                    if(responseId == 2) {
                        PrintToast.print("Parabéns, você venceu o leilão. A casa agora é sua!", getTheContext());
                        pegarChaveTV.setEnabled(false);
                    } else
                        PrintToast.print("Error: " + responseId, getTheContext());
                    break;
            }
        }
    }

    /**
     * Adapter callback that routes a tapped row's politic to onClickPolitics.
     */
    private AdapterUltimasOfertas.OnClickPolitic getOnClickPolitic(){
        return new AdapterUltimasOfertas.OnClickPolitic(){
            @Override
            public void clickPolitic(BasePolitic basePolitic, View view) {
                onClickPolitics(basePolitic);
            }
        };
    }

    private void onClickPolitics(BasePolitic vereador){
        // Without a connection only the internet dialog is shown and no screen is opened.
        if(!UtilsConnectivity.isConnected(this)){
            InternetDialogFragment dialogFragment = new InternetDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "internetDialog");
        }else{
            Intent it = new Intent(this, ProfileActivity.class);
            // The tapped politic is handed to ProfileActivity under the "profile" extra.
            it.putExtra("profile", vereador);
            startActivity(it);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts as back.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static final String TAG = "HouseLeilaoAct";

    /**
     * Returns the activity for use inside anonymous classes, where this refers to the inner
     * instance.
     */
    private AppCompatActivity getTheActivity(){ return this; }

    private Context getTheContext(){ return this; }

    /**
     * True from a sent bid until the next "upleilao" event; it decides whether a failing response
     * code is shown as an error.
     */
    private boolean deiUmLance = false;
}
