// appcompat's action mode callback wrapper (R8 merge with a key/value pair).
package analytics;

public final class CallbackWrapper {
    public Object key;
    public Object value;
    public Object delegate;

    public void onModeFinished(Object mode) {
    }

    public void onModeInvalidated(Object mode, Object menu) {
    }
}
