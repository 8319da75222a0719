/*
 * Runs one of many small deferred jobs, chosen by an integer kind, so that a single Runnable class
 * can be posted to handlers, executors and views for unrelated work. Each constructor stores a
 * kind code and two untyped slots, target and payload, and run() casts them to the types that case
 * expects; a wrong pairing of kind and objects fails with ClassCastException only when the job
 * runs. The jobs complete or log futures, replay and cache ad signals, load stored ad preferences,
 * route service connection and sign-in results, drain dispatcher queues and report billing errors
 * to listeners. Cases 11, 12, 16, 17, 20 and 24 hand off to private helpers, and the rest work
 * inline. target is the only mutable field, and case 22 rewrites it as it moves through queued
 * work.
 */
package app.tasks;

import adclient.AdConfig;
import adclient.AdViewHost;
import adclient.ClientRegistry;

import adcore.AdServices;
import adcore.LatencyReporter;

import adprefs.AdDebug;
import adprefs.AdPreferences;

import adsignals.CacheStore;
import adsignals.CacheWriteTask;
import adsignals.DiskCache;
import adsignals.HitCollector;
import adsignals.JsClickInterface;
import adsignals.SignalResult;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import apiclient.ApiClient;

import apimanager.ClientConnection;
import apimanager.ErrorResolver;
import apimanager.FailureInfo;
import apimanager.LifecycleFragment;
import apimanager.PackageAddedReceiver;
import apimanager.SignInCoordinator;

import availability.ConnectionStatus;
import availability.GoogleApiAvailability;
import availability.PackageState;

import billing.BillingConnection;
import billing.core.BillingResult;
import billing.BillingResults;
import billing.core.ProductDetailsListener;

import callbacks.DialogCallback;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.Hit;
import com.google.android.gms.internal.ads.AppSettings;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.QueuedHit;
import com.google.android.gms.internal.ads.ClickHandlerV2;
import com.google.android.gms.internal.ads.HitWrapper;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.HitQueue;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.FlagHolder;
import com.google.android.gms.internal.ads.LatencyListener;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.P_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.LifecycleCallbacks;
import compat.RecreationHelper;

import concurrent.FutureUtils;

import connect.BackgroundTask;
import connect.ConnectionCallback;

import constraints.ConstraintController;

import context.EmptyContext;

import coroutines.Dispatcher;
import coroutines.ExceptionHandling;

import dispatch.LimitedDispatcher;

import drag.DragHelper;

import dynamic.ObjectWrapper;
import dynamic.WrappedObject;

import quavotro.usb.blocker.inappbilling.BillingManager;

import function.ValueConsumer;

import futures.SettableResult;

import gmsinternal.AccountAccessor;
import checks.Checks;
import gmsinternal.RemoteProxy;
import gmsinternal.ResolveAccountResponse;
import gmsinternal.UpdateInfoRequest;

import registry.ActionRegistry;
import helpers.ValueHolder;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.TriggerCallback;
import measurement.TriggerService;
import measurement.TriggerUri;

import model.WorkSpec;

import org.json.JSONException;
import org.json.JSONObject;

import rpc.ConnectionTask;
import rpc.MessengerConnection;
import rpc.PendingRequest;
import rpc.RequestException;

import runtime.FontRequestHolder;
import runtime.SerialExecutor;

import scheduling.DelayedScheduler;

import signin.SignInResponse;

import app.billing.BillingListener;

import trackers.ConstraintTracker;

import typeface.FontCallback;


import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;

