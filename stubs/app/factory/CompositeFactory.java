// Stand-in for UMP's composite factories: kind 5 builds the form loader.
package app.factory;

import app.consent.AppUpdateProvider;
import app.consent.FormLoader;

public final class CompositeFactory implements AppUpdateProvider {
    public final int kind;

    public CompositeFactory(AppUpdateProvider a, AppUpdateProvider b, AppUpdateProvider c, AppUpdateProvider d,
            AppUpdateProvider e, AppUpdateProvider f, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 5 ? new FormLoader() : null;
    }
}
