package locking;

import app.eventstore.PremiumManager;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseFileLock {
    private static final HashMap<String, ReentrantLock> LOCKS = new HashMap<>();
    public final ReentrantLock threadLock;
    public final PremiumManager processLock;

    public DatabaseFileLock(String fileName, boolean useFileLock) {
        synchronized (LOCKS) {
            ReentrantLock lock = LOCKS.get(fileName);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(fileName, lock);
            }
            threadLock = lock;
        }
        processLock = useFileLock ? new PremiumManager(fileName + ".lck", null) : null;
    }
}
