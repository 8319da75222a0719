// Stand-in for Play services' AppMeasurementSdk call (get conditional user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class GetConditionalUserPropertiesCall implements Runnable {
    public final MeasurementResultReceiver receiver;

    public GetConditionalUserPropertiesCall(MeasurementDispatcher sdk, String first, String second, MeasurementResultReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() { receiver.send(null); }
}
