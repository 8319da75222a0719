package app.privacy;

import app.consent.ConsentFailure;
import app.consent.FailureListener;
import app.listeners.MainHolder;
import registry.ActionRegistry;

/**
 * Consent-form listener of the app's consent manager: whatever the form does, the main screen's
 * flow resumes.
 */
public final class ConsentCallback implements FailureListener {
    public final ActionRegistry manager;

    public ConsentCallback(ActionRegistry manager) {
        this.manager = manager;
    }

    /**
     * The error is ignored, so a failure resumes the flow just as success does. manager.siv must
     * hold a MainHolder.
     */
    @Override
    public void onFailure(ConsentFailure error) {
        manager.resume((MainHolder) manager.siv);
    }
}
