// Stand-in for Play services' AppMeasurementSdk call (set consent defaults): nothing is sent.
package com.google.android.gms.internal.measurement;

public class SetConsentDefaultsCall implements Runnable {
    public SetConsentDefaultsCall(MeasurementDispatcher sdk, android.os.Bundle bundle, int kind) {
    }

    public void run() {}
}
