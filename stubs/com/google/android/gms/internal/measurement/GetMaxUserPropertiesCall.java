// Stand-in for Play services' AppMeasurementSdk call (get max user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class GetMaxUserPropertiesCall implements Runnable {
    public final MeasurementResultReceiver receiver;

    public GetMaxUserPropertiesCall(MeasurementDispatcher sdk, String name, MeasurementResultReceiver receiver, int kind) {
        this.receiver = receiver;
    }

    public void run() { receiver.send(null); }
}
