// Stand-in for Dagger's DelegateFactory as UMP uses it.
package app.support;

import app.consent.AppUpdateProvider;

public final class DelegateProvider implements AppUpdateProvider {
    public AppUpdateProvider delegate;

    public DelegateProvider(int kind) {
    }

    @Override
    public Object get() {
        if (delegate == null) throw new IllegalStateException();
        return delegate.get();
    }
}
