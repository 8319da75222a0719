// Stand-in for kotlinx.coroutines' Dispatchers.Default.
package coroutines;

import scheduling.SchedulerDispatcher;

public final class DispatcherProvider {
    public static final SchedulerDispatcher dispatcher = new SchedulerDispatcher();
}
