/*
 * Extends Future with addListener, which takes a Runnable and the Executor to run it.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
