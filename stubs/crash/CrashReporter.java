// Stands in for FirebaseCrashlytics: records nothing.
package crash;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
    }
}
