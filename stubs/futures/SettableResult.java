// Stand-in for androidx.work's SettableFuture.
package futures;

import app.tasks.ListenableResult;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableResult implements ListenableResult {
    private final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }

    /**
     * Cancelling this leaves the source running; androidx's setFuture also cancels the source.
     */
    public void completeWith(ListenableResult source) {
        source.addListener(() -> {
            try {
                future.complete(source.get());
            } catch (ExecutionException e) {
                future.completeExceptionally(e.getCause());
            } catch (Exception e) {
                future.cancel(false);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((v, t) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return future.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
