// Stand-in for AdMob's latency reporter; reports nothing.
package adcore;

import com.google.android.gms.internal.ads.LatencyListener;

public class LatencyReporter {
    public static void report(LatencyListener listener, String name, long elapsedMs) {
    }
}
