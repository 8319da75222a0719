// Play Billing's BillingClientImpl: connects at once, knows no product and owns nothing unless a test registers one; every purchase flow ends unpaid (user cancelled).
package billing.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingListener;
import app.tasks.TaskRunnable;
import app.webview.MultiDispatcher;

import billing.BillingConnection;

import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.d_2;

import common.ObjectPair;

import core.BillingClient;

import flow.PurchaseFlowParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import products.PurchaseAnalytics;

import queries.QueryPurchasesParams;

public class BillingClientImpl extends BillingConnection implements BillingClient {
    private static final ArrayList<Object[]> products = new ArrayList<>();
    private static final ArrayList<Object[]> owned = new ArrayList<>();
    public static PurchaseFlowParams lastFlow;
    public final Object lock = new Object();
    public final Context context;
    public final ObjectPair logger = new ObjectPair(new W1_2(), null);
    public int state;
    public d_2 service;
    private ExecutorService executor;

    public BillingClientImpl(Context context, Object purchasesListener) {
        this.context = context;
        purchasesHolder.listener = purchasesListener;
    }

    public static synchronized void registerProductDetails(String productId, String productType, ProductDetails details) {
        products.add(new Object[]{productId, productType, details});
    }

    public static synchronized void registerOwnedPurchase(String productType, Object purchase) {
        owned.add(new Object[]{productType, purchase});
    }

    public static synchronized void clearRegistered() {
        products.clear();
        owned.clear();
        lastFlow = null;
    }

    /**
     * Unlike Play Billing, no billing service is bound; the client turns ready at once and reports
     * OK before returning.
     */
    public void startConnection(BillingServiceConnection listener) {
        synchronized (lock) {
            setState(2);
        }
        listener.onSetupFinished(BillingResults.ok);
    }

    public boolean isReady() {
        synchronized (lock) {
            return state == 2;
        }
    }

    public void endConnection() {
        synchronized (lock) {
            setState(3);
            cleanup();
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void cleanup() {
        service = null;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public static boolean isServiceAlive(BillingClientImpl client) {
        return client.service != null;
    }

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(task);
        handler.postDelayed(new TaskRunnable(future, 26, onTimeout), timeoutMillis);
        return future;
    }

    public BillingResult getConnectionFailedResult() {
        return state == 0 || state == 3 ? BillingResults.serviceDisconnected : BillingResults.errorResult;
    }

    public void logFailure(int reason, int operation, BillingResult result) {
        logResult(reason, operation, result);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, ProductDetailsListener listener) {
        ArrayList<Object> found = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (Object[] p : owned) {
                if (p[0].equals(params.productType)) {
                    found.add(p[1]);
                }
            }
        }
        // Play Billing sends an empty list when not ready; here the registered purchases go out
        // with the error as well.
        listener.onProductDetailsResponse(isReady() ? BillingResults.ok : BillingResults.serviceDisconnected, found);
    }

    public void queryProductDetailsAsync(MultiDispatcher params, BillingListener listener) {
        ArrayList<Object> found = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (Object o : (List) params.target) {
                PurchaseAnalytics wanted = (PurchaseAnalytics) o;
                for (Object[] p : products) {
                    if (p[0].equals(wanted.productId) && p[1].equals(wanted.productType)) {
                        found.add(p[2]);
                    }
                }
            }
        }
        listener.onPurchasesUpdated(isReady() ? BillingResults.ok : BillingResults.serviceDisconnected, found);
    }

    /**
     * No purchase screen opens, unlike Play Billing; the params are kept and user-cancelled is
     * posted.
     */
    public BillingResult launchBillingFlow(Activity activity, PurchaseFlowParams params) {
        lastFlow = params;
        getHandler().post(new TaskRunnable(this, 28, BillingResults.userCanceled));
        return BillingResults.ok;
    }
}
