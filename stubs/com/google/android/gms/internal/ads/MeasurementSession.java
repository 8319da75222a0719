// Stand-in for an AdMob internal ad measurement session (finishing it records nothing).
package com.google.android.gms.internal.ads;

public class MeasurementSession {
    public void finish() {
    }
}
