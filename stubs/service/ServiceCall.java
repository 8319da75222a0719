// Stand-in for Play services' measurement remote call (kind 14: stored bundle, 15: feature list): answers with no result.
package service;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.RemoteServiceClient;
import app.measurement.ServiceRequest;

public class ServiceCall implements Runnable {
    public final RemoteServiceClient client;
    public final AtomicReference result;
    public final ServiceRequest request;
    public final Object payload;
    public final int kind;

    public ServiceCall(RemoteServiceClient client, AtomicReference result, ServiceRequest request, Object payload, int kind) {
        this.client = client;
        this.result = result;
        this.request = request;
        this.payload = payload;
        this.kind = kind;
    }

    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
