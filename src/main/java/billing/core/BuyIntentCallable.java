/*
 * Calls e4 on the client's billing service with the API version, the app's package name, the
 * product id and type, and the extras, returning its result; instead of throwing, each failure
 * comes back as an error Bundle built from a BillingResults value.
 */
package billing.core;

import launch.LaunchParams;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.n0_2;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final Bundle extras;

    public BuyIntentCallable(BillingClientImpl client, int apiVersion, String productId, String productType, LaunchParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        BillingClientImpl client = this.client;
        int apiVersion = this.apiVersion;
        String productId = this.productId;
        String productType = this.productType;
        Bundle extras = this.extras;
        try {
            com.google.android.gms.internal.play_billing.d_2 service;
            // Only the read of the service is locked; the remote call runs outside the lock, so
            // connection callbacks waiting on client.lock are not held up by it.
            synchronized (client.lock) {
                service = client.service;
            }
            // A null service, as before onServiceConnected stores one or after a null binder,
            // yields serviceUnavailable with 119.
            if (service == null) {
                return n0_2.f(BillingResults.serviceUnavailable, 119);
            }
            String packageName = client.context.getPackageName();
            return ((com.google.android.gms.internal.play_billing.b_2) service).e4(apiVersion, packageName, productId, productType, extras);
        } catch (DeadObjectException e) {
            BillingResult billingResult = BillingResults.serviceUnavailable;
            String details = ExceptionUtils.getDetails(e);
            Bundle result = n0_2.f(billingResult, 5);
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return result;
        } catch (Exception e2) {
            BillingResult billingResult2 = BillingResults.errorResult;
            String details2 = ExceptionUtils.getDetails(e2);
            Bundle result2 = n0_2.f(billingResult2, 5);
            if (details2 != null) {
                result2.putString("ADDITIONAL_LOG_DETAILS", details2);
            }
            return result2;
        }
    }
}
