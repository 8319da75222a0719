// Stand-in for Play services' AppMeasurementSdk call (get user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class f0_2 implements Runnable {
    public final G_2 receiver;

    public f0_2(l0_2 sdk, String first, String second, boolean flag, G_2 receiver) {
        this.receiver = receiver;
    }

    public void run() { receiver.a(null); }
}
