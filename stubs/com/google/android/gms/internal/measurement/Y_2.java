// Stand-in for Play services' AppMeasurementSdk call (set consent defaults): nothing is sent.
package com.google.android.gms.internal.measurement;

public class Y_2 implements Runnable {
    public Y_2(l0_2 sdk, android.os.Bundle bundle, int kind) {
    }

    public void run() {}
}
