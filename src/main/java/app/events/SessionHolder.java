/*
 * Holds an int kind and one Object value whose real type depends on the role in use, and each
 * method casts value to the type it needs. The session methods take a SessionTracker and work
 * through its ServiceContext store. startSessionIfForeground and handleSessionCheck mark a session
 * as pending and both lead into startNewSession, which records the session id and logs the start
 * events. The other roles cover consent sources kept in an EnumMap, ad request extras, crash
 * recording, app bar insets and simple provider and listener callbacks.
 */
package app.events;

import ads.AdRequestBuilder;

import viewcompat.InsetsListener;
import viewcompat.SystemInsets;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import widget.ProgressListener;

import appupdate.AppUpdateProvider;
import appupdate.LazyProvider;
import appupdate.ResultListener;
import appupdate.UpdateResult;
import appupdate.ValueHolder;
import appupdate.ValueWrapper;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.Logger;
import measurement.SessionStateStore;
import measurement.ServiceContext;
import measurement.SessionTracker;

import tasks.UpdateTask;

import crash.CrashController;
import crash.CrashWriteTask;
import crash.TaskUtils;

import settings.CrashSettings;

import di.ContextModule;

import inject.InstanceFactory;

import paging.PageCallback;

public class SessionHolder implements ProgressListener, ResultListener, InstanceFactory, LazyProvider, PageCallback, InsetsListener {
    /**
     * Set once by the constructor; picks the role, and provide and toString branch on it.
     */
    public final int kind;
    /**
     * Its type must match the role of whichever method is called, or that method's cast fails.
     */
    public Object value;

    /**
     * Locks the controller so that concurrent crashing threads queue their writes one at a time.
     * The write task carries the current wall time, thread, throwable and settings, and the method
     * waits for that task before releasing the lock. Any exception from the wait is swallowed, so
     * the crashing thread continues either way.
     */
    public void recordUncaughtException(CrashSettings crashDetails, Thread thread, Throwable throwable) {
        CrashController handler = (CrashController)value;
        synchronized (handler) {
            Objects.toString(throwable);
            thread.getName();

            final long now = System.currentTimeMillis();
            final CrashWriteTask runnable = new CrashWriteTask(handler, now, throwable, thread, crashDetails);
            UpdateTask task = handler.worker.queue.submit(runnable);
            try {
                TaskUtils.await(task);
            } catch (Exception e) {}
        }
    }

