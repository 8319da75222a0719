// Stand-in for Play services' reference-counted WakeLock (counts only; no wake lock is taken).
package app.power;

public class WakeLockWrapper {
    public final Object lock = new Object();
    public String tag;
    public int refCount;

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void releaseOnce() {
        synchronized (lock) {
            if (refCount > 0) refCount--;
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            refCount = 0;
        }
    }
}
