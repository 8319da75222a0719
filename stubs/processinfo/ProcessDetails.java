// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails.
package processinfo;

public abstract class ProcessDetails {
}
