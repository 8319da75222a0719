// Stand-in for UMP's constant provider (Dagger InstanceFactory): always gives its value.
package app.internal;

import app.consent.AppUpdateProvider;

public final class ConstantProvider implements AppUpdateProvider {
    public final Object value;

    public ConstantProvider(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
