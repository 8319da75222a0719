/*
 * Receives billing-library results for a BillingManager and moves the flow on. Product details
 * lead to a subscription purchase query, updated purchases are posted to the UI thread, and a
 * successful acknowledgement shows a toast. The kind given by the creator (1, 2 or 3 in the shown
 * code) is read only in onPurchasesUpdated, where every value takes the same path.
 */
package app.billing;

import android.widget.Toast;

import messaging.TaskDispatcher;

import billing.core.BillingResult;
import billing.core.ProductDetailsListener;

import quavotro.usb.blocker.R;
import quavotro.usb.blocker.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.List;

import params.PlayCoreLogger;

import queries.QueryPurchasesParams;

import compat.BaseActivity;

public final class BillingListener implements ProductDetailsListener {
    public final int kind;
    public final BillingManager manager;

    public BillingListener(BillingManager billingManager, int i) {
        this.kind = i;
        this.manager = billingManager;
    }

    @Override // billing.core.ProductDetailsListener
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = this.manager;
        billingManager.getClass();
        // The details are copied into a new ArrayList, which goes to TaskDispatcher together with
        // the manager as the callback for the subscription purchase query.
        ArrayList arrayList = new ArrayList(list);
        PlayCoreLogger playCoreLogger = new PlayCoreLogger(5);
        playCoreLogger.productType = "subs";
        billingManager.billingClient.queryPurchasesAsync(new QueryPurchasesParams(playCoreLogger), new TaskDispatcher(billingManager, 4, arrayList));
    }

    public void showAcknowledgeResult(BillingResult billingResult) {
        BillingManager billingManager = this.manager;
        billingManager.getClass();
        // Only response code 0 shows the restore-success toast; any other code returns silently.
        if (billingResult.responseCode == 0) {
            BaseActivity appActivity = billingManager.activity;
            Toast.makeText(appActivity, appActivity.getResources().getString(R.string.restorePurchaseSuccess), Toast.LENGTH_SHORT).show();
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, ArrayList arrayList) {
        BillingManager billingManager = this.manager;
        switch (this.kind) {
            case 2:
                // Products are forwarded only when the client still exists and the code is 0;
                // ProductQueryTask kind 0 then calls the host on the UI thread.
                if (billingManager.billingClient != null && billingResult.responseCode == 0) {
                    billingManager.activity.runOnUiThread(new ProductQueryTask(billingManager, arrayList, 0));
                }
                // resume runs whatever the outcome, including failures and a null client.
                billingManager.resume();
                return;
            default:
                if (billingManager.billingClient != null && billingResult.responseCode == 0) {
                    billingManager.activity.runOnUiThread(new ProductQueryTask(billingManager, arrayList, 0));
                }
                billingManager.resume();
                return;
        }
    }
}
