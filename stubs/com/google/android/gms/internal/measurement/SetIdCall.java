// Stand-in for Play services' AppMeasurementSdk call (set user id / app name): nothing is sent.
package com.google.android.gms.internal.measurement;

public class SetIdCall implements Runnable {
    public SetIdCall(MeasurementDispatcher sdk, String value, int kind) {
    }

    public void run() {}
}
