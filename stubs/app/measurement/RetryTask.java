// Stand-in for Play services' measurement delayed retry: records the delay, schedules nothing.
package app.measurement;

public class RetryTask {
    public final SyncWorker worker;
    public final MeasurementService service;
    public final int kind;
    public long delayMillis;

    public RetryTask(SyncWorker worker, MeasurementService service, int kind) {
        this.worker = worker;
        this.service = service;
        this.kind = kind;
    }

    public void schedule(long delayMillis) { this.delayMillis = delayMillis; }
}
