// Stand-in for Play services' measurement service connection: never connects, so queued calls never run.
package app.measurement;

public class RemoteServiceClient {
    public void checkOnWorker() {}
    public void checkInitialized() {}
    public ServiceRequest createRequest(boolean withPending) { return new ServiceRequest(); }
    public void enqueue(Runnable call) {}
}
