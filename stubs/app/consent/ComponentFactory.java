// Stand-in for a UMP component factory: gives what its module provides.
package app.consent;

import app.internal.ConstantProvider;

public final class ComponentFactory implements AppUpdateProvider {
    public final ConstantProvider module;
    public final int kind;

    public ComponentFactory(ConstantProvider module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
