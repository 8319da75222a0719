// Stand-in for Crashlytics' report trigger (its controller).
package crashreport;

public class ReportTrigger {
    public CrashController controller;
}
