// Stand-in for Crashlytics' crash write callable (nothing is written).
package crash;

import settings.CrashSettings;

public class CrashWriteTask implements Runnable {
    public CrashWriteTask(CrashController controller, long time, Throwable error, Thread thread, CrashSettings settings) {
    }

    @Override
    public void run() {
    }
}
