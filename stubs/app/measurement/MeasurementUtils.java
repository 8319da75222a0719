// Stand-in for the measurement library's utilities (no service, not eligible).
package app.measurement;

public class MeasurementUtils {
    public void checkOnWorkerThread() {
    }

    public long getServiceVersion() {
        return 0L;
    }

    public long getTriggerEligibility() {
        return 0L;
    }

    public boolean isSgtmAllowed(String packageName, Object previewMode) {
        return false;
    }
}
