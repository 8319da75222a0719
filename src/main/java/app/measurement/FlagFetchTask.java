/*
 * Runs one of several flag or service lookups for a MeasurementClient, chosen by taskId, and hands
 * the outcome back through a shared AtomicReference. Ids 0 and 1 build a request on the owner's
 * RemoteServiceClient and enqueue a ServiceCall that receives the same reference. Ids 2 to 5, and
 * every other id, read a flag synchronously from the owner's config using the identity id. Those
 * direct reads lock the reference, store the value and call notify, so a thread waiting on that
 * reference's monitor wakes once the value is set.
 */
package app.measurement;

import android.os.Bundle;

import service.ServiceCall;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagFetchTask implements Runnable {


    public final MeasurementClient target;
    /**
     * Shared with the thread that queued this task, and also the monitor used for the wait and
     * notify handshake.
     */
    public final AtomicReference result;
    /**
     * Selects the branch in run; values above 5 and negative values fall to the default numeric
     * flag read.
     */
    public final int taskId;

    public FlagFetchTask(MeasurementClient target, AtomicReference result, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.result = result;
    }

    /**
     * Holding the monitor is required for notify, which otherwise throws
     * IllegalMonitorStateException. The finally block wakes a waiter even when the cast or the
     * read throws, and in that case the reference keeps its old value.
     */
    private final void fetchStringFlag() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                // The cast throws ClassCastException if the client's owner is not a
                // MeasurementService.
                MeasurementService core = (MeasurementService) this.target.owner;

                this.result.set(core.config.readStringFlag(core.identity().getId(), MeasurementFlags.stringFlag));

            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * Same lock, read and notify pattern as the string read, but stores a boxed Long.
     */
    private final void fetchLongFlag() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                MeasurementService core = (MeasurementService) this.target.owner;

                this.result.set(core.config.readLongFlag(core.identity().getId(), MeasurementFlags.longFlag));

            } finally {
                this.result.notify();
            }
        }
    }

    private final void fetchBooleanFlag() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                MeasurementService core = (MeasurementService) this.target.owner;

                this.result.set(core.config.readBooleanFlag(core.identity().getId(), MeasurementFlags.booleanFlag));


            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * Stores an int that the config narrows from the flag's long value.
     */
    private final void fetchIntFlag() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                MeasurementService core = (MeasurementService) this.target.owner;

                this.result.set(core.config.readIntFlag(core.identity().getId(), MeasurementFlags.intFlag));

            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MeasurementPreferences preferences = ((MeasurementService) this.target.owner).preferences;
                MeasurementService.checkInitialized(preferences);

                Bundle bundle;
                bundle = preferences.storedBundle.read();

                RemoteServiceClient serviceClient = ((MeasurementService) this.target.owner).remoteService();

                // If either check throws, no call is queued.
                serviceClient.checkOnWorker();
                serviceClient.checkInitialized();

                ServiceRequest request = serviceClient.createRequest(false);

                // This branch neither sets nor notifies the reference itself; it passes the
                // reference to the ServiceCall together with the stored bundle and the code 14.
                ServiceCall call = new ServiceCall(serviceClient, this.result, request, bundle, 14);

                serviceClient.enqueue(call);

                break;

            case 1:
                MeasurementClient client = this.target;
                RemoteServiceClient featureClient = ((MeasurementService) client.owner).remoteService();

                // A one-element list holding the SGTM_CLIENT feature code, wrapped in
                // ClientFeatureList and sent with code 15; as in case 0, the reference is handed
                // on rather than set here.
                ArrayList featureCodes = new ArrayList(1);
                featureCodes.add(Integer.valueOf(ClientFeature.SGTM_CLIENT.code));

                ClientFeatureList features = new ClientFeatureList(featureCodes);

                featureClient.checkOnWorker();
                featureClient.checkInitialized();

                ServiceRequest featureRequest = featureClient.createRequest(false);

                ServiceCall featureCall = new ServiceCall(featureClient, this.result, featureRequest, features, 15);

                featureClient.enqueue(featureCall);

                break;

            case 2:
                this.fetchStringFlag();
                break;

            case 3:
                this.fetchLongFlag();
                break;

            case 4:
                this.fetchBooleanFlag();
                break;

            case 5:
                this.fetchIntFlag();
                break;

            default:
                // Any id not matched above, including negatives, reads the numeric flag as a
                // double under the same lock and notify pattern.
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        MeasurementService core = (MeasurementService) this.target.owner;

                        this.result.set(core.config.readNumericFlag(core.identity().getId(), MeasurementFlags.numericFlag));
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