import workrunner.WorkTask;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * Left non-final so case 22 can swap in the next queued Runnable and then re-dispatch this
     * same object instead of allocating a new one.
     */
    public Object target;
    /**
     * Second argument of the job; its type depends on kind and is checked only by the cast in
     * run().
     */
    public final Object payload;

    /**
     * Kind 1: payload holds the behavior whose drag helper is settled and target holds the view
     * that gets reposted each frame; the dismiss flag is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.kind = 1;
        this.payload = swipeDismissBehavior;
        this.target = view;
    }

    /**
     * The boolean is not read; it only gives this constructor a different signature from the
     * (target, kind, payload) one, which takes its arguments in another order.
     */
    public TaskRunnable(Object payload, Object target, int kind, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 2: the reporter argument is not stored. startTime must come from
     * SystemClock.elapsedRealtime(), because case 2 subtracts it from that clock; a value from
     * another clock would give a meaningless latency.
     */
    public TaskRunnable(LatencyReporter reporter, LatencyListener listener, Long startTime) {
        this.kind = 2;
        this.target = listener;
        this.payload = startTime;
    }

    /**
     * Kind 14: the name is not kept; run() waits on the future and copies its result into the
     * task.
     */
    public TaskRunnable(WorkTask task, SettableResult future, String name) {
        this.kind = 14;
        this.payload = task;
        this.target = future;
    }

    /**
     * General form for most kinds; note target comes first here, unlike the four-argument
     * constructor where payload comes first.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Puts one hit back at the head of the collector's pending queue. payload is an array whose
     * first slot may have been cleared; a null there means there is nothing to put back.
     */
    private final void requeueHit() {
        Hit hit = ((Hit[]) this.payload)[0];
        if (hit != null) {
            HitQueue queue = ((HitCollector) this.target).pendingHits;
            QueuedHit queuedHit = HitWrapper.wrap(hit);
            // The queue is shared with other threads, so the insert locks the queue object;
            // addFirst places the hit ahead of every hit already waiting.
            synchronized (queue) {
                queue.hits.addFirst(queuedHit);
            }
        }
    }

    /**
     * Serializes a signal result as JSON and stores it in the disk cache under the task's key. The
     * stored object has "sr" with the params and signal dictionary, "rs" with the encoded raw
     * signal, and "ts_ms" with the wall-clock write time.
     */
    private final void writeSignalsToCache() {
        SignalResult signalResult = (SignalResult) this.payload;
        CacheWriteTask writeTask = (CacheWriteTask) this.target;
        DiskCache diskCache = writeTask.cache;
        String key = writeTask.key;
        diskCache.getClass();
        // An empty key or a disabled cache skips the write entirely, before any JSON is built.
        if (TextUtils.isEmpty(key) || diskCache.isDisabled()) {
            return;
        }
        JSONObject json = new JSONObject();
        String value = "";
        JSONObject written = json;
        try {
            JSONObject request = new JSONObject();
            request.put("params", signalResult.params);
            request.put("signal_dictionary", ClientRegistry.instance.util.bundleToJson(signalResult.signalDictionary));
            json.put("sr", request);
            String rawSignal = signalResult.rawSignal;
            // Example: a result whose rawSignal is "" sets written to null, so value stays "" and
            // the empty check below returns without touching storage, even though "sr" was already
            // built.
            if (TextUtils.isEmpty(rawSignal)) {
                // nothing is cached without a raw signal
                written = null;
            } else {
                String encoded = DiskCache.encodeSignal(rawSignal);
                // The result has no line breaks and uses '-' and '_' in place of '+' and '/', so
                // readers must decode with matching flags.
                json.put("rs", Base64.encodeToString(encoded.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE));
                AdServices.instance.clock.getClass();
                // Wall-clock time, not elapsed time, so readers can compare it across process
                // restarts.
                json.put("ts_ms", System.currentTimeMillis());
            }
        } catch (JSONException e) {
            AdServices.instance.errorReporter.logException("DiskCachingManager.createStringToWrite", e);
        }
        if (written != null) {
            value = written.toString();
        }
        // Catches both the no-signal case and any other path that leaves value empty.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        CacheStore store = diskCache.store;
        // Loading happens before the lock is taken so the editor exists when the write runs.
        store.ensureLoaded();
        synchronized (store.lock) {
            // commit() writes synchronously on this thread; the store's lock keeps concurrent
            // writers from interleaving edits on the shared editor.
            store.editor.putString(key, value).commit();
        }
    }

    /**
     * Handles a bound service under the connection's lock, so the state change and the start of
     * sending cannot interleave with other handlers that use the same lock.
     */
    private final void onServiceConnected() {
        MessengerConnection connection = (MessengerConnection) this.target;
        synchronized (connection) {
            // A null binder fails the connection right away and leaves state unchanged.
            if (((IBinder) this.payload) == null) {
                connection.fail("Null service connection");
                return;
            }
            try {
                connection.messenger = new ValueHolder((IBinder) this.payload);
                // State 2 is set before the send task is queued, so the task sees the connection
                // as bound when it runs on the client's executor.
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
                return;
            } catch (RemoteException e) {
                // A RemoteException raised anywhere in the try block fails the connection with
                // that exception's message.
                connection.fail(e.getMessage());
                return;
            }
        }
    }

    /**
     * Fails a request that got no answer in time, identified by its id rather than by the
     * PendingRequest object itself.
     */
    private final void onRequestTimeout() {
        MessengerConnection connection = (MessengerConnection) this.target;
        int requestId = ((PendingRequest) this.payload).requestId;
        synchronized (connection) {
            PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
            // If the id is no longer in the pending map, the timeout does nothing, so a late timer
            // cannot fail a request a second time.
            if (request == null) {
                return;
            }
            connection.pendingRequests.remove(requestId);
            request.fail(new RequestException("Timed out waiting for response", null));
            // Called after the removal so the connection can tell whether any requests remain.
            connection.checkIdle();
        }
    }

    /**
     * Acts only while the resolver is started, and then picks one of four paths: launch the
     * failure's resolution intent, show an error dialog, report the failure, or, for code 18, show
     * an updating dialog and wait for a package install.
     */
    private final void resolveConnectionFailure() {
        ErrorResolver resolver = (ErrorResolver) this.payload;
        if (resolver.started) {
            FailureInfo failureInfo = (FailureInfo) this.target;
            ConnectionStatus status = failureInfo.status;
            // Both conditions are needed: a status with code 0 and a resolution still falls
            // through to the checks below.
            if (status.code != 0 && status.resolution != null) {
                LifecycleFragment fragment = resolver.fragment;
                Activity activity = resolver.getActivity();
                PendingIntent pendingIntent = status.resolution;
                Checks.checkNotNull(pendingIntent);
                int clientId = failureInfo.clientId;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                // Request code 1 lets the fragment match the result when the launched activity
                // finishes.
                fragment.startForResult(1, intent);
                return;
            }
            Activity activity = resolver.getActivity();
            // A non-null resolution intent from the availability helper means the user can act on
            // it, so a dialog is shown instead of reporting the failure.
            if (resolver.availability.getResolutionIntent(status.code, activity, null) != null) {
                Activity dialogActivity = resolver.getActivity();
                resolver.availability.showErrorDialog(dialogActivity, resolver.fragment, status.code, resolver);
                return;
            }
            if (status.code != 18) {
                int clientId = failureInfo.clientId;
                // The stored failure is cleared before onFailure, so a later resume does not
                // handle the same failure again.
                resolver.pendingFailure.set(null);
                resolver.onFailure(status, clientId);
                return;
            }
            // status 18: wait for the updated package to be installed
            Activity updateActivity = resolver.getActivity();
            ProgressBar progressBar = new ProgressBar(updateActivity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            AlertDialog updatingDialog = new AlertDialog.Builder(updateActivity).setView(progressBar).setMessage(UpdateInfoRequest.getMessage(updateActivity, 18)).setPositiveButton("", null).create();
            GoogleApiAvailability.showDialog(updateActivity, updatingDialog, "GooglePlayServicesUpdatingDialog", resolver);
            Context applicationContext = resolver.getActivity().getApplicationContext();
            DialogCallback dialogCallback = new DialogCallback(this, updatingDialog, 11, false);
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver(dialogCallback);
            int sdkInt = Build.VERSION.SDK_INT;
            // Registration goes through the application context so the receiver is not tied to
            // this activity.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ a receiver flag must be given; the PACKAGE_ADDED system broadcast
                // needs an exported receiver to be delivered.
                applicationContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                applicationContext.registerReceiver(receiver, intentFilter);
            }
            // Recorded after registration so the cleanup below, and the receiver itself, know
            // which context to unregister from.
            receiver.context = applicationContext;
            // While the package is still updating, the dialog and receiver stay in place and the
            // receiver's callback takes over from here.
            if (PackageState.isUpdating(applicationContext)) {
                return;
            }
            // Otherwise the update has already finished, so the failure is treated as resolved at
            // once and the dialog and receiver are torn down.
            resolver.pendingFailure.set(null);
            resolver.onResolved();
            if (updatingDialog.isShowing()) {
                updatingDialog.dismiss();
            }
            // Unregisters only if context is still set and then clears it, under the receiver's
            // lock, so this teardown unregisters at most once for that context.
            synchronized (receiver) {
                Context context = receiver.context;
                if (context != null) {
                    context.unregisterReceiver(receiver);
                }
                receiver.context = null;
            }
        }
    }

    /**
     * Completes the worker's future under its lock; while areConstraintsUnmet is set the result is
     * replaced by a retry.
     */
    private final void updateWorkerFuture() {
        // Checking the flag and completing the future under the same lock prevents this from
        // interleaving with any code that changes areConstraintsUnmet while holding that lock.
        synchronized (((ConstraintTrackingWorker) this.payload).lock) {
            if (((ConstraintTrackingWorker) this.payload).areConstraintsUnmet) {
                ((ConstraintTrackingWorker) this.payload).future.complete(new RetryResult());
            } else {
                ((ConstraintTrackingWorker) this.payload).future.completeWith((ListenableResult) this.target);
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to the types its constructor call supplied; any kind
        // not listed falls to default and is treated as a billing-acknowledge error.
        switch (this.kind) {
            case 0: {
                // Kind 0 runs after a trigger registration future finishes and decides between
                // failure and success.
                TriggerCallback callback = (TriggerCallback) this.payload;
                ListenableResult result = (ListenableResult) this.target;
                try {
                    // An ExecutionException is unwrapped so onFailure receives the real cause;
                    // RuntimeExceptions and Errors are passed on as they are, and each failure
                    // path returns before the success steps.
                    FutureUtils.getDone(result);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    return;
                } catch (Error e) {
                    callback.onFailure(e);
                    return;
                }
                TriggerService service = callback.service;
                service.checkOnWorkerThread();
                callback.onComplete();
                // The service's registering flag and attempts counter are reset before
                // registerNext, so the next trigger starts with a fresh attempt count of 1.
                service.registering = false;
                service.attempts = 1;
                MeasurementLog log = service.host.log;
                MeasurementHost.checkInitialized(log);
                TriggerUri trigger = callback.trigger;
                log.verbose.log(trigger.uri, "Successfully registered trigger URI");
                service.registerNext();
                return;
            }
            // Keeps the swipe animation moving: while the drag helper reports it is still
            // settling, this same runnable is posted for the next animation frame.
            case 1: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.payload).viewDragHelper;
                // A null helper or a finished settle stops the loop, because nothing reposts the
                // runnable after that.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    return;
                }
                ((View) this.target).postOnAnimation(this);
                return;
            }
            case 2: {
                AdServices.instance.clock.getClass();
                // Example: a start of 10000 and a current elapsedRealtime of 10250 report 250 ms
                // under "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.payload;
                LatencyReporter.report((LatencyListener) this.target, "cld_r", elapsed);
                return;
            }
            case 3: {
                // The payload is a wrapped object and is unwrapped to the actual View before being
                // added to the host's container.
                View view = (View) ObjectWrapper.unwrap((WrappedObject) this.payload);
                ((AdViewHost) this.target).container.addView(view);
                return;
            }
            case 4:
                ((LifecycleCallbacks) this.target).value = this.payload;
                return;
            case 5:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.payload);
                return;
            case 6: {
                try {
                    // Prefers the stop method that takes a reason string, and uses the older
                    // two-argument stop method when that one was not found.
                    Method performStop = RecreationHelper.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(this.target, this.payload, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(this.target, this.payload, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown; subclasses and every other
                    // Throwable are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    // other failures are ignored
                }
                return;
            }
            case 7:
                ((BackgroundTask) this.target).holder.dialog.getWindow().setBackgroundDrawable((BitmapDrawable) this.payload);
                return;
            case 8: {
                // Kind 8 loads the ad preference file into the in-memory fields, with the file
                // name hard-coded.
                AdPreferences prefs = (AdPreferences) this.target;
                Context context = (Context) this.payload;
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    Object lock = prefs.lock;
                    // Every field is replaced under prefs.lock so readers never see a mix of old
                    // and new values.
                    synchronized (lock) {
                        prefs.preferences = sharedPreferences;
                        prefs.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // Each read passes the current field as its default, so a key missing from
                        // the file leaves the in-memory value as it was.
                        prefs.useHttps = prefs.preferences.getBoolean("use_https", prefs.useHttps);
                        prefs.contentUrlOptedOut = prefs.preferences.getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
                        prefs.contentUrlHashes = prefs.preferences.getString("content_url_hashes", prefs.contentUrlHashes);
                        prefs.gadIdless = prefs.preferences.getBoolean("gad_idless", prefs.gadIdless);
                        prefs.contentVerticalOptedOut = prefs.preferences.getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
                        prefs.contentVerticalHashes = prefs.preferences.getString("content_vertical_hashes", prefs.contentVerticalHashes);
                        prefs.versionCode = prefs.preferences.getInt("version_code", prefs.versionCode);
                        // When both the held flag and skipAppSettings are true, stored app
                        // settings are ignored and replaced with an empty JSON string and a zero
                        // timestamp.
                        if ((Boolean) FlagHolder.instance.get() && AdConfig.instance.flags.skipAppSettings) {
                            prefs.appSettings = new AppSettings("", 0L);
                        } else {
                            String appSettingsJson = prefs.preferences.getString("app_settings_json", prefs.appSettings.json);
                            long lastUpdate = prefs.preferences.getLong("app_settings_last_update_ms", prefs.appSettings.lastUpdateMs);
                            prefs.appSettings = new AppSettings(appSettingsJson, lastUpdate);
                        }
                        prefs.appLastBackgroundTimeMs = prefs.preferences.getLong("app_last_background_time_ms", prefs.appLastBackgroundTimeMs);
                        prefs.requestInSessionCount = prefs.preferences.getInt("request_in_session_count", prefs.requestInSessionCount);
                        prefs.firstAdRequestTimeMs = prefs.preferences.getLong("first_ad_req_time_ms", prefs.firstAdRequestTimeMs);
                        prefs.neverPoolSlots = prefs.preferences.getStringSet("never_pool_slots", prefs.neverPoolSlots);
                        prefs.displayCutout = prefs.preferences.getString("display_cutout", prefs.displayCutout);
                        prefs.appMeasurementNpa = prefs.preferences.getInt("app_measurement_npa", prefs.appMeasurementNpa);
                        prefs.sdAppMeasureNpa = prefs.preferences.getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
                        prefs.sdAppMeasureNpaTs = prefs.preferences.getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTs);
                        prefs.inspectorInfo = prefs.preferences.getString("inspector_info", prefs.inspectorInfo);
                        prefs.linkedDevice = prefs.preferences.getBoolean("linked_device", prefs.linkedDevice);
                        prefs.linkedAdUnit = prefs.preferences.getString("linked_ad_unit", prefs.linkedAdUnit);
                        prefs.inspectorUiStorage = prefs.preferences.getString("inspector_ui_storage", prefs.inspectorUiStorage);
                        prefs.tcString = prefs.preferences.getString("IABTCF_TCString", prefs.tcString);
                        prefs.gadHasConsentForCookies = prefs.preferences.getInt("gad_has_consent_for_cookies", prefs.gadHasConsentForCookies);
                        try {
                            // The default "{}" gives an empty object when the key is missing;
                            // malformed stored JSON leaves the previous settings in place.
                            prefs.nativeAdvancedSettings = new JSONObject(prefs.preferences.getString("native_advanced_settings", "{}"));
                        } catch (JSONException ignored) {
                            // keep the previous settings
                        }
                        // Runs inside the lock, after all fields are set, so listeners it notifies
                        // see the complete loaded state.
                        prefs.onLoaded();
                    }
                } catch (Throwable th) {
                    AdServices.instance.errorReporter.logException("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
                    AdDebug.onInitFailed();
                }
                return;
            }
            case 9: {
                // The font result is dropped when no callback is registered.
                FontCallback fontCallback = ((FontRequestHolder) this.target).callback;
                if (fontCallback != null) {
                    fontCallback.onFontLoaded((Typeface) this.payload);
                }
                return;
            }
            case 10:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            case 11:
                requeueHit();
                return;
            case 12:
                writeSignalsToCache();
                return;
            case 13: {
                JsClickInterface clickInterface = (JsClickInterface) this.target;
                // Kind 13 adds click signals to a URL and then pings it.
                Uri uri = Uri.parse((String) this.payload);
                try {
                    AdFlag flag = AdFlags.clickSignalsV2Flag;
                    boolean useV2 = (Boolean) AdConfig.instance.flags.get(flag);
                    WebView webView = clickInterface.webView;
                    Context context = clickInterface.context;
                    // The V2 handler is used only when the flag is on and a V2 handler exists;
                    // otherwise the older handler is used.
                    ClickHandlerV2 clickHandlerV2 = useV2 ? clickInterface.clickHandlerV2 : null;
                    if (clickHandlerV2 != null) {
                        uri = clickHandlerV2.appendSignals(uri, context, webView, null);
                    } else {
                        uri = clickInterface.clickHandler.appendSignals(uri, context, webView, null);
                    }
                } catch (ClickSignalException e) {
                    // If adding signals fails, uri still holds the parsed original, so the ping
                    // below still goes out, just without signals.
                    AdServices.instance.errorReporter.logException("TaggingLibraryJsInterface.recordClick", e);
                }
                // The ping runs on every path, whether or not signals were added.
                clickInterface.urlPinger.ping(uri.toString(), null, null, null);
                return;
            }
            case 14: {
                WorkTask task = (WorkTask) this.payload;
                try {
                    Exception failure;
                    try {
                        // get() blocks this thread until the worker's future finishes, so this
                        // case must run off the thread that completes it.
                        WorkResult result = (WorkResult) ((SettableResult) this.target).get();
                        // A null result is logged as an error and task.result is left unset.
                        if (result == null) {
                            WorkLogger logger = WorkLogger.get();
                            String workerClassName = task.spec.workerClassName;
                            logger.logError();
                            return;
                        }
                        WorkLogger logger = WorkLogger.get();
                        String.format("%s returned a %s result.", task.spec.workerClassName, result);
                        logger.logDebug();
                        // Only a non-null result is stored on the task for it to use when it
                        // finishes.
                        task.result = result;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        logger.logInfo(e);
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    WorkLogger logger = WorkLogger.get();
                    logger.logFailure(failure);
                } finally {
                    // finish() runs on every path, including the early returns and the
                    // cancellation branch, so the task always moves on.
                    task.finish();
                }
                return;
            }
            case 15: {
                WorkLogger logger = WorkLogger.get();
                WorkSpec spec = (WorkSpec) this.target;
                // Schedules the spec through the delayed scheduler's underlying scheduler; the
                // payload supplies that scheduler.
                logger.logDebug();
                ((DelayedScheduler) this.payload).scheduler.schedule(spec);
                return;
            }
            case 16:
                onServiceConnected();
                return;
            case 17:
                onRequestTimeout();
                return;
            case 18: {
                // Kind 18 handles the result of connecting a client, looked up by its api key.
                ConnectionCallback connectionCallback = (ConnectionCallback) this.payload;
                ClientConnection connection = (ClientConnection) connectionCallback.manager.clients.get(connectionCallback.apiKey);
                // If the client has already been removed from the manager, the result is dropped.
                if (connection != null) {
                    ConnectionStatus status = (ConnectionStatus) this.target;
                    if (status.code == 0) {
                        connectionCallback.connected = true;
                        ApiClient client = connectionCallback.client;
                        if (client.requiresSignIn()) {
                            // Cases 18 and 19 can arrive in either order: this one sets connected
                            // and then needs an accessor, while case 19 stores the accessor and
                            // then needs connected, so whichever arrives second requests the
                            // remote service.
                            if (connectionCallback.connected) {
                                AccountAccessor accessor = connectionCallback.accessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, connectionCallback.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                client.disconnect("Failed to get service from broker.");
                                connection.onFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // Any non-zero connection code is passed to the connection as the failure.
                        connection.onFailed(status, null);
                    }
                }
                return;
            }
            case 19: {
                // Kind 19 handles a sign-in response for the coordinator's callback.
                SignInResponse response = (SignInResponse) this.target;
                ConnectionStatus status = response.status;
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                if (status.code == 0) {
                    ResolveAccountResponse accountResponse = response.accountResponse;
                    // A successful sign-in must carry an account response; checkNotNull throws if
                    // it is null.
                    Checks.checkNotNull(accountResponse);
                    ConnectionStatus resolveStatus = accountResponse.status;
                    if (resolveStatus.code != 0) {
                        String statusText = String.valueOf(resolveStatus);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), new Exception());
                        coordinator.callback.onFailure(resolveStatus);
                        // The resolve-failure path disconnects here because it returns before the
                        // shared disconnect at the end.
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ConnectionCallback connectionCallback = coordinator.callback;
                    IBinder accountBinder = accountResponse.accountBinder;
                    AccountAccessor accessor = null;
                    if (accountBinder != null) {
                        // In the same process, queryLocalInterface returns the local object
                        // directly; otherwise the binder is wrapped in a proxy for remote calls.
                        IInterface localInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new RemoteProxy(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 4);
                        }
                    }
                    Set scopes;
                    // Both an accessor and the coordinator's scopes are required; if either is
                    // missing, the callback gets failure code 4.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        connectionCallback.accessor = accessor;
                        connectionCallback.scopes = scopes;
                        if (connectionCallback.connected) {
                            connectionCallback.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionCallback.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    coordinator.callback.onFailure(status);
                }
                // Every path that reaches here disconnects the sign-in client, whether sign-in
                // succeeded or failed.
                coordinator.signInClient.disconnect();
                return;
            }
            case 20:
                resolveConnectionFailure();
                return;
            case 21: {
                ArrayList controllers = (ArrayList) this.target;
                // The size is read once before the loop, so controllers added while the loop runs
                // are not visited.
                int size = controllers.size();
                int index = 0;
                while (index < size) {
                    Object item = controllers.get(index);
                    index++;
                    ConstraintController controller = (ConstraintController) item;
                    // Each controller stores the tracker's current state before update is called
                    // with it.
                    Object state = controller.currentValue = ((ConstraintTracker) this.payload).state;
                    controller.update(controller.callback, state);
                }
                return;
            }
            // Kind 22 drains a limited dispatcher's queue on one worker and starts with the task
            // held in target.
            case 22: {
                LimitedDispatcher limitedDispatcher;
                Dispatcher dispatcher;
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        // A throwing task is passed to the exception handler so the remaining
                        // queued tasks still run.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, th);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.payload;
                    Runnable next = limitedDispatcher.obtainTask();
                    // An empty queue ends the worker; no re-dispatch is needed.
                    if (next == null) {
                        return;
                    }
                    // The next task is stored before any yield check, so a re-dispatched run
                    // starts with it and nothing is lost.
                    this.target = next;
                    // after 16 tasks, give the thread back if the dispatcher asks for it
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = limitedDispatcher.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        break;
                    }
                }
                // Hands this runnable back to the dispatcher so other work can use the thread; the
                // next task is already in target.
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 23: {
                SerialExecutor executor = (SerialExecutor) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // scheduleNext runs even if the task throws, so the serial queue keeps moving
                    // while the exception still propagates to the caller.
                    executor.scheduleNext();
                }
                return;
            }
            case 24:
                updateWorkerFuture();
                return;
            case 25: {
                BillingConnection connection = (BillingConnection) this.target;
                connection.getClass();
                // Kind 25 reports a default error to the product-details listener along with an
                // empty details result.
                BillingResult billingResult = BillingResults.defaultError;
                connection.logResult(24, 9, billingResult);
                y_2 emptyList = B_2.A;
                P_2 emptyDetails = P_2.D;
                ((ProductDetailsListener) this.payload).onProductDetailsResponse(billingResult, emptyDetails);
                return;
            }
            case 26: {
                Future future = (Future) this.target;
                // A future that already finished or was cancelled is left alone, and the payload
                // callback does not run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // Cancels with interruption and then runs the optional payload callback.
                future.cancel(true);
                int level = n0_2.a;
                Runnable runnable = (Runnable) this.payload;
                if (runnable == null) {
                    return;
                }
                runnable.run();
                return;
            }
            case 27: {
                BillingConnection connection = (BillingConnection) this.target;
                BillingResult billingResult = BillingResults.defaultError;
                // Kind 27 reports a default error to the purchases listener with an empty purchase
                // list instead of null.
                connection.logResult(24, 7, billingResult);
                ((BillingListener) this.payload).onPurchasesUpdated(billingResult, new ArrayList());
                return;
            }
            case 28: {
                BillingConnection connection = (BillingConnection) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                // With no listener registered, the result is dropped.
                if (connection.purchasesHolder.listener == null) {
                    int level = n0_2.a;
                    return;
                }
                ((BillingManager) connection.purchasesHolder.listener).onPurchasesUpdated(billingResult, null);
                return;
            }
            default: {
                // Reached by every kind not matched above; reports a default error to the
                // listener's acknowledge callback.
                BillingConnection connection = (BillingConnection) this.target;
                connection.getClass();
                BillingResult billingResult = BillingResults.defaultError;
                connection.logResult(24, 3, billingResult);
                ((BillingListener) this.payload).showAcknowledgeResult(billingResult);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description, built from the class's simple name with the
        // trigger callback attached; every other kind uses Object's default.
        switch (this.kind) {
            case 0:
                ActionRegistry actionRegistry = new ActionRegistry(TaskRunnable.class.getSimpleName(), 26);
                ValueHolder entry = new ValueHolder(23, false);
                actionRegistry.tail.next = entry;
                actionRegistry.tail = entry;
                entry.value = (TriggerCallback) this.payload;
                return actionRegistry.toString();
            default:
                return super.toString();
        }
    }
}
