// Stand-in for Play services' binder proxy base: builds parcels, sends nothing.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor, int code) {
        this.descriptor = descriptor;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void send(Parcel parcel) {
        parcel.recycle();
    }
}
