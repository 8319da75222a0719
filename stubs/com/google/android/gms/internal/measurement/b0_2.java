// Stand-in for Play services' AppMeasurementSdk call (get max user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class b0_2 implements Runnable {
    public final G_2 receiver;

    public b0_2(l0_2 sdk, String name, G_2 receiver, int kind) {
        this.receiver = receiver;
    }

    public void run() { receiver.a(null); }
}
