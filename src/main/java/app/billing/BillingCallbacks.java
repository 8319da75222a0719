/*
 * Host callbacks for billing setup failure, loaded products and restored purchases.
 */
package app.billing;

import java.util.ArrayList;

public interface BillingCallbacks {
    void onBillingSetupFailed();

    void onProductsLoaded(ArrayList arrayList);

    void onPurchasesRestored(ArrayList arrayList);
}
