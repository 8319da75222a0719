// Stand-in for UMP's settings provider (no settings).
package app.support;

import app.consent.AppUpdateProvider;

public final class SettingsFactory implements AppUpdateProvider {
    @Override
    public Object get() {
        return null;
    }
}
