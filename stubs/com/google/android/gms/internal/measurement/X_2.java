// Stand-in for Play services' AppMeasurementSdk call (set user id / app name): nothing is sent.
package com.google.android.gms.internal.measurement;

public class X_2 implements Runnable {
    public X_2(l0_2 sdk, String value, int kind) {
    }

    public void run() {}
}