    @Override
    public Object get() {
        // Expects value to be a ContextModule whose context is a Context, and returns that
        // context's package name.
        String packageName = ((Context) ((ContextModule) value).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public Object provide() {
        // For kind 2, each call wraps the inner value of a ValueHolder in a new ValueWrapper.
        // Every other kind delegates to an AppUpdateProvider and throws IllegalStateException when
        // value is null.
        if (kind == 2) {
            return new ValueWrapper((ValueHolder)((ValueHolder)value).value);
        }
        AppUpdateProvider ref = (AppUpdateProvider)value;
        if (ref == null) {
            throw new IllegalStateException();
        }
        return ref.provide();
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onSelected(int position) {
    }

    /**
     * Value must be an AtomicReference, and each result replaces the one stored before it.
     */
    @Override
    public void onResult(UpdateResult result) {
        ((AtomicReference)value).set(result);
    }

    @Override
    public void onProgress(int position, float offset) {
    }

    public boolean shouldWarnMissingAppId() {
        // Returns false whenever the app id is non-empty, whatever the log level.
        ServiceContext provider = (ServiceContext)value;
        if (TextUtils.isEmpty(provider.appId)) {
            Logger log = provider.logger;
            ServiceContext.checkLogger(log);
            // Warns only when the app id is empty and debug-level logging is enabled for the
            // logger's tag.
            if (Log.isLoggable(log.getTag(), Log.DEBUG)) return true;
        }
        return false;
    }

    public void startSessionIfForeground() {
        SessionTracker tracker = (SessionTracker)value;
        // Must run on the tracker's worker thread.
        tracker.checkWorkerThread();
        ServiceContext provider = (ServiceContext)tracker.service;
        SessionStateStore store = provider.store;
        ServiceContext.checkStore(store);

        if (store.isSessionTimedOut(System.currentTimeMillis())) {
            store = provider.store;
            ServiceContext.checkStore(store);
            // Pending is set before the foreground test, so a background process keeps a pending
            // session that a later handleSessionCheck then starts.
            store.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // Unless the process is in the foreground, the session stays pending and no session
            // starts now.
            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return;
            Logger log = provider.logger;
            ServiceContext.checkLogger(log);
            log.debug.log("Detected application was in foreground");

            startNewSession(System.currentTimeMillis());
        }
    }

    public void handleSessionCheck(long timestamp) {
        SessionTracker tracker = (SessionTracker)value;
        tracker.checkWorkerThread();
        tracker.checkInitialized();
        ServiceContext provider = (ServiceContext)tracker.service;
        SessionStateStore current = provider.store;
        ServiceContext.checkStore(current);
        // The timeout is evaluated before lastActivityTime is overwritten with timestamp. On
        // timeout, pending is set and the session handler is reset first.
        boolean timedOut = current.isSessionTimedOut(timestamp);
        SessionStateStore store = provider.store;
        if (timedOut) {
            ServiceContext.checkStore(store);
            store.sessionPending.set(true);
            provider.getSessionHandler().reset();
        }
        ServiceContext.checkStore(store);
        store.lastActivityTime.set(timestamp);
        // A flag still pending from an earlier call also starts a session here, even when this
        // call saw no timeout.
        if (store.sessionPending.get()) {
            startNewSession(timestamp);
        }
    }

    public void startNewSession(long timestamp) {
        SessionTracker tracker = (SessionTracker)value;
        tracker.checkWorkerThread();
        ServiceContext provider = (ServiceContext)tracker.service;
        // Nothing is recorded or logged while the provider is disabled.
        if (!provider.isEnabled()) return;
        SessionStateStore store = provider.store;
        ServiceContext.checkStore(store);
        store.lastActivityTime.set(timestamp);
        // Elapsed realtime is used only for the debug log. The session id comes from the
        // wall-clock timestamp.
        long realTime = SystemClock.elapsedRealtime();
        Logger log = provider.logger;
        ServiceContext.checkLogger(log);
        log.debug.logValue(Long.valueOf(realTime), "Session started, time");
        // Integer division gives whole seconds, so 5000123 ms becomes session id 5000.
        long timestampSeconds = timestamp / 1000L;
        EventLogger eventLogger = provider.eventLogger;
        ServiceContext.checkEventLogger(eventLogger);
        eventLogger.setUserProperty(timestamp, Long.valueOf(timestampSeconds), "auto", "_sid");
        ServiceContext.checkStore(store);
        // The id is stored and pending is cleared only after the _sid user property is set.
        store.sessionId.set(timestampSeconds);
        store.sessionPending.set(false);
        Bundle beginSessionBundle = new Bundle();
        beginSessionBundle.putLong("_sid", timestampSeconds);
        ServiceContext.checkEventLogger(eventLogger);
        eventLogger.logEvent(timestamp, beginSessionBundle, "auto", "_s");
        // The _ssr event is logged only when a referrer is stored, and it carries that referrer
        // under _ffr.
        String str = store.referrer.get();
        if (TextUtils.isEmpty(str)) return;
        Bundle beginSessionBundle2 = new Bundle();
        beginSessionBundle2.putString("_ffr", str);
        ServiceContext.checkEventLogger(eventLogger);
        eventLogger.logEvent(timestamp, beginSessionBundle2, "auto", "_ssr");
    }

    @Override
    public SystemInsets onApplyInsets(View view, SystemInsets insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.value;
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        SystemInsets inputInsetsCompat = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Objects.equals lets null compare safely, so F_3, drawing and layout change only when the
        // kept insets actually differ.
        if (!Objects.equals(appBarLayout.F_3, inputInsetsCompat)) {
            appBarLayout.F_3 = inputInsetsCompat;

            // The bar draws only when U is non-null and the top inset is positive.
            boolean willNotDraw = !(appBarLayout.U != null && appBarLayout.getTopInset() > 0);
            appBarLayout.setWillNotDraw(willNotDraw);

            appBarLayout.requestLayout();
        }

        // The incoming insets are returned unchanged, whatever was kept.
        return insets;
    }

    /**
     * Copies the given map into a new EnumMap, so later puts leave the caller's map unchanged.
     */
    public SessionHolder(EnumMap consents) {
        this.kind = 6;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        this.value = enumMap;
        enumMap.putAll(consents);
    }

    // Maps a numeric consent origin code to its source; unknown codes stay UNSET.
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource consentSource = ConsentSource.UNSET;
        // Both -20 and 0 give API. For example, 30 gives INITIALIZATION and 10 stays UNSET.
        switch (code) {
            case -30:
                consentSource = ConsentSource.TCF;
                break;
            case -20:
                consentSource = ConsentSource.API;
                break;
            case -10:
                consentSource = ConsentSource.MANIFEST;
                break;
            case 0:
                consentSource = ConsentSource.API;
                break;
            case 30:
                consentSource = ConsentSource.INITIALIZATION;
                break;
        }

        ((EnumMap)value).put(type, consentSource);
    }

    /**
     * Overwrites any source already stored for the type.
     */
    public void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap)value).put(type, source);
    }

    @Override
    public String toString() {
        // For kind 6, builds "1" followed by one character per ConsentType in declaration order.
        // With two types where only the first is set, that is "1", the first source's code, then
        // UNSET's code.
        if (kind != 6) return super.toString();
        final StringBuilder sb = new StringBuilder("1");
        ConsentType[] values = ConsentType.values();
        int length1 = values.length;
        for (int i = 0; i < length1; ++i) {
            ConsentType type = values[i];
            ConsentSource source = (ConsentSource)((EnumMap)value).get(type);
            if (source == null) {
                source = ConsentSource.UNSET;
            }
            char code = source.code;
            sb.append(code);
        }
        return sb.toString();
    }

    public void storeAdBundle(Bundle extras) {
        // Requires the kind 11 role.
        AdRequestBuilder builder = (AdRequestBuilder)value;
        // Stores extras under the AdMobAdapter class name and replaces any bundle stored earlier
        // there.
        builder.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        if (!extras.getBoolean("_emulatorLiveAds")) return;
        // Removes the test device id that the kind 11 constructor added.
        builder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public SessionHolder(int intValue, Object obj) {
        this.kind = intValue;
        this.value = obj;
    }

    /**
     * Only the video view is kept.
     */
    public SessionHolder(final MaterialButton toggleButton, final VideoView videoView) {
        this.kind = 0;

        this.value = videoView;
    }

    // The kind selects which role this holder plays and what it stores.
    public SessionHolder(int intValue) {
        EnumMap map;
        AdRequestBuilder builder;
        this.kind = intValue;
        switch (intValue) {
            // Unlisted kinds leave value null.
            default: {
                return;
            }
            case 6: {
                map = new EnumMap(ConsentType.class);
                this.value = map;
                return;
            }
            case 10: {
                // The third argument true makes iteration follow access order, so a lookup moves
                // its entry to the end.
                this.value = new LinkedHashMap(0, 0.75f, true);
                return;
            }
            case 11: {
                builder = new AdRequestBuilder();
                this.value = builder;

                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 12: {
                // Wraps a nested holder of kind 13, which holds an UpdateTask.
                this.value = new SessionHolder(13); return;
            }
            case 13: {
                this.value = new UpdateTask();
            }
        }
    }
}
