// Stand-in for AdMob's latency listener.
package com.google.android.gms.internal.ads;

public class LatencyListener {
}
