// Stand-in for the measurement library's component hub.
package app.measurement;

import android.content.Context;

import billing.core.UploadScheduler;

public class MeasurementHub {
    public Context context;
    public WorkerThread worker;
    public MeasurementLog log;
    public MeasurementPrefs prefs;
    public MeasurementConfig config;
    public EventRecorder recorder;
    public MeasurementUtils utils;
    public UploadScheduler batchUploader;
    public LifecycleTracker tracker;
    public ServiceClient serviceClient;
    public final Object clock = new Object();

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void ensurePresent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureInitialized(Object component) {
        ensurePresent(component);
    }

    public static void ensureStarted(Object component) {
        ensurePresent(component);
    }

    public static void ensureActive(Object component) {
        ensurePresent(component);
    }
}
