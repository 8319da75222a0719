// Stand-in for a UMP linked factory: gives what its second provider gives.
package app.common;

import app.consent.AppUpdateProvider;

public final class LinkedFactory implements AppUpdateProvider {
    public final AppUpdateProvider first;
    public final AppUpdateProvider second;
    public final int kind;

    public LinkedFactory(AppUpdateProvider first, AppUpdateProvider second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return second.get();
    }
}
