/*
 * Wraps the Play Billing client for in-app coin purchases and reports each outcome through the
 * BillingInterface callback given to the constructor. billingClient is set only by initialize, so
 * it must run before buyItem or consumirCompra; it connects, fetches details for a fixed list of
 * product ids, hands them to setItens and then queries owned purchases. Purchases arriving from
 * that query or from a finished purchase flow go through handleNewPurchases, which picks the
 * callback by purchase state. consumirCompra consumes by token, and its result comes back in
 * onConsumeResponse.
 */
package dratatix.com.br.dratatix;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyBillingImp implements PurchasesUpdatedListener, ConsumeResponseListener, PurchasesResponseListener{

        private BillingClient billingClient;
        private Context context;
        private static final String TAG = "MyBilling";
        private BillingInterface billingIterface;
        private Activity activity;

        @Override
        public void onConsumeResponse(BillingResult response, String purchaseToken) {
            Log.d("MyBilling", "consumindo "+response.getResponseCode() + " " +response.getDebugMessage());
            Log.d("MyBilling", purchaseToken);
            if(response.getResponseCode() == BillingClient.BillingResponseCode.OK){
                Log.d("MyBilling", "CONSUMIDO");
                Log.d("MyBilling", purchaseToken);
                billingIterface.consumeHandler(purchaseToken);
            }
            else if(response.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED){
                billingIterface.itemNotOwned(purchaseToken);
            }
            else if(response.getResponseCode() == 5){
                billingIterface.pedente();
            }
        }

        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases.size() > 0) {
                for (Purchase purchas: purchases) {
                    handleNewPurchases(purchas);
                }
            }
        }


        public MyBillingImp(Context context, Activity activity, BillingInterface billingInterface) {
            this.context = context;
            this.billingIterface = billingInterface;
            this.activity = activity;
        }

        public interface BillingInterface{
            public void setItens(List<SkuDetails> skuDetails);
            public void purchaseHandler(Purchase purchase);
            public void boughtItem(Purchase purchase);
            public void consumeHandler(String purchaseToken);
            public void itemNotOwned(String purchaseToken);
            public void pedente();
        }

        /**
         * The client gets this object as its purchase listener, so purchases completed through
         * buyItem arrive in onPurchasesUpdated; enablePendingPurchases lets purchases in the
         * PENDING state be delivered.
         */
        public void initialize() {
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            BillingClientStateListener listener = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult response) {
                    if (response.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The billing client is ready.

                        if(billingClient.isReady()){
                            // Only these five product ids are queried; a product missing from this
                            // list never reaches setItens.
                            List<String> skuList = new ArrayList<>(Arrays.asList("100_coins2", "200_coins", "800_coins", "1700_coins","9000_coins"));
                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                            billingClient.querySkuDetailsAsync(params.build(),
                                    new SkuDetailsResponseListener() {
                                        @Override
                                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                                         List<SkuDetails> skuDetailsList) {
                                            // Process the result.
                                            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                                                billingIterface.setItens(skuDetailsList);
                                                // Owned purchases are queried only after the product
                                                // list is delivered, so setItens runs before any
                                                // callback that query triggers.
                                                verificarOrders();
                                            }
                                        }
                                    });
                        }
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(TAG, "Billing disconnected");
                }
            };
            billingClient.startConnection(listener);
        }

        private void verificarOrders(){
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,this);
        }

        /**
         * launchBillingFlow only reports whether the flow could start, and the final purchase
         * arrives later in onPurchasesUpdated. On OK, or when the item is already owned, owned
         * purchases are queried again, so a purchase that was never consumed is reported again and
         * can then be consumed; any other code is only logged.
         */
        public void buyItem(SkuDetails skuDetails){
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
            int responseCode = billingResult.getResponseCode();
            Log.d("MyBilling", "Rsponse " +responseCode);
            if(responseCode == BillingClient.BillingResponseCode.OK){
                Log.d("MyBilling", "Produto ID "+skuDetails.getSku());
                verificarOrders();
            }
            else if(responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                Log.d("MyBilling", "ITEM_ALREADY_OWNED");
                verificarOrders();
            }
        }

        /**
         * Consuming makes the coin product purchasable again; the result arrives asynchronously in
         * onConsumeResponse.
         */
        public void consumirCompra(String token){
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(token)
                    .build();
            billingClient.consumeAsync(consumeParams, this);
        }

        /**
         * PURCHASED goes to purchaseHandler and PENDING to boughtItem; a purchase in any other
         * state gets no callback.
         */
        private void handleNewPurchases(Purchase purchase){
            // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.
            if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                billingIterface.purchaseHandler(purchase);
            else if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
                billingIterface.boughtItem(purchase);
        }


        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handleNewPurchases(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // the user cancelled the purchase flow; nothing to do
            }
        }

}
