// Stand-in for Kotlin's CoroutineSingletons.COROUTINE_SUSPENDED.
package suspension;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
