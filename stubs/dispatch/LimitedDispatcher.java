// Stand-in for kotlinx.coroutines' LimitedDispatcher (its task queue and underlying dispatcher).
package dispatch;

import coroutines.Dispatcher;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LimitedDispatcher {
    public Dispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Runnable obtainTask() {
        return queue.poll();
    }
}
