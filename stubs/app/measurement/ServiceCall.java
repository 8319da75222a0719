// Stand-in for a call to the measurement service (nothing is sent).
package app.measurement;

public final class ServiceCall implements Runnable {
    public ServiceCall(ServiceClient client, ServiceRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
