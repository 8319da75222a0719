// Stand-in for Play services' measurement service connection: never connects, so queued calls never run.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class RemoteServiceClient {
    public final Object service;
    public final List<Runnable> queued = new ArrayList<>();

    public RemoteServiceClient(Object service) { this.service = service; }

    public void checkOnWorker() {}
    public void checkInitialized() {}
    public ServiceRequest createRequest(boolean withPending) { return new ServiceRequest(); }
    public void enqueue(Runnable call) { queued.add(call); }
}
