// Stand-in for a UMP linked factory: gives what its second provider gives.
package app.common;

import app.consent.AppUpdateProvider;

public final class LinkedFactory implements AppUpdateProvider {
    public final AppUpdateProvider second;

    public LinkedFactory(AppUpdateProvider first, AppUpdateProvider second, int kind, boolean unused) {
        this.second = second;
    }

    @Override
    public Object get() {
        return second.get();
    }
}
