// Stand-in for kotlinx.coroutines' Dispatchers.Main.
package dispatch;

import scheduling.SchedulerDispatcher;

public final class DispatcherSource {
    public static final SchedulerDispatcher dispatcher = new SchedulerDispatcher();
}
