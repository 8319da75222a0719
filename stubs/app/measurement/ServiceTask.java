// Stand-in for a measurement service client task (nothing to do without a service).
package app.measurement;

public final class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
