// Play Billing's BillingClient (the purchases query).
package core;

import billing.core.ProductDetailsListener;

import queries.QueryPurchasesParams;

public interface BillingClient {
    void queryPurchasesAsync(QueryPurchasesParams params, ProductDetailsListener listener);
}
