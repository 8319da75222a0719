// Stand-in for Play services' tasks Task: completes once with a result; listeners run on their executor then.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class UpdateTask {
    public boolean done;
    public Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean trySetResult(Object value) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) return false;
            done = true;
            result = value;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) r.run();
        return true;
    }

    public void complete() {
        trySetResult(null);
    }

    public UpdateTask addOnCompleteListener(Executor executor, TaskCompleteListener listener) {
        Runnable r = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }

    public UpdateTask update(Executor executor, Consumer2 next) {
        UpdateTask out = new UpdateTask();
        addOnCompleteListener(executor, t -> {
            UpdateTask then = next.convert(t.result);
            // A null task completes the result with null here; Play services fails it instead.
            if (then == null) out.trySetResult(null);
            else then.addOnCompleteListener(Runnable::run, u -> out.trySetResult(u.result));
        });
        return out;
    }
}
