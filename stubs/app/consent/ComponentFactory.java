// Stand-in for a UMP component factory: gives what its module provides.
package app.consent;

import app.internal.ConstantProvider;

public final class ComponentFactory implements AppUpdateProvider {
    public final ConstantProvider module;

    public ComponentFactory(ConstantProvider module, int kind) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
