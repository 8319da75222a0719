// appcompat's action mode callback wrapper (R8 merge with a key/value pair): forwards to its delegate.
package analytics;

public final class PurchaseAnalytics {
    public Object key;
    public Object value;
    public Object delegate;
    public Object finishedMode;

    public void onModeFinished(Object mode) {
        finishedMode = mode;
    }

    public void onModeInvalidated(Object mode, Object menu) {
    }
}
