// Stand-in for Play services' binder proxy (as IAccountAccessor).
package gmsinternal;

import android.os.IBinder;

public class RemoteProxy implements AccountAccessor {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
