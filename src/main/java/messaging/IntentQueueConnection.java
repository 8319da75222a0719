/*
 * Delivers intents through one bound connection to the service in this app that handles the
 * MESSAGING_EVENT action, binding only when requests are waiting. sendRequest wraps an intent,
 * schedules a 20-second timeout on a one-thread executor, enqueues the request and calls
 * processQueue. processQueue sends queued requests in FIFO order while the stored binder is alive,
 * or else starts a single bind and returns. onServiceConnected stores the binder and resumes
 * draining; a failed bind or a binder of the wrong type completes every waiting request with null.
 */
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import common.TimeoutCancelListener;
import connection.ServiceBindings;
import dispatch.DispatchRunnable;
import java.util.Objects;
import tasks.UpdateTask;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IntentQueueConnection implements ServiceConnection {
    public final Context context;
    public final Intent bindIntent;
    public final ScheduledThreadPoolExecutor executor;
    public final ArrayDeque<QueuedRequest> pendingRequests;
    public MessengerBinder binder;
    /**
     * Set while a bind is outstanding, so concurrent callers wait for onServiceConnected instead
     * of binding again.
     */
    public boolean bindingInProgress;

    public IntentQueueConnection(Context context) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(40L, TimeUnit.SECONDS);
        // The executor's single thread exits after 40 idle seconds, so an idle connection holds no
        // thread.
        executor.allowCoreThreadTimeOut(true);
        this.pendingRequests = new ArrayDeque<>();
        this.bindingInProgress = false;
        this.context = context.getApplicationContext();
        // setPackage limits the bind to a service in this app's own package.
        this.bindIntent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(this.context.getPackageName());
        this.executor = executor;
    }

    public final synchronized void processQueue() {
        while (!this.pendingRequests.isEmpty()) {
            MessengerBinder messengerBinder = this.binder;
            if (messengerBinder == null || !messengerBinder.isBinderAlive()) {
                // Another caller's bind is pending, and onServiceConnected will drain the queue.
                if (this.bindingInProgress) {
                    return;
                }

                this.bindingInProgress = true;

                try {
                    boolean bindResult = ServiceBindings.getInstance().bind(this.context, this.bindIntent, this,
                            Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
                    if (bindResult) {
                        return;
                    }
                } catch (SecurityException e) {
                    // fall through
                }


                // Reached when bind returns false or throws SecurityException.
                this.bindingInProgress = false;

                // Binding failed: release every waiting request
                while (true) {
                    if (this.pendingRequests.isEmpty()) {
                        return;
                    }

                    this.pendingRequests.poll().completionSource.trySetResult(null);
                }
            }

            QueuedRequest request = this.pendingRequests.poll();
            this.binder.send(request);
        }
    }

    public final synchronized UpdateTask sendRequest(Intent intent) {
        QueuedRequest request = new QueuedRequest(intent);
        ScheduledThreadPoolExecutor executor = this.executor;
        Runnable task = new DispatchRunnable(9, request);
        ScheduledFuture timeoutFuture = executor.schedule(task, 20L, TimeUnit.SECONDS);
        // The timeout task runs on the executor after 20 seconds; the listener added here, which
        // holds that task's future, runs on the same executor once the request's task completes.
        request.completionSource.task.addOnCompleteListener(executor, new TimeoutCancelListener(6, timeoutFuture));
        this.pendingRequests.add(request);
        this.processQueue();
        return request.completionSource.task;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Objects.toString(name);
        }

        this.bindingInProgress = false;
        // Only a MessengerBinder can send requests, so any other binder releases all waiting
        // requests with a null result.
        if (!(service instanceof MessengerBinder)) {
            Objects.toString(service);

            while (true) {
                if (this.pendingRequests.isEmpty()) {
                    return;
                }

                this.pendingRequests.poll().completionSource.trySetResult(null);
            }
        } else {
            this.binder = (MessengerBinder) service;
            this.processQueue();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Objects.toString(name);
        }

        // The stored binder is kept; processQueue finds it dead through isBinderAlive and binds
        // again only if requests are waiting.
        this.processQueue();
    }
}
