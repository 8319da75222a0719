// Stand-in for the measurement worker thread (one background executor).
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerThread {
    private ExecutorService executor;

    public synchronized void post(Runnable task) {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
    }
}
