// Stand-in for Play services' AppMeasurementSdk call (get user properties): answers no result.
package com.google.android.gms.internal.measurement;

public class GetUserPropertiesCall implements Runnable {
    public final MeasurementResultReceiver receiver;

    public GetUserPropertiesCall(MeasurementDispatcher sdk, String first, String second, boolean flag, MeasurementResultReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() { receiver.send(null); }
}
