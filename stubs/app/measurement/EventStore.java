// Stand-in for Play services' measurement session tracker: holds the session timer.
package app.measurement;

public class EventStore {
    public final Object service;
    public final com.google.android.gms.internal.ads.D1_2 sessionTimer = new com.google.android.gms.internal.ads.D1_2();
    public final MeasurementService.TaskQueue batcher = new MeasurementService.TaskQueue();

    public EventStore(Object service) {
        this.service = service;
        sessionTimer.B = new Stopwatch();
        sessionTimer.C = this;
    }

    public void checkOnWorkerThread() {}
}
