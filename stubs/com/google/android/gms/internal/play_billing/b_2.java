// Play Billing's IInAppBillingService proxy; no store answers, so every buy intent is unavailable.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;

import billing.core.BillingResults;

public class b_2 implements d_2 {
    public final IBinder binder;

    public b_2(IBinder binder, String descriptor, int version) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Bundle e4(int apiVersion, String packageName, String productId, String productType, Bundle extras) throws android.os.RemoteException {
        return n0_2.f(BillingResults.billingUnavailable, 5);
    }
}
