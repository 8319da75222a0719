// Stand-in for Play services' measurement upload controller: holds its components, uploads nothing.
package app.measurement;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public final Object clock = new Object();
    public NetworkMonitor networkMonitor;
    public MeasurementDatabase database;
    public ConfigSource configSource;
    public UploadState uploadState;
    public EventProcessor eventProcessor;
    public SessionStore sessionStore;
    public ReportManager reportManager;
    public billing.core.UploadScheduler scheduler;
    public MeasurementConfig config;
    public WorkerThread worker;
    public MeasurementLog log;
    public int startedComponents, totalComponents;
    public final AtomicBoolean initialized = new AtomicBoolean();

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public Object clock() { return clock; }
    public Object getClock() { return clock; }
    public MeasurementConfig getConfig() { return config; }
    public WorkerThread getWorker() { return worker; }
    public MeasurementLog getLog() { return log; }
    public void processUploads() {}
    public void handleResponse(String url, int statusCode, IOException error, byte[] data, Map headers) {}
}
