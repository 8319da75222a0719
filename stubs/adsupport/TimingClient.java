// Stand-in for AdMob's latency client (elapsed times kept, nothing reported).
package adsupport;

import java.util.ArrayList;

public class TimingClient {
    public final Timer timer = new Timer();

    public static class Timer {
        public final ArrayList<Long> elapsed = new ArrayList<>();

        public void recordElapsed(int eventType, long millis) {
            elapsed.add(millis);
        }

        public void recordElapsedLabeled(int eventType, long millis, Object a, Object b, String label) {
            elapsed.add(millis);
        }
    }
}
