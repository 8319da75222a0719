// Stand-in for a progress tracker of the measurement library (keeps the last step and fraction).
package app.internal;

public class ProgressTracker {
    public int step;
    public float fraction;

    public static void dispatchProgress(ProgressTracker tracker, int step, float fraction) {
        tracker.step = step;
        tracker.fraction = fraction;
    }
}
