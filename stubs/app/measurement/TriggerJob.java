// Stand-in for the measurement trigger registration job.
package app.measurement;

public class TriggerJob {
    public void cancel() {
    }
}
