// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package coroutines;

public abstract class Dispatcher {
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
