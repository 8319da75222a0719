// Stands in for UMP's ConsentInformation: consent is never required here, so it is never ready.
package appupdate;

import app.consent.FormManager;

import consent.ConsentStore;

public class ConsentInformation {
    public final Object lock = new Object();
    public final ConsentRegistry registry;
    public boolean requestPending;
    public ConsentStore store;
    public final FormManager formState = new FormManager();

    public ConsentInformation(ConsentRegistry registry) {
        this.registry = registry;
    }

    public boolean isReady() {
        return false;
    }
}
