/*
 * Either reports the manager's restored purchases to the host or starts a query for in-app
 * purchases, chosen by kind. Kind 0 passes BillingManager.purchases to onPurchasesRestored; any
 * other kind queries with product type inapp and uses a BillingListener of kind 1 as the callback.
 */
package app.billing;

import core.BillingClient;

import quavotro.usb.blocker.inappbilling.BillingManager;

import java.util.ArrayList;

import params.PlayCoreLogger;

import queries.QueryPurchasesParams;

public final class PurchaseRestoreTask implements Runnable {
    public final int kind;
    public final BillingManager manager;

    public PurchaseRestoreTask(BillingManager billingManager, int i) {
        this.kind = i;
        this.manager = billingManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList;
        int i = this.kind;
        BillingManager billingManager = this.manager;
        switch (i) {
            case 0:
                // The manager's own list object is passed, not a copy, so the host sees any later
                // changes to it.
                arrayList = billingManager.purchases;
                ((BillingCallbacks) billingManager.host).onPurchasesRestored(arrayList);
                return;
            default:
                BillingClient billingClient = billingManager.billingClient;
                PlayCoreLogger playCoreLogger = new PlayCoreLogger(5);
                playCoreLogger.productType = "inapp";
                billingClient.queryPurchasesAsync(new QueryPurchasesParams(playCoreLogger), new BillingListener(billingManager, 1));
                return;
        }
    }
}
