// Stands in for Play Core's AppUpdateInfo.
package update;

public class ActivityResult {
    public int status;

    public Object intentFor(UpdateOptions options) {
        return null;
    }
}
