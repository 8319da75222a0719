// Stand-in for AdMob's latency reporter; reports nothing.
package adcore;

import com.google.android.gms.internal.ads.tl;

public class LatencyReporter {
    public static void report(tl listener, String name, long elapsedMs) {
    }
}
