/*
 * Forwards each progress callback's step and fraction to the static
 * ProgressTracker.dispatchProgress, passing the same tracker given to the base class.
 */
package app.internal;

public final class TrackerProgressListener extends ProgressListenerBase {
  public final ProgressTracker tracker;

  public TrackerProgressListener(ProgressTracker tracker) {
    super(tracker);
    this.tracker = tracker;
  }

  @Override
  public final void onProgress(int step, float fraction) {
    ProgressTracker.dispatchProgress(tracker, step, fraction);
  }
}
