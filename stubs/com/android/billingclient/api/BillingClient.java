// Stands in for Play Billing's BillingClient product types.
package com.android.billingclient.api;

public abstract class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
