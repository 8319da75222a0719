// Stand-in for Play services' AppMeasurementSdk call (get conditional user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class a0_2 implements Runnable {
    public final G_2 receiver;

    public a0_2(l0_2 sdk, String first, String second, G_2 receiver) {
        this.receiver = receiver;
    }

    public void run() { receiver.a(null); }
}
