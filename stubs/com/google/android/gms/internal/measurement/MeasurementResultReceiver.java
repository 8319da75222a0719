// Stand-in for Play services' measurement result receiver: a Bundle handed over once, awaited with a timeout.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MeasurementResultReceiver {
    private final CountDownLatch latch = new CountDownLatch(1);
    private Bundle result;

    public void send(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    public Bundle awaitResult(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public static Object getResult(Bundle bundle, Class type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
