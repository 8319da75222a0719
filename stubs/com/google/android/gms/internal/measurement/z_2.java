// Play Install Referrer service proxy over a binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class z_2 implements B_2 {
    public final IBinder binder;

    public z_2(IBinder binder, String descriptor, int version) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
