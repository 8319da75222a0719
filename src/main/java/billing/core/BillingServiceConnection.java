/*
 * The billing path stores the service interface under the BillingClientImpl's lock, then hands
 * setup work to BillingClientImpl.submit and reports a null return as a failed setup.
 * onSetupFinished turns a response code of 0 into a ready BillingManager and a started thread,
 * both taken from the ObjectPair in listener. onServiceDisconnected and onBindingDied each log an
 * event, move the client back to state 0 and clear the ready flag, and onBindingDied also calls
 * cleanup. A client in state 3 keeps its state and ready flag in every billing callback, and each
 * read or write of the client state happens inside client.lock.
 */
package billing.core;

import analytics.ReferrerQueryTask;
import async.IndexedCallable;
import common.ObjectPair;
import logging.EventTransport;
import tasks.IndexedRunnable;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.play_billing.L1_2;
import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.P1_2;
import com.google.android.gms.internal.play_billing.Q1_2;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.c2_2;
import com.google.android.gms.internal.play_billing.d2_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.n0_2;

import quavotro.usb.blocker.inappbilling.BillingManager;

import app.measurement.InstallReferrerReader;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.measurement.Scheduler;

/**
 * Kind 0 connects to the billing service; any other kind connects to the install referrer service.
 */
public final class BillingServiceConnection implements ServiceConnection {
    /**
     * Picks the branch in onServiceConnected and onServiceDisconnected; onBindingDied and
     * onSetupFinished ignore it and always treat target as a BillingClientImpl.
     */
    public final int kind;
    /**
     * A BillingClientImpl for kind 0 and an InstallReferrerReader otherwise; each use casts it, so
     * a mismatched pairing throws ClassCastException.
     */
    public final Object target;
    /**
     * On the billing path, an ObjectPair whose first is the Thread to start and whose second is
     * the BillingManager whose ready flag is set.
     */
    public final Object listener;

    public BillingServiceConnection(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.listener = obj2;
    }

