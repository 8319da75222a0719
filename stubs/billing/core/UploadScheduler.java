// Stand-in for the measurement upload scheduler (remembers the delay; nothing is uploaded).
package billing.core;

public class UploadScheduler {
    public final Object controller;
    public long scheduledDelay = -1L;

    public UploadScheduler(Object controller) {
        this.controller = controller;
    }

    public void scheduleUpload(long delayMillis) {
        scheduledDelay = delayMillis;
    }
}
