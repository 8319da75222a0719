// Stand-in for Rpc's messenger wrapper (from an IBinder) and Guava's ToStringHelper value holder, merged under one name.
package helpers;

import android.os.IBinder;
import android.os.RemoteException;

public class ValueHolder {
    public ValueHolder next;
    public Object value;

    public ValueHolder(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    public ValueHolder(int kind, boolean unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(value) + (next != null ? ", " + next : "");
    }
}
