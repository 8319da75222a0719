// Stand-in for Crashlytics' breadcrumb sink (its core).
package crashreport;

public class LogSink {
    public CrashCore core;
}
