package adloading;

import app.listeners.MainHolder;
import registry.ActionRegistry;

/**
 * The main screen's consent callback (success and failure alike): the request resumes once the
 * consent information is known.
 */
public final class ConsentCallback {
    public final ActionRegistry request;

    public ConsentCallback(ActionRegistry request) {
        this.request = request;
    }

    /**
     * request.siv must hold a MainHolder, or the cast throws ClassCastException.
     */
    public void onConsentInfoUpdated() {
        request.resume((MainHolder) request.siv);
    }
}
