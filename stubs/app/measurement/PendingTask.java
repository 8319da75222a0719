// Stand-in for a measurement scheduled task.
package app.measurement;

public class PendingTask {
    public void cancel() {
    }
}
