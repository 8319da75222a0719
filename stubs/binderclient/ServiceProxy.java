// Stand-in for Play Core's binder proxy (remote binder, interface descriptor).
package binderclient;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder A;
    public final String B;

    public ServiceProxy(IBinder binder, String descriptor) {
        A = binder;
        B = descriptor;
    }
}
