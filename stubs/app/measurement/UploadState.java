// Stand-in for a measurement upload component (upload state and first run time).
package app.measurement;

public class UploadState {
    public final LongPreference firstRunTime = new LongPreference();

    public UploadState(Object controller) {
    }

    public void initialize() {
    }
}
