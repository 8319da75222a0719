/*
 * Forwards callbacks from menu presenters, list layouts, window insets, crash reporting,
 * measurement logging and dependency factories to one wrapped target object. Each method casts the
 * target to the type its interface needs, and throws ClassCastException if the target is anything
 * else. The kind field set by the constructors affects behaviour only in create(). The no-arg
 * constructor sets kind 12, the ReportTrigger constructor 17, the int constructor 18 (an
 * AtomicState of zeroed counts) and fromCode 6 (a decoded consent state). recordScreenView writes
 * the lastScreen and lastScreenTime preferences, and hasRecentActivity and isSessionExpired read
 * that timestamp back.
 */
package app.internal;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.LogChannel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.ConfigFlag;
import app.measurement.ConfigFlags;
import app.measurement.ConsentCodes;
import app.measurement.ConsentState;
import app.measurement.ErrorEventListener;
import app.measurement.EventLogger;
import app.measurement.LogChannels;
import app.measurement.LoggingComponent;
import app.measurement.MeasurementRuntime;
import app.measurement.NetworkCallback;
import app.measurement.Preferences;
import app.measurement.UploadController;
import app.measurement.WorkerThread;

import breadcrumbs.BreadcrumbProvider;

import consent.AppInfoSource;
import checks.Checks;
import consent.ComponentProvider;
import consent.ConsentStore;
import consent.ExecutorHolder;
import consent.TaskExecutor;
import crashreport.CrashController;
import crashreport.CrashCore;
import crashreport.LogSink;
import crashreport.LogTask;
import crashreport.ReportTrigger;
import di.ValueHolder;
import eventreceiver.EventReceiver;
import eventstore.EventSchema;
import factory.InstanceSource;
import listlayout.BoundsCallback;
import listlayout.ItemLayoutParams;
import listlayout.LayoutController;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import stateflow.AtomicState;
import symbols.Markers;
import taskutil.TaskHelpers;
import tasks.Consumer2;
import tasks.SuccessStep;
import tasks.TaskCompletion;
import tasks.UpdateTask;
import viewinsets.InsetsListener;
import viewinsets.InsetsSnapshot;
import wiring.ComponentRegistry;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour where one
 * method serves more than one role.
 */
