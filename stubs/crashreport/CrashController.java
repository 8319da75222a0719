// Stand-in for Crashlytics' controller: no pending events and no reports to send.
package crashreport;

import java.util.concurrent.Executor;

import taskutil.TaskHelpers;
import tasks.UpdateTask;

public class CrashController {
    public final CrashCore.Workers executors = new CrashCore.Workers();
    public final Reports reportCoordinator = new Reports();

    public static UpdateTask logPendingEvents(CrashController controller) {
        return TaskHelpers.forResult(null);
    }

    public static class Reports {
        public UpdateTask sendReports(Executor executor, Object settings) {
            return TaskHelpers.forResult(null);
        }
    }
}
