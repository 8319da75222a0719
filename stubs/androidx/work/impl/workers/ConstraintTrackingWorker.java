// Stand-in for WorkManager's ConstraintTrackingWorker (its lock, retry flag and result future).
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
}
