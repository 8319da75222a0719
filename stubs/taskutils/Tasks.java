// Stand-in for Play services' Tasks.forResult.
package taskutils;

import tasks.UpdateTask;

public final class Tasks {
    public static UpdateTask forResult(Object value) {
        return taskutil.Tasks.fromResult(value);
    }
}
