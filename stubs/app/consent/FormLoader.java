// Stand-in for UMP's form loader: no form loads, so the 10 s timeout reports failure.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

import app.internal.TaskRunnable;

public final class FormLoader {
    public final AtomicReference pendingFailureListener = new AtomicReference();

    public void load(Object successListener, FailureListener failureListener) {
        pendingFailureListener.set(failureListener);
        MainThread.handler.postDelayed(new TaskRunnable(1, this), 10000L);
    }
}
