// Stand-in for WorkManager's ConstraintTrackingWorker (its lock, retry flag and result future).
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object F = new Object();
    public volatile boolean G;
    public final SettableResult H = new SettableResult();
}
