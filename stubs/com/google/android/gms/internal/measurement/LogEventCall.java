// Stand-in for Play services' AppMeasurementSdk call (log event / set conditional user property): nothing is sent.
package com.google.android.gms.internal.measurement;

public class LogEventCall implements Runnable {
    public LogEventCall(MeasurementDispatcher sdk, String first, String second, android.os.Bundle bundle, int kind) {
    }

    public void run() {}
}
