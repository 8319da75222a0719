// Stand-in for Play services' ConnectionTracker.
package connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceBindings {
    private static final ServiceBindings INSTANCE = new ServiceBindings();

    public static ServiceBindings getInstance() { return INSTANCE; }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }
}
