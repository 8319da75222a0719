// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCompletion {
    public final UpdateTask task = new UpdateTask();

    public void setResult(Object value) {
        if (!task.trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object value) {
        return task.trySetResult(value);
    }
}
