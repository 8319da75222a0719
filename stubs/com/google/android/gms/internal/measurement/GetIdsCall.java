// Stand-in for Play services' AppMeasurementSdk call (get ids and screen names): answers no result.
package com.google.android.gms.internal.measurement;

public class GetIdsCall implements Runnable {
    public final MeasurementResultReceiver receiver;

    public GetIdsCall(MeasurementDispatcher sdk, MeasurementResultReceiver receiver, int kind) {
        this.receiver = receiver;
    }

    public void run() { receiver.send(null); }
}
