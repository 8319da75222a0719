/*
 * Sends lists over a binder: sendTypedList obtains a parcel with the interface token from the base
 * proxy, writes the list as a typed list and hands it to send.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;

import java.util.List;

public final class TriggerServiceProxy extends BaseProxy implements TypedListCallback {
    public TriggerServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void sendTypedList(List list) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        parcel.writeTypedList(list);
        this.send(parcel);
    }
}
