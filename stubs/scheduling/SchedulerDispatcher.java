// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs blocks in place.
package scheduling;

import java.util.concurrent.Executor;

public class SchedulerDispatcher implements Executor {
    public void execute(Runnable block) { block.run(); }
}
