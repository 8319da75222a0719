// Stand-in for an AdMob internal latency timer callback.
package com.google.android.gms.internal.ads;

public interface Jw {
    void j(int eventType, long startTime, String label);

    void f(int eventType, long startTime);
}