public final class ComponentAdapter
        implements PresenterCallback,
        ActionCallback,
        ComponentProvider,
        InstanceSource,
        NetworkCallback,
        ErrorEventListener,
        EventReceiver,
        BreadcrumbProvider,

        SuccessStep,
        BoundsCallback,
        Consumer2,
        InsetsListener {
    /**
     * Receives every delegated call, so its runtime type must match the interface method being
     * invoked; setTarget can replace it after construction.
     */
    public Object target;
    /**
     * Read only by create(), where 2 and 3 build new objects and every other value returns target
     * unchanged.
     */
    public final int kind;


    public ComponentAdapter() {
        this.kind = 12;
    }


    /**
     * Builds {"name": name, "parameters": {...}} with each bundle value put as-is; for example
     * "buy" with {qty=3} yields {"name":"buy","parameters":{"qty":3}}. A JSONException propagates
     * to the caller, and onEvent catches it and drops the event.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : params.keySet()) {
            paramsJson.put(key, params.get(key));
        }
        eventJson.put("name", name);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }


    public static ComponentAdapter fromCode(String encodedConsent) {
        // Only a code of exactly one character is decoded; null, "" or a longer code such as "ab"
        // gives UNINITIALIZED. TextUtils.isEmpty covers null before charAt runs.
        ConsentState consentState =
                !TextUtils.isEmpty(encodedConsent) && encodedConsent.length() <= 1
                        ? ConsentCodes.fromChar(encodedConsent.charAt(0))
                        : ConsentState.UNINITIALIZED;
        return new ComponentAdapter(6, consentState);
    }


    @Override
    public Object create() {
        // Kind 2 expects the target to be another adapter wrapping an Application, kind 3 expects
        // a ComponentRegistry, and any other kind hands back the target itself.
        switch (this.kind) {
            case 2:
                Application application = (Application) ((ComponentAdapter) this.target).target;
                return new AppInfoSource(application);
            case 3:
                TaskExecutor executor = ExecutorHolder.shared;
                // Creating a ConsentStore throws if no shared executor has been installed by then,
                // so ExecutorHolder.shared must be set before a kind 3 create().
                Checks.checkNotNull(executor);
                return new ConsentStore((ComponentRegistry) target, executor);
            default:
                return this.target;
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        // Closing a submenu closes its whole root menu (passing false) before the presenter's
        // callback is told; a top-level menu is forwarded without that step.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The presenter's callback may be null, in which case the close is not forwarded.
        PresenterCallback callback = ((OverflowMenuPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    /**
     * Passes the network result through unchanged to the upload controller, which decides how to
     * treat the status, error and body.
     */
    @Override
    public void onResponse(String url, int statusCode, IOException error, byte[] data, Map headers) {
        ((UploadController) target).handleResponse(url, statusCode, error, data, headers);
    }

    @Override
    public int getParentEnd() {
        LayoutController layout = (LayoutController) target;
        // Right edge of the usable area, for example width 1080 minus right padding 24 gives 1056.
        return layout.width - layout.getPaddingRight();
    }


    /**
     * Replaces whatever target the constructor set; onEvent later casts this value to LogSink.
     */
    @Override
    public void setTarget(LogSink sink) {
        this.target = sink;
    }


    @Override
    public int getChildStart(View child) {
        // Outer left edge of the child including its item decoration and margin, for example left
        // 100, decor inset 8 and margin 16 give 76.
        ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        ((LayoutController) target).getClass();
        return child.getLeft()
                - params.decorInsets.left
                - params.leftMargin;
    }

    /**
     * The result is discarded, and the TaskCompletion two levels down (adapter inside adapter) is
     * completed.
     */
    @Override
    public void onCompleted(Object result) {
        @SuppressWarnings("ConstantConditions")
        Void ignored = (Void) result;
        ((TaskCompletion) ((ComponentAdapter) target).target).task.complete();
    }

    @Override
    public Object get() {
        // Expects a ValueHolder holding a Context and builds a new EventSchema for it on every
        // call.
        Context context = (Context) ((ValueHolder) target).value;
        int schemaVersion = Integer.valueOf(EventSchema.SCHEMA_VERSION);
        return new EventSchema(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public View getChildAt(int index) {
        // Index is passed through unchanged to the layout controller.
        return ((LayoutController) target).getChildAtIndex(index);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // Stores the insets only while the toolbar fits system windows, otherwise null, and
        // requests a layout only when that stored value differs from the previous one, so repeated
        // identical insets cause no extra layout pass.
        CollapsingToolbarLayout collapsingToolbarLayout = ((CollapsingToolbarLayout) target);
        InsetsSnapshot newInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
            collapsingToolbarLayout.lastInsets = newInsets;
            collapsingToolbarLayout.requestLayout();
        }

        // Returns the incoming insets with system insets consumed whether or not they were stored.
        return insets.impl.consumeSystemInsets();
    }

    @Override
    public int getChildCount() {
        // The count comes from the layout controller, matching getChildAt's index range.
        return ((LayoutController) target).getChildCount();
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        // With no sink set the event is silently dropped; otherwise the event is serialized,
        // prefixed with "$A$:" and queued on the crash core's common worker.
        String jsonEvent;
        LogSink sink = (LogSink) target;
        if (sink != null) {
            try {
                jsonEvent = "$A$:" + buildEventJson(name, bundle);
                CrashCore core = sink.core;
                core.getClass();
                // The timestamp is relative to the core's start, for example start 1000 and now
                // 1500 give 500.
                core.workers.common.submit(new LogTask(core, System.currentTimeMillis() - core.startTime, jsonEvent, 0));
            } catch (JSONException e) {
                return;
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        // Returns false for the presenter's own menu. Any other menu must be a SubMenuModel, since
        // its item id is recorded as openSubMenuId before the callback is asked.
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) target;
        if (subMenu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) subMenu).item.itemId;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        // Without a callback the opening is recorded but reported as not handled.
        return false;
    }

    @Override
    public int getChildEnd(View child) {
        ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        ((LayoutController) target).getClass();
        // Mirror of getChildStart on the right side, for example right 500, decor inset 8 and
        // margin 16 give 524.
        return child.getRight()
                + params.decorInsets.right
                + params.rightMargin;
    }


    @Override
    public void logErrorEvent(String origin, String name, Bundle params) {
        // Any non-empty origin throws, so only calls with an empty or null origin are logged.
        if (!TextUtils.isEmpty(origin)) {
            ((EventLogger) target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        ((MeasurementRuntime) ((EventLogger) target).runtime).clock.getClass();
        ((EventLogger) target).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Null settings give a task already resolved with null. Otherwise pending events are logged
     * and reports are sent on the common executor, and whenAll yields one task covering both.
     */
    @Override
    public UpdateTask combineFutures(Object settings) {
        if (settings == null) {
            return TaskHelpers.forResult(null);
        }
        CrashController controller = ((ReportTrigger) target).controller;
        return TaskHelpers.whenAll(Arrays.asList(new UpdateTask[]{
                CrashController.logPendingEvents(controller),
                controller.reportCoordinator.sendReports(controller.executors.common, null)}));
    }

    // Adds one to the count of every table id in the set, retrying until the swap succeeds.
    public void updateTableIds(Set tableIds) {
        // A null set throws; an empty set returns without touching the state. Example: counts
        // [0,2,5] with ids {1,3} become [0,3,5], and id 3 is ignored because it lies outside the
        // array.
        Checks.checkNotNullParameter(tableIds, "tableIds");
        if (!tableIds.isEmpty()) {
            AtomicState state;
            Object expected;
            int[] updated;
            do {
                state = (AtomicState) target;
                state.getClass();
                // The marker stands for a stored null, so expected starts as the marker and is
                // replaced by the array actually read when one exists, letting compareAndSet
                // compare against what was observed.
                expected = Markers.NULL;
                Object current = AtomicState.STATE.get(state);
                if (current == expected) {
                    current = null;
                }
                int[] counts = (int[]) current;
                int length = counts.length;
                updated = new int[length];
                for (int i = 0; i < length; i++) {
                    updated[i] = tableIds.contains(Integer.valueOf(i)) ? counts[i] + 1 : counts[i];
                }
                if (current != null) {
                    expected = current;
                }
            } while (!state.compareAndSet(expected, updated));
        }
    }

    /**
     * The child's animation is cleared before removal; if no child exists at the index, the
     * clearing is skipped but removeViewAt still runs.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            RecyclerView.getChildViewHolderInt(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }


    /**
     * Levels 1 and 4 use fixed channels. Levels 2 and 5 use the flagged channel when longString is
     * set, else the secondary one when not on the primary pid, else the plain one. Other levels
     * use the default. Example: level 5, longString false, isPrimaryPid false gives
     * level5SecondaryChannel.
     */
    public void logWithLevel(int level, String message, List<Object> arguments,
                             boolean longString, boolean isPrimaryPid) {
        LogChannel channel;
        switch (level) {
            case 1: {
                LoggingComponent component = (LoggingComponent) target;
                LogChannels channels = ((MeasurementRuntime) component.runtime).logs;
                // The channel set must be initialized before a channel field is read; the same
                // guard appears in every branch.
                MeasurementRuntime.ensureInitialized(channels);
                channel = channels.level1Channel;
                break;
            }
            case 2: {
                LoggingComponent component = (LoggingComponent) target;
                LogChannels channels = ((MeasurementRuntime) component.runtime).logs;
                MeasurementRuntime.ensureInitialized(channels);
                if (longString) {
                    channel = channels.level2FlaggedChannel;
                } else if (!isPrimaryPid) {
                    channel = channels.level2SecondaryChannel;
                } else {
                    channel = channels.level2Channel;
                }
                break;
            }
            case 4: {
                LoggingComponent component = (LoggingComponent) target;
                LogChannels channels = ((MeasurementRuntime) component.runtime).logs;
                MeasurementRuntime.ensureInitialized(channels);
                channel = channels.level4Channel;
                break;
            }
            case 5: {
                LoggingComponent component = (LoggingComponent) target;
                LogChannels channels = ((MeasurementRuntime) component.runtime).logs;
                MeasurementRuntime.ensureInitialized(channels);
                if (longString) {
                    channel = channels.level5FlaggedChannel;
                } else if (!isPrimaryPid) {
                    channel = channels.level5SecondaryChannel;
                } else {
                    channel = channels.level5Channel;
                }
                break;
            }
            default: {
                LoggingComponent component = (LoggingComponent) target;
                LogChannels channels = ((MeasurementRuntime) component.runtime).logs;
                MeasurementRuntime.ensureInitialized(channels);
                channel = channels.defaultChannel;
                break;
            }
        }


        // The argument count picks the overload. With three arguments the message goes first, and
        // with zero or more than three only the message is logged and the arguments are dropped.
        switch (arguments.size()) {
            case 1:
                channel.logValue(arguments.get(0), message);
                break;
            case 2:
                channel.logValues(arguments.get(0), arguments.get(1), message);
                break;
            case 3:
                channel.logValues(message,
                        arguments.get(0), arguments.get(1), arguments.get(2));
                break;
            default:
                channel.log(message);
                break;
        }
    }

    /**
     * Must run on the measurement worker thread and does nothing while the runtime is paused. An
     * empty state bundle leaves the string null, so nothing is stored. Example: screen "" with
     * {id="7"} stores "auto?id=7" plus the current time.
     */
    public void recordScreenView(String screenClass, Bundle instanceState) {
        MeasurementRuntime analytics = (MeasurementRuntime) this.target;
        WorkerThread worker = analytics.worker;
        MeasurementRuntime.ensureInitialized(worker);
        worker.checkOnWorkerThread();
        if (!analytics.isPaused()) {
            String string = null;
            if (!instanceState.isEmpty()) {
                string = screenClass.isEmpty() ? "auto" : screenClass;
                Uri.Builder builder = new Uri.Builder();
                builder.path(string);
                for (String key : instanceState.keySet()) {
                    builder.appendQueryParameter(key, instanceState.getString(key));
                }
                string = builder.build().toString();
            }
            if (!TextUtils.isEmpty(string)) {
                Preferences preferences = analytics.preferences;
                MeasurementRuntime.ensureNotNull(preferences);
                preferences.lastScreen.set(string);
                analytics.clock.getClass();
                long now = System.currentTimeMillis();
                preferences.lastScreenTime.set(now);
            }
        }
    }

    /**
     * A stored time above zero means recordScreenView has saved a screen at least once.
     */
    public boolean hasRecentActivity() {
        Preferences preferences = ((MeasurementRuntime) target).preferences;
        MeasurementRuntime.ensureNotNull(preferences);
        return preferences.lastScreenTime.get() > 0;
    }

    /**
     * With no recorded time this is always false. Example: last 1000, now 5000 and timeout 3000
     * give 4000 > 3000, so true.
     */
    public boolean isSessionExpired() {
        if (hasRecentActivity()) {
            MeasurementRuntime runtime = (MeasurementRuntime) this.target;
            runtime.clock.getClass();
            long now = System.currentTimeMillis();
            Preferences preferences = runtime.preferences;
            MeasurementRuntime.ensureNotNull(preferences);
            long lastTime = preferences.lastScreenTime.get();
            ConfigFlag timeoutFlag = ConfigFlags.sessionTimeout;
            if (now - lastTime > runtime.config.getLong(null, timeoutFlag)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Pairs any kind with any target; callers must pass a target matching the methods they will
     * invoke.
     */
    public ComponentAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Sets kind 17 with the trigger as target, from which combineFutures reads its crash
     * controller.
     */
    public ComponentAdapter(ReportTrigger activityController, String str) {
        this.kind = 17;
        this.target = activityController;
    }

    /**
     * Sets kind 18 with an AtomicState of size zeroed counts, one per table id, which
     * updateTableIds increments.
     */
    public ComponentAdapter(int size) {
        this.kind = 18;
        int[] counts = new int[size];
        this.target = new AtomicState(counts);
    }
}
