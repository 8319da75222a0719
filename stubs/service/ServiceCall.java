// Stand-in for Play services' measurement remote call (kind 14: stored bundle, 15: feature list): answers with no result.
package service;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.RemoteServiceClient;
import app.measurement.ServiceRequest;

public class ServiceCall implements Runnable {
    public final AtomicReference result;

    public ServiceCall(RemoteServiceClient client, AtomicReference result, ServiceRequest request, Object payload, int kind) {
        this.result = result;
    }

    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
