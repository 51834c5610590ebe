// Stand-in for Play Billing's client: connects, prices each sku by its coin count, and owns nothing a test did not record.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    public static class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static int lastToken;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    // Test-only hook: the player owns a PURCHASED sku (token returned) until it is consumed.
    public static String recordTestPurchase(String sku) {
        String token = "test-purchase-token-" + (++lastToken);
        owned.put(token, new Purchase(sku, token));
        return token;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The listener is dropped, so purchase updates never arrive, unlike Play Billing.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            // The price is taken from the sku's leading digits read as cents, where Play Billing
            // returns the store's price. For example, "1990coins" gives "R$ 19,90". A sku with no
            // leading digits costs "R$ 0,00".
            String digits = sku.replaceAll("^(\\d*).*$", "$1");
            int coins = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            list.add(new SkuDetails(sku, String.format("R$ %d,%02d", coins / 100, coins % 100)));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
            }
        });
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final List<Purchase> list = new ArrayList<>(owned.values());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list);
            }
        });
    }

    /**
     * No purchase screen ever opens, unlike Play Billing: a sku the test recorded gives
     * ITEM_ALREADY_OWNED, and any other sku gives BILLING_UNAVAILABLE.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Purchase p : owned.values()) {
            if (p.getSkus().contains(params.skuDetails.getSku())) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
            }
        }
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No payments in the billing stand-in");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final int code = owned.remove(params.purchaseToken) != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(new BillingResult(code, ""), params.purchaseToken);
            }
        });
    }
}
