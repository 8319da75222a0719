// Stand-in for Crashlytics' log-write task (nothing is stored).
package crashreport;

public final class LogTask implements Runnable {
    public LogTask(CrashCore core, long time, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
