// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread.
package crash;

import java.util.concurrent.TimeoutException;

import tasks.UpdateTask;

public final class TaskUtils {
    public static Object await(UpdateTask task) throws Exception {
        // Throws at once; Crashlytics waits out a timeout first.
        if (!task.done) throw new TimeoutException();
        return task.result;
    }
}
