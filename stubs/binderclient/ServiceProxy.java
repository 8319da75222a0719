// Stand-in for Play Core's binder proxy (remote binder, interface descriptor).
package binderclient;

import android.os.IBinder;

public class ServiceProxy {
    public IBinder A;
    public String B;
}
