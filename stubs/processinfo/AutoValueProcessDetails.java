// Stand-in for Crashlytics' AutoValue ProcessDetails.
package processinfo;

public class AutoValueProcessDetails extends ProcessDetails {
    public final String processName;
    public final int pid, importance;
    public final boolean isDefaultProcess;

    public AutoValueProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }
}
