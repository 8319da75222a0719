// Stand-in for the measurement library's runtime (clock, logs, worker, preferences, config).
package app.measurement;

public class MeasurementRuntime {
    public final Object clock = new Object();
    public LogChannels logs;
    public WorkerThread worker;
    public Preferences preferences;
    public MeasurementConfig config;

    public boolean isPaused() {
        return false;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureNotNull(Object component) {
        ensureInitialized(component);
    }
}
