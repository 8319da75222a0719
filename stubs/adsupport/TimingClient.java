// Stand-in for AdMob's latency client (nothing is recorded or reported).
package adsupport;

public class TimingClient {
    public final Timer timer = new Timer();

    public static class Timer {
        public void recordElapsed(int eventType, long millis) {
        }

        public void recordElapsedLabeled(int eventType, long millis, Object a, Object b, String label) {
        }
    }
}
