package app.measurement;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.W5;

import java.util.List;

public final class TriggerServiceProxy extends W5 implements TypedListCallback {
    public TriggerServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void sendTypedList(List list) {
        Parcel parcel = this.T();
        parcel.writeTypedList(list);
        this.H1(parcel);
    }
}
