// Stand-in for Play services' measurement core: holds its components.
package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementService {
    public final Object clock = new Object();
    public MeasurementConfig config;
    public final LoggerHolder logger = new LoggerHolder(), log = logger;
    public final MeasurementPreferences preferences = new MeasurementPreferences(this);
    public final EventStore eventStore = new EventStore(this);
    public final LocalDatabase db = new LocalDatabase(this);
    public final RemoteServiceClient remote = new RemoteServiceClient();
    public final Utils utils = new Utils();
    public final TaskQueue tasks = new TaskQueue();
    public Scheduler scheduler;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkReady(Object component) { checkInitialized(component); }
    public static void checkActive(Object component) { checkInitialized(component); }
    public static void checkComponent(Object component) { checkInitialized(component); }

    public boolean isDisabled() { return !config.isEnabled(); }
    public Utils getUtils() { return utils; }
    public Utils identity() { return utils; }
    public LocalDatabase getDatabase() { return db; }
    public LocalDatabase database() { return db; }
    public TaskQueue getTasks() { return tasks; }
    public RemoteServiceClient remoteService() { return remote; }

    public static final class Utils {
        public String appId;
        public String getAppId() { return appId; }
        public String getId() { return appId; }
        public void resetUtils() {}
    }

    public static final class TaskQueue {
        public void flush() {}
    }
}
