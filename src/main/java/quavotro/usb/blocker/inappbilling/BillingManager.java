package quavotro.usb.blocker.inappbilling;

import app.billing.BillingCallbacks;
import app.billing.PurchaseRestoreTask;

import billing.core.BillingClientImpl;
import billing.core.BillingResult;
import billing.core.BillingServiceConnection;

import common.ObjectPair;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import messaging.ProductQueryTask;

public final class BillingManager {
    public static int defaultState;
    public final BaseActivity activity;
    public final BillingCallbacks host;
    public BillingClientImpl billingClient;
    public final ArrayList purchases = new ArrayList();
    public volatile boolean ready;

    public BillingManager(BaseActivity activity, BillingCallbacks host) {
        this.activity = activity;
        this.host = host;
        ensureConnected();
        runWhenReady(new Thread(new ProductQueryTask(this, activity, host)));
    }

    public void ensureConnected() {
        if (billingClient == null) {
            billingClient = new BillingClientImpl(activity, this);
        }
    }

    public void runWhenReady(Thread task) {
        if (ready && billingClient != null && billingClient.isReady()) {
            task.start();
        } else if (billingClient != null) {
            billingClient.startConnection(new BillingServiceConnection(billingClient, 0, new ObjectPair(task, this)));
        }
    }

    public void executeTask(Thread task) {
        runWhenReady(task);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void onPurchasesUpdated(BillingResult result, List list) {
        if (result.responseCode == 0 && list != null) {
            handleProductDetails(result, new ArrayList(list));
        }
        resume();
    }

    public void handleProductDetails(BillingResult result, ArrayList list) {
        purchases.addAll(list);
        activity.runOnUiThread(new PurchaseRestoreTask(this, 0));
    }

    public void endConnectionSafely() {
        ready = false;
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public void destroy() {
        endConnectionSafely();
    }
}
