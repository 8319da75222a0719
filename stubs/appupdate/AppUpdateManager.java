// Stands in for UMP's ConsentInformation: consent is never required here.
package appupdate;

public class AppUpdateManager {
    public final Object lock = new Object();
    public final ConsentRegistry registry;
    public boolean requestPending;

    public AppUpdateManager(ConsentRegistry registry) {
        this.registry = registry;
    }
}
