// Stand-in for a call to the measurement service (nothing is sent).
package app.measurement;

public final class ServiceCall implements Runnable {
    public final ServiceClient client;
    public final ServiceRequest request;
    public final int kind;

    public ServiceCall(ServiceClient client, ServiceRequest request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
