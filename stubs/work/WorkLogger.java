// Stand-in for WorkManager's Logger, to logcat only.
package work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void logError() {
        Log.e("WM-WorkerWrapper", "Worker returned a null result");
    }

    public void logDebug() {
    }

    public void logInfo(Throwable t) {
        Log.i("WM-WorkerWrapper", "Worker was cancelled", t);
    }

    public void logFailure(Throwable t) {
        Log.e("WM-WorkerWrapper", "Worker failed", t);
    }
}
