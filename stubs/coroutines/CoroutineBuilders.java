// Stand-in for kotlinx.coroutines' CoroutineScope() and async(): the deferred result is never started.
package coroutines;

import java.util.concurrent.Executor;

import futures.AsyncResult;

public final class CoroutineBuilders {
    public static Executor createScope(Executor dispatcher) { return dispatcher; }

    public static AsyncResult launchAsync(Executor scope, Object block) { return new AsyncResult(); }
}
