// Stand-in for Play services' AppMeasurementSdk dispatcher: runs each call in place; nothing is sent.
package com.google.android.gms.internal.measurement;

public class MeasurementDispatcher {
    public final Object a = new Object();
    public int e;

    public void enqueue(Runnable call) {
        call.run();
    }
}