    /**
     * Acts only on response code 0; any other code leaves the ready flag and the thread untouched.
     */
    public void onSetupFinished(BillingResult result) {
        synchronized (((BillingClientImpl) this.target).lock) {
            // A result that arrives once the client is in state 3 is dropped before the ready flag
            // can be set.
            if (((BillingClientImpl) this.target).state == 3) {
                return;
            }
        }
        ObjectPair pair = (ObjectPair) this.listener;
        if (result.responseCode == 0) {
            ((BillingManager) pair.second).ready = true;
            Thread thread = (Thread) pair.first;
            // Starts the thread only if it has never run, because a second successful setup after
            // a reconnect would otherwise make Thread.start throw IllegalThreadStateException.
            if (thread.getState() == Thread.State.NEW) {
                thread.start();
            }
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        int unused = n0_2.a;
        try {
            // Both branches only log: an alive service gets an event with reason 122, otherwise a
            // detail entry goes straight through the EventTransport in logger.second.
            if (BillingClientImpl.isServiceAlive((BillingClientImpl) this.target)) {
                ObjectPair logger = ((BillingClientImpl) this.target).logger;
                L1_2 eventBuilder = M1_2.q();
                eventBuilder.d();
                M1_2.p((M1_2) eventBuilder.A, 6);
                P1_2 reasonBuilder = Q1_2.r();
                reasonBuilder.e(122);
                eventBuilder.e(reasonBuilder);
                logger.log((M1_2) eventBuilder.b());
            } else {
                ObjectPair logger = ((BillingClientImpl) this.target).logger;
                S1_2 detail = S1_2.n();
                // A null logger throws NullPointerException here, which the outer catch absorbs so
                // the state reset below still runs.
                logger.getClass();
                // Failures while building or sending the entry are swallowed by this inner catch,
                // apart from the outer one.
                try {
                    c2_2 entryBuilder = d2_2.t();
                    entryBuilder.e((W1_2) logger.first);
                    entryBuilder.d();
                    d2_2.p((d2_2) entryBuilder.A, detail);
                    ((EventTransport) logger.second).send((d2_2) entryBuilder.b());
                } catch (Throwable e) {
                    int unusedCaught = n0_2.a;
                }
            }
        } catch (Throwable e) {
            int unusedCaught = n0_2.a;
        }
        // The reset runs only from states other than 0 and 3, so a repeated death callback does
        // not call cleanup twice; the ready flag is cleared only after a reset.
        synchronized (((BillingClientImpl) this.target).lock) {
            if (((BillingClientImpl) this.target).state == 3 || ((BillingClientImpl) this.target).state == 0) {
                return;
            }
            ((BillingClientImpl) this.target).setState(0);
            ((BillingClientImpl) this.target).cleanup();
        }
        ((BillingManager) ((ObjectPair) this.listener).second).ready = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
            case 0:
                {
                    n0_2.e("BillingClient", "Billing service connected.");
                    // Storing the service under the lock means BuyIntentCallable, which reads it
                    // under the same lock, sees either the old value or the new one.
                    synchronized (((BillingClientImpl) this.target).lock) {
                        if (((BillingClientImpl) this.target).state == 3) {
                            return;
                        }
                        BillingClientImpl client = (BillingClientImpl) this.target;
                        int unused = com.google.android.gms.internal.play_billing.c_2.A;
                        com.google.android.gms.internal.play_billing.d_2 service;
                        // A null binder leaves service null, which BuyIntentCallable answers with
                        // a serviceUnavailable result.
                        if (binder == null) {
                            service = null;
                        } else {
                            // The in-process implementation is used when the binder offers one for
                            // this descriptor; otherwise the binder is wrapped with the same
                            // descriptor.
                            IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                            service = localInterface instanceof com.google.android.gms.internal.play_billing.d_2
                                    ? (com.google.android.gms.internal.play_billing.d_2) localInterface
                                    : new com.google.android.gms.internal.play_billing.b_2(binder,
                                    "com.android.vending.billing.IInAppBillingService", 2);
                        }
                        client.service = service;
                    }
                    // Setup is submitted after the lock is released; a null return from submit is
                    // treated as failure, and the connection-failed result is logged and passed to
                    // onSetupFinished.
                    BillingClientImpl client = (BillingClientImpl) this.target;
                    if (BillingClientImpl.submit(new IndexedCallable(4, this), 30000L, new IndexedRunnable(25, this), client.getHandler(), client.getExecutor()) == null) {
                        BillingClientImpl failedClient = (BillingClientImpl) this.target;
                        BillingResult result = failedClient.getConnectionFailedResult();
                        failedClient.logFailure(25, 6, result);
                        onSetupFinished(result);
                    }
                    return;
                }
            default:
                {
                    // Every failure path here only writes to the measurement error log; just a
                    // successful interface lookup posts a ReferrerQueryTask.
                    InstallReferrerReader reader = (InstallReferrerReader) this.target;
                    if (binder != null) {
                        try {
                            int unused = A_2.z;
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                            B_2 referrerService;
                            if (localInterface instanceof B_2) {
                                referrerService = (B_2) localInterface;
                            } else {
                                referrerService = new z_2(binder,
                                        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
                            }
                            if (referrerService == null) {
                                MeasurementLogger logger = reader.service.logger;
                                // checkInitialized runs on each logger and on the scheduler before
                                // it is used.
                                MeasurementService.checkInitialized(logger);
                                logger.error.log("Install Referrer Service implementation was not found");
                            } else {
                                MeasurementService measurementService = reader.service;
                                MeasurementLogger logger = measurementService.logger;
                                MeasurementService.checkInitialized(logger);
                                logger.verbose.log("Install Referrer Service connected");
                                Scheduler scheduler = measurementService.scheduler;
                                MeasurementService.checkInitialized(scheduler);
                                // The query is posted to the measurement scheduler rather than run
                                // inside this callback, with this connection passed as both the
                                // first and third argument.
                                scheduler.post(new ReferrerQueryTask(this, referrerService, this));
                            }
                        } catch (RuntimeException e) {
                            MeasurementLogger logger = reader.service.logger;
                            MeasurementService.checkInitialized(logger);
                            logger.error.logValue(e, "Exception occurred while calling Install Referrer API");
                        }
                    } else {
                        MeasurementLogger logger = reader.service.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.error.log("Install Referrer connection returned with null binder");
                    }
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Unlike onBindingDied, this path resets to state 0 even when already 0, never calls
        // cleanup, and logs reason 121 or a different detail record.
        switch (this.kind) {
            case 0:
                {
                    int unused = n0_2.a;
                    try {
                        if (BillingClientImpl.isServiceAlive((BillingClientImpl) this.target)) {
                            ObjectPair logger = ((BillingClientImpl) this.target).logger;
                            L1_2 eventBuilder = M1_2.q();
                            eventBuilder.d();
                            M1_2.p((M1_2) eventBuilder.A, 6);
                            P1_2 reasonBuilder = Q1_2.r();
                            reasonBuilder.e(121);
                            eventBuilder.e(reasonBuilder);
                            logger.log((M1_2) eventBuilder.b());
                        } else {
                            ObjectPair logger = ((BillingClientImpl) this.target).logger;
                            h2_2 detail = h2_2.n();
                            logger.getClass();
                            // The detail entry is sent only when its factory returned non-null.
                            if (detail != null) {
                                try {
                                    c2_2 entryBuilder = d2_2.t();
                                    entryBuilder.e((W1_2) logger.first);
                                    entryBuilder.d();
                                    d2_2.s((d2_2) entryBuilder.A, detail);
                                    ((EventTransport) logger.second).send((d2_2) entryBuilder.b());
                                } catch (Throwable e) {
                                    int unusedCaught = n0_2.a;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        int unusedCaught = n0_2.a;
                    }
                    // State 3 skips both the reset and the clearing of the ready flag.
                    synchronized (((BillingClientImpl) this.target).lock) {
                        if (((BillingClientImpl) this.target).state == 3) {
                            return;
                        }
                        ((BillingClientImpl) this.target).setState(0);
                    }
                    ((BillingManager) ((ObjectPair) this.listener).second).ready = false;
                    return;
                }
            default:
                {
                    // The referrer path only logs the disconnect and changes no state.
                    MeasurementLogger logger = ((InstallReferrerReader) this.target).service.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.verbose.log("Install Referrer Service disconnected");
                    return;
                }
        }
    }
}
