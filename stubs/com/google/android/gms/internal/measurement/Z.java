// Stand-in for Play services' AppMeasurementSdk call (log event / set conditional user property): nothing is sent.
package com.google.android.gms.internal.measurement;

public class Z implements Runnable {
    public Z(l0_2 sdk, String first, String second, android.os.Bundle bundle, int kind) {
    }

    public void run() {}
}
