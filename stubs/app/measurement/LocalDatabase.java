// Stand-in for Play services' measurement local store: nothing is stored.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public class LocalDatabase {
    public final Object service;

    public LocalDatabase(Object service) { this.service = service; }

    public void open() {}
    public void flush() {}
    public void clear() {}
    public void checkWorkerThread() {}
    public void checkConnected() {}
    public TriggerRecord getRecord(boolean create) { return null; }
    public TriggerRecord loadTrigger(boolean create) { return getRecord(create); }
    public void runAsync(Runnable task) {}
    public void enqueue(Object task) {}
    public void setRef(AtomicReference ref) {}
}
