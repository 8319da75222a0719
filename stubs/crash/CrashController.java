// Stand-in for Crashlytics' controller and its background worker (runs a task at once).
package crash;

import tasks.UpdateTask;

public class CrashController {
    public final Worker worker = new Worker();

    public static class Worker {
        public final Worker queue = this;

        public UpdateTask submit(Runnable task) {
            UpdateTask result = new UpdateTask();
            task.run();
            result.complete();
            return result;
        }
    }
}
