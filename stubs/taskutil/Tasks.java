// Stand-in for Play services' Tasks.forResult.
package taskutil;

import tasks.UpdateTask;

public final class Tasks {
    public static UpdateTask fromResult(Object value) {
        UpdateTask task = new UpdateTask();
        task.trySetResult(value);
        return task;
    }
}
