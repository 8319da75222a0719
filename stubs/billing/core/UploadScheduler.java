// Stand-in for the measurement upload scheduler (nothing is uploaded).
package billing.core;

public class UploadScheduler {
    public final Object controller;

    public UploadScheduler(Object controller) {
        this.controller = controller;
    }

    public void scheduleUpload(long delayMillis) {
    }
}
