// Stand-in for Play services' binder proxy base: builds parcels, sends nothing.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public class W5 {
    public final String descriptor;

    public W5(IBinder binder, String descriptor, int code) {
        this.descriptor = descriptor;
    }

    public Parcel T() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void H1(Parcel parcel) {
        parcel.recycle();
    }
}
