/*
 * Sells in-app coin packages and lists the user's coin orders, moving each purchase through the
 * server as billing events arrive. onCreateView starts MyBillingImp and a first order fetch.
 * Billing callbacks set the shared whatToDo field and launch a GetOrder task: its doInBackground
 * picks the HttpMercado call from that field, and its onPostExecute shows a message and, except
 * for GET_ORDERS, starts another fetch. GET_ORDERS ends in setOrders, which rebuilds the orders
 * list and asks billing to consume every order whose status is 1. Reporting a consume to the
 * server needs confirmBank to set idBank before consumeHandler fires.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import dratatix.com.br.dratatix.MyBillingImp;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.adapters.AdapterBuyCoins;
import dratatix.com.br.dratatix.adapters.AdapterOrders;
import dratatix.com.br.dratatix.dialogfragments.ConfirmBankDialog;
import dratatix.com.br.dratatix.domains.Order;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyCoinsFragment3 extends Fragment {
    private static final String TAG = "BuyCoinsFragment";

    /**
     * Step codes stored in whatToDo. GetOrder reads the field when its background work runs, not
     * when the task is created, so each callback assigns it right before execute.
     */
    private final int PURCHASED = 1;
    private final int PENDING   = 2;
    private final int CONSUMING = 3;
    private final int CANCELED  = 4;
    private final int REEMBOLSED= 5;
    private final int GET_ORDERS= 6;

    private Context mContext;
    private MercadoActivity mActivity;
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView listaComprasRecycler;
    private MyBillingImp myBillingImp;
    private List<SkuDetails> skuDetailsList;
    private List<Order> orderList;
    private SkuDetails skuDetails;
    /**
     * Holds the step that the next GetOrder task performs and that its onPostExecute reports on;
     * every callback and every finished step overwrites it.
     */
    private int whatToDo;
    /**
     * Bank chosen in confirmBank. It is non-null only from confirmBank until the CONSUMING step
     * finishes, and it decides whether consumeHandler talks to the server.
     */
    private String idBank;
    private String bankName;
    private String productId;
    /**
     * Purchase token for the cancel and consume steps, set by the orders callback, consumeHandler
     * or itemNotOwned.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buy_coins, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_buy_coins);
        listaComprasRecycler = view.findViewById(R.id.lista_compras);
        // mActivity is already set here because onAttach runs before onCreateView.
        myBillingImp = new MyBillingImp(getContext(), mActivity, getInterfaceBilling());
        myBillingImp.initialize();
        whatToDo = GET_ORDERS;
        new GetOrder().execute();
        return view;
    }

    private MyBillingImp.BillingInterface getInterfaceBilling(){
        return new MyBillingImp.BillingInterface() {
            @Override
            public void setItens(final List<SkuDetails> skuDetails) {
                // An empty list only logs, leaving the coin recycler without an adapter.
                if(skuDetails.size() > 0) {
                    // Posts the adapter setup to the UI thread, where RecyclerView views must be
                    // changed.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdapterBuyCoins adapterBuyCoins = new AdapterBuyCoins(skuDetails, mContext, getAdapterBuyCoinsCallback());
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setAdapter(adapterBuyCoins);
                        }
                    });
                }else {
                    Log.d(TAG, "SKU DETAILS LIST IS EMPTY");
                }
            }

            @Override
            public void boughtItem(Purchase purchase) {
                // PENDING reports the purchase with buyCoins, while PURCHASED in purchaseHandler
                // goes through payOrder; both refresh the orders afterwards.
                whatToDo = PENDING;
                new GetOrder().execute(purchase);
            }

            @Override
            public void purchaseHandler(Purchase purchase) {
                whatToDo = PURCHASED;
                new GetOrder().execute(purchase);
            }

            @Override
            public void consumeHandler(String token) {
                whatToDo = CONSUMING;
                BuyCoinsFragment3.this.token = token;
                // A consume that arrives without a bank choice, such as one started by setOrders,
                // is not reported to the server. Only after confirmBank has set idBank does the
                // CONSUMING step run.
                if(idBank != null){
                    new GetOrder().execute();
                }
            }

            @Override
            public void itemNotOwned(String token) {
                whatToDo = CANCELED;
                BuyCoinsFragment3.this.token = token;
                new GetOrder().execute();
            }

            @Override
            public void pedente() {
                PrintToast.print("Pagamento sendo processado...", mContext);
            }
        };
    }

    private AdapterBuyCoins.Callback getAdapterBuyCoinsCallback(){
        return new AdapterBuyCoins.Callback() {
            @Override
            public void onBuy(SkuDetails sku) {
                myBillingImp.buyItem(sku);
            }
        };
    }

    /**
     * Stores the bank, then asks billing to consume the token saved by the orders callback. The
     * billing answer returns through consumeHandler, which now sees idBank set and posts the
     * consume with that bank.
     */
    public void confirmBank(String id, String name) {
        idBank = id;
        bankName = name;
        myBillingImp.consumirCompra(token);
    }

    private void setOrders(){
        if(orderList == null){
            orderList = new ArrayList<>();
        }

        // Reverses the list as received from the server, so orders A, B, C appear as C, B, A.
        Collections.reverse(orderList);

        AdapterOrders adapterOrders = new AdapterOrders(mContext, getCallbackOrders(), orderList);
        listaComprasRecycler.setHasFixedSize(true);
        listaComprasRecycler.setItemAnimator(new DefaultItemAnimator());
        listaComprasRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        listaComprasRecycler.setAdapter(adapterOrders);

        // Each order with status 1 triggers a consume request for its token; while idBank is null,
        // the resulting consumeHandler calls stop without a server request.
        for(Order o : orderList){
            if(o.getStatus() == 1){
                myBillingImp.consumirCompra(o.getToken());
            }
        }
    }

    private AdapterOrders.OrdersCallback getCallbackOrders(){
        return new AdapterOrders.OrdersCallback() {
            @Override
            public void consumir(String token) {
                BuyCoinsFragment3.this.token = token;
                // Opens the bank picker; the chosen bank is expected to come back through
                // confirmBank, which uses the token saved here.
                new ConfirmBankDialog().show(getChildFragmentManager(), "confirmBank");
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Hosting this fragment outside a MercadoActivity throws ClassCastException here.
        mActivity = (MercadoActivity) context;
    }

    class GetOrder extends AsyncTask<Purchase, Void, Integer>{

        @Override
        protected Integer doInBackground(Purchase... purchases) {
            // Steps without a purchase argument read token or idBank from the fragment, so those
            // fields must be set before execute.
            switch (whatToDo){
                case PURCHASED:{
                    return HttpMercado.payOrder(purchases[0]);
                }
                case PENDING:{
                    return HttpMercado.buyCoins(purchases[0]);
                }
                case CANCELED:{
                    return HttpMercado.cancelOrder(token);
                }
                case CONSUMING:{
                    return HttpMercado.consumingCoins(token, idBank);
                }
                case GET_ORDERS:{
                    // The list is only stored here; setOrders binds it to the view later, on the
                    // UI thread.
                    orderList = HttpMercado.getOrders();
                    return 6;
                }
            }
            return 100;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if(whatToDo == PURCHASED){
                PrintToast.print("Compra realizada com sucesso", mContext);
                whatToDo = GET_ORDERS;
                new GetOrder().execute();
            }else if(whatToDo == PENDING){
                PrintToast.print("Compra sendo processada, aguarde.", mContext);
                whatToDo = GET_ORDERS;
                new GetOrder().execute();
            }else if(whatToDo == CONSUMING){
                // Clears the bank so that later consumes are not sent to the server until
                // confirmBank runs again.
                idBank = null;
                whatToDo = GET_ORDERS;
                new GetOrder().execute();
                PrintToast.print("Seus Coins foram depositados no " + bankName, mContext);
            }else if(whatToDo == CANCELED){
                whatToDo = GET_ORDERS;
                new GetOrder().execute();
                PrintToast.print("Compra não concluída.", mContext);
            }else if(whatToDo == GET_ORDERS){
                setOrders();
            }else {
                // Reached for any whatToDo value outside the six step codes.
                PrintToast.print("ERROR, ENTRE EM CONTATO COM O ADMINISTRADOR",mContext);
            }
        }
    }
}
