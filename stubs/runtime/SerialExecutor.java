// Stand-in for a serial executor (next queued task on the underlying executor).
package runtime;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor;

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
