package app.internal;

public final class TrackerProgressListener extends ProgressListenerBase {
  public final ProgressTracker tracker;

  public TrackerProgressListener(ProgressTracker tracker) {
    super(tracker);
    this.tracker = tracker;
  }

  @Override
  public final void onProgress(int i, float v) {
    ProgressTracker.dispatchProgress(tracker, i, v);
  }
}
