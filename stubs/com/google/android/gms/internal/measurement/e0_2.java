// Stand-in for Play services' AppMeasurementSdk call (get ids and screen names): answers no result.
package com.google.android.gms.internal.measurement;

public class e0_2 implements Runnable {
    public final G_2 receiver;

    public e0_2(l0_2 sdk, G_2 receiver, int kind) {
        this.receiver = receiver;
    }

    public void run() { receiver.a(null); }
}
