// Stands in for Play Billing's Purchase: a() the product ids, b() the purchase token.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final ArrayList<String> products;
    public final String purchaseToken;

    /**
     * Play Billing's Purchase is built from purchase JSON and a signature.
     */
    public Purchase(List<String> products, String purchaseToken) {
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
    }

    public ArrayList a() {
        return products;
    }

    public String b() {
        return purchaseToken;
    }
}
