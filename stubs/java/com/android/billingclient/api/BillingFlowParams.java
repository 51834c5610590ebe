// Stand-in for Play Billing's purchase-flow parameters.
package com.android.billingclient.api;

/**
 * The real Play Billing builder throws IllegalArgumentException from build() when no SkuDetails
 * were set; this stub builds without checking and keeps the null.
 */
public class BillingFlowParams {

    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
