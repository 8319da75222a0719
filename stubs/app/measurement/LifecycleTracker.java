// Stand-in for the measurement library's activity lifecycle tracker.
package app.measurement;

import com.google.android.gms.internal.ads.D1_2;

public class LifecycleTracker {
    public Object host;
    public boolean backgrounded;
    public D1_2 engagementHelper;

    public void checkOnWorkerThread() {
    }
}
