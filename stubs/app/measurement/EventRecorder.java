// Stand-in for the measurement library's event recorder (its hub and trigger job).
package app.measurement;

public class EventRecorder {
    public Object host;
    public Object triggerJob;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
