// Stand-in for Crashlytics' core (its workers and start time).
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashCore {
    public final Workers workers = new Workers();
    public final long startTime = System.currentTimeMillis();

    public static class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
