// Stands in for Play Core's AppUpdateInfo.
package update;

public class AppUpdateInfo {
    public int status;

    public Object intentFor(UpdateOptions options) {
        return null;
    }
}
