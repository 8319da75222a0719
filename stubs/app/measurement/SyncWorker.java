// Stand-in for Play services' measurement event and trigger worker: nothing is registered or sent.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayDeque;

public class SyncWorker {
    public Object service;
    public boolean registrationPending, backgroundRestricted, collectingEnabled;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    public final ArrayDeque<UriSource> pendingTriggers = new ArrayDeque<>();

    public void checkOnWorkerThread() {}
    public void ensureReady() {}
    public ArrayDeque<UriSource> getPendingTriggers() { return pendingTriggers; }
    public void retryPendingTriggers() {}
    public void reset() { pendingTriggers.clear(); }
    public void handleEvent(String name, String origin, long timestampMillis, Bundle params, boolean persisted, boolean internal, boolean realtime) {}
}
