// Stand-in for a progress listener base of the measurement library (holds its tracker).
package app.internal;

public abstract class ProgressListenerBase {
    public ProgressListenerBase(ProgressTracker owner) {
    }

    public abstract void onProgress(int step, float fraction);
}
