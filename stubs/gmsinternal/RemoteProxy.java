// Stand-in for Play services' binder proxy (as IAccountAccessor).
package gmsinternal;

import android.os.IBinder;

public class RemoteProxy implements AccountAccessor {
    public final IBinder binder;

    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
