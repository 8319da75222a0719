// Stand-in for androidx.webkit's tracing config builder hook (an always-unsupported path).
package stubs;

public final class TracingStub {
    public static Object createConfig() {
        return new Object();
    }
}
