// Stand-in for the measurement service client (never connected; requests are dropped).
package app.measurement;

import android.content.ComponentName;

public class ServiceClient {
    public Object host;

    public static void onDisconnected(ServiceClient client, ComponentName component) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isConnected() {
        return false;
    }

    public ServiceRequest createRequest(boolean full) {
        return null;
    }

    public void submit(Runnable call) {
    }
}
