// Stand-in for kotlinx.coroutines' LimitedDispatcher (its task queue and underlying dispatcher).
package dispatch;

import coroutines.Dispatcher;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LimitedDispatcher {
    public final Dispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable obtainTask() {
        return queue.poll();
    }
}
