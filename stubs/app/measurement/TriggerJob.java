// Stand-in for the measurement trigger registration job.
package app.measurement;

public class TriggerJob {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
