// Stand-in for an AdMob internal latency timer callback.
package com.google.android.gms.internal.ads;

public interface LatencyCallback {
    void recordLatency(int eventType, long startTime, String label);

    void recordLatency(int eventType, long startTime);
}
