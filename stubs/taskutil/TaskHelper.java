// Stands in for Play services' Tasks.forException.
package taskutil;

import task.TaskImpl;

public final class TaskHelper {
    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.exception = exception;
        task.complete = true;
        return task;
    }
}
