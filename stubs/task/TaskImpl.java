// Stands in for Play services' Task: completes only when set; onSuccessTask gives a task that never completes here.
package task;

import java.util.concurrent.Executor;

import callbacks.SuccessListener;

public class TaskImpl {
    public boolean complete;
    public Object result;
    public Exception exception;

    public TaskImpl onSuccessTask(Object continuation) {
        return new TaskImpl();
    }

    /**
     * The listener never runs here, unlike Play services.
     */
    public TaskImpl addOnCompleteListener(Object listener) {
        return this;
    }

    public TaskImpl addOnSuccessListener(Executor executor, SuccessListener listener) {
        if (complete && exception == null) executor.execute(() -> listener.onResult(result));
        return this;
    }
}
