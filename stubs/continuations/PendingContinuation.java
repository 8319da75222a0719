// Stand-in for kotlinx.coroutines' CancellableContinuation.
package continuations;

public class PendingContinuation {
    public Object result;
    public Throwable cancelCause;
    public boolean cancelled;

    public void resume(Object value) {
        result = value;
    }

    public void cancel(Throwable cause) {
        cancelled = true;
        cancelCause = cause;
    }
}
