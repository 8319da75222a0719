// Stands in for UMP's consent-info update request: consent is not required, so it reports success at once.
package consent;

import android.app.Activity;

import adloading.ConsentCallback;
import appupdate.ConsentInformation;
import appupdate.ConsentRegistry;
import consentparams.ConsentParams;

public class ConsentRequestTask implements Runnable {
    public final ConsentRegistry registry;
    public final ConsentCallback onSuccess;

    public ConsentRequestTask(ConsentRegistry registry, Activity activity, ConsentParams params, ConsentCallback onSuccess,
            ConsentCallback onFailure, int kind, boolean debug) {
        this.registry = registry;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInformation manager = registry.manager;
        synchronized (manager.lock) {
            manager.requestPending = false;
        }
        // Reports on this thread, not on UMP's main thread.
        onSuccess.onConsentInfoUpdated();
    }
}
