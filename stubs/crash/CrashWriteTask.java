// Stand-in for Crashlytics' crash write callable (nothing is written).
package crash;

import settings.CrashSettings;

public class CrashWriteTask implements Runnable {
    public final CrashController controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final CrashSettings settings;

    public CrashWriteTask(CrashController controller, long time, Throwable error, Thread thread, CrashSettings settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public void run() {
    }
}
