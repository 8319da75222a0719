// Stand-in for Play services' Tasks.forResult / whenAll.
package taskutil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.UpdateTask;

public final class TaskHelpers {
    public static UpdateTask forResult(Object result) {
        return Tasks.fromResult(result);
    }

    public static UpdateTask whenAll(List<UpdateTask> tasks) {
        UpdateTask all = new UpdateTask();
        AtomicInteger left = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) all.trySetResult(null);
        for (UpdateTask t : tasks) {
            t.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) all.trySetResult(null);
            });
        }
        return all;
    }
}
