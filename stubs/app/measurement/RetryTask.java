// Stand-in for Play services' measurement delayed retry: schedules nothing.
package app.measurement;

public class RetryTask {
    public RetryTask(SyncWorker worker, MeasurementService service, int kind) {
    }

    public void schedule(long delayMillis) {}
}
