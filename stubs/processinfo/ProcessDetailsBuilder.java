// Stand-in for Crashlytics' AutoValue ProcessDetails.Builder: setFlags bits 1, 2, 4 mark pid, importance, isDefaultProcess set.
package processinfo;

public class ProcessDetailsBuilder {
    public String processName;
    public int pid, importance;
    public boolean isDefaultProcess;
    public byte setFlags;

    public AutoValueProcessDetails build() {
        // Names no missing property, unlike AutoValue, whose message lists each one.
        if (setFlags != 7 || processName == null) throw new IllegalStateException("Missing required properties");
        return new AutoValueProcessDetails(processName, pid, importance, isDefaultProcess);
    }
}
