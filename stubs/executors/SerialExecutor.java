// Datatransport's serial executor: runs tasks one at a time, in order.
package executors;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }
}
