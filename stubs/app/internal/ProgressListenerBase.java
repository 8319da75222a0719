// Stand-in for a progress listener base of the measurement library (holds its tracker).
package app.internal;

public abstract class ProgressListenerBase {
    public final ProgressTracker owner;

    public ProgressListenerBase(ProgressTracker owner) {
        this.owner = owner;
    }

    public abstract void onProgress(int step, float fraction);
}
