// Stand-in for kotlinx.coroutines' handleCoroutineException (to the thread's uncaught handler).
package coroutines;

public final class ExceptionHandling {
    public static void handleException(Object context, Throwable t) {
        // Skips any CoroutineExceptionHandler in the context, unlike kotlinx.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }
}
