// Stand-in for UMP's ConsentInformation: never ready, so no consent form is needed.
package app.consent;

import consent.ConsentStore;

public final class AppUpdateManager {
    public ConsentStore store;
    public final FormManager formState = new FormManager();

    public boolean isReady() {
        return false;
    }
}
