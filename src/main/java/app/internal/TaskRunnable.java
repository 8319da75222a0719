/*
 * Runs one of many unrelated jobs, chosen by an integer kind, against a target object that each
 * case casts to its own type. The jobs are a toolbar call, a consent-form timeout, showing a
 * consent form, measurement service connection and backgrounding, building the upload controller,
 * trigger registration, on-screen countdowns, a wake-lock timeout, scroll bar fading and a
 * staggered-grid gap check. Kind and target must agree, or the cast throws ClassCastException.
 * Several cases post this same instance back to a handler, which forms a loop that repeats once a
 * second.
 */
package app.internal;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.D1_2;

import quavotro.usb.blocker.R;
import quavotro.usb.blocker.services.KeyBlockerService;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

import java.util.Locale;

import app.common.ConnectionTask;
import app.common.LinkedFactory;
import app.concurrent.RunnableTask;
import appupdate.ConsentInformation;
import app.consent.AppUpdateProvider;
import app.consent.ComponentFactory;
import app.consent.ConsentComponent;
import app.consent.ConsentFailure;
import app.consent.FailureListener;
import app.consent.FormBuilder;
import app.consent.FormData;
import app.consent.FormLoader;
import app.consent.FormManager;
import app.language.AdTipDialog;
import app.factory.CompositeFactory;
import app.host.ActivityHolder;
import app.measurement.BackgroundEvent;
import app.measurement.ConfigSource;
import app.measurement.EventProcessor;
import app.measurement.EventRecorder;
import app.measurement.Flag;
import app.measurement.Flags;
import app.measurement.LifecycleTracker;
import app.measurement.LongPreference;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementConnection;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementHub;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementUtils;
import app.measurement.NetworkMonitor;
import app.measurement.PendingTask;
import app.measurement.RecorderTask;
import app.measurement.ReportManager;
import app.measurement.ServiceCall;
import app.measurement.ServiceClient;
import app.measurement.ServiceRequest;
import app.measurement.ServiceTask;
import app.measurement.SessionStore;
import app.measurement.TriggerJob;
import app.measurement.UploadController;
import app.measurement.UploadState;
import app.measurement.WorkerThread;
import app.power.WakeLockWrapper;
import app.privacy.ConsentCallback;
import app.support.DelegateProvider;
import app.support.SettingsFactory;
import app.tasks.ClientRegistration;
import app.tasks.TaskClient;
import app.listeners.MainHolder;
import app.update.AppUpdateContext;
import checks.Checks;
import app.widget.ScrollbarFader;
import billing.core.UploadScheduler;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run. Values 0 to 16 have their own cases, and every other value takes
     * the default case.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates a kind 3 task. The boolean is ignored; only the scheduler is kept as the target.
     */
    public TaskRunnable(UploadScheduler co, boolean ignored) {
        kind = 3;
        target = co;
    }

    /**
     * Creates a kind 7 task. The second argument is not stored; the controller alone becomes the
     * target.
     */
    public TaskRunnable(UploadController uploadController, AppUpdateContext batch) {
        kind = 7;
        target = uploadController;
    }

    /**
     * Used by kind 14. The client is read and invoked while holding the registration's lock, so
     * another thread that takes the same lock cannot change the client in between. A null client
     * means nothing is notified.
     */
    private void notifyClient() {
        synchronized (((ClientRegistration) target).lock) {
            TaskClient client = (TaskClient) ((ClientRegistration) target).client;
            if (client != null) client.onComplete();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((Toolbar) target).v();
                return;
            }
            case 1: {
                // Kind 1 acts as a timeout. getAndSet(null) hands the pending listener to only one
                // caller, so the failure is delivered at most once. If the listener was already
                // taken, this does nothing.
                ConsentFailure async = new ConsentFailure("Web view timed out.", 4);
                FailureListener oldTask = (FailureListener)((FormLoader)target).pendingFailureListener.getAndSet(null);
                if(oldTask != null) {
                    oldTask.onFailure(async.toError());
                }
                return;
            }
            case 2: {
                // Kind 2 reads the stored consent_status only when the consent information reports
                // ready, and treats it as 0 otherwise. Only status 2 leads on to building and
                // loading a form.
                ConsentCallback cb = (ConsentCallback) target;

                ConsentInformation ump = (ConsentInformation) cb.manager.biv;
                int state = ump.isReady() ? ump.store.preferences.getInt("consent_status", 0) : 0;
                if(state == 2) {
                    ConsentInformation ump2 = (ConsentInformation) cb.manager.biv;
                    Object currentForm = ump2.formState.current.get();
                    // With no current form, or with an activity that is finishing, no form is
                    // shown and the main holder is resumed instead.
                    if(currentForm == null) {
                        cb.manager.resume((MainHolder)cb.manager.siv);
                        return;
                    }

                    MainActivity activity = (MainActivity) cb.manager.activity;
                    if(activity.isFinishing()) {
                        cb.manager.resume((MainHolder)cb.manager.siv);
                        return;
                    }

                    ConsentCallback serviceCallback = new ConsentCallback(cb.manager);
                    ConsentCallback adLoadCallback = new ConsentCallback(cb.manager);

                    AppUpdateProvider formManagerProvider = ConsentComponent.from(activity).formManagerProvider;
                    FormManager formManager = (FormManager) formManagerProvider.get();
                    formManager.getClass();
                    // The form must be loaded on the main thread. Any other thread throws
                    // IllegalStateException before anything is built.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }

                    FormData formData = (FormData) formManager.formData.get();
                    // Without form data, the failure goes to adLoadCallback with code 3, and no
                    // loader is built.
                    if (formData == null) {
                        adLoadCallback.onFailure(new ConsentFailure("No available form can be built.", 3).toError());
                    } else {
                        // Wires the form loader from the consent component's providers
                        FormBuilder builder = (FormBuilder) formManager.builderProvider.get();
                        ConsentComponent component = builder.component;
                        ConstantProvider moduleProvider = (ConstantProvider) component.module;
                        AppUpdateProvider factoryProvider = AppUpdateProvider.cached(new ComponentFactory(moduleProvider, 1));
                        ConstantProvider formDataProvider = new ConstantProvider(4, formData);
                        // presenterFactory receives this provider before it has a delegate. The
                        // delegate is filled in only after loaderSource, which depends on that
                        // factory, has been built, which closes the loop between them.
                        DelegateProvider loaderProvider = new DelegateProvider(4);
                        ConstantProvider module = (ConstantProvider) component.module;
                        AppUpdateProvider clientProvider = component.clientProvider;
                        SettingsFactory settings = (SettingsFactory) component.settings;
                        AppUpdateProvider applicationProvider = component.applicationProvider;
                        CompositeFactory presenterFactory = new CompositeFactory(module, factoryProvider, clientProvider, settings, loaderProvider, applicationProvider, 6);
                        LinkedFactory linkedFactory = new LinkedFactory(factoryProvider, presenterFactory, 26, false);
                        AppUpdateProvider executorProvider = component.executorProvider;
                        AppUpdateProvider loaderSource = AppUpdateProvider.cached(new CompositeFactory(module, executorProvider, factoryProvider, applicationProvider, formDataProvider, linkedFactory, 5));
                        // The delegate may be set only once; a second assignment throws
                        // IllegalStateException.
                        if (loaderProvider.delegate != null) {
                            throw new IllegalStateException();
                        }
                        loaderProvider.delegate = loaderSource;
                        ((FormLoader) loaderProvider.get()).load(serviceCallback, adLoadCallback);
                    }

                    return;
                }
                // When the status is anything other than 2, whether it is 1 or another value, the
                // main holder is resumed.
                int state2 = ((ConsentInformation) cb.manager.biv).isReady() ? ((ConsentInformation) cb.manager.biv).store.preferences.getInt("consent_status", 0) : 0;
                if(state2 == 1) {
                    cb.manager.resume((MainHolder)cb.manager.siv);
                    return;
                }

                cb.manager.resume((MainHolder)cb.manager.siv);
                return;
            }
            case 3: {
                ((UploadController)((UploadScheduler) target).controller).processUploads();
                return;
            }
            case 4: {
                // Kind 4 reports the measurement service component to its client as disconnected.
                // The component name is built from the hub's context.
                ServiceClient measService = ((MeasurementConnection) target).client;
                Context context = ((MeasurementHub) measService.host).context;
                ComponentName component = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                ServiceClient.onDisconnected(measService, component);
                return;
            }
            case 5: {
                // Kind 5 does not handle the connected client on the calling thread. After the
                // worker passes ensureInitialized, it posts a ServiceTask to the hub's worker
                // thread.
                ServiceClient client = ((MeasurementConnection)((ConnectionTask) target).connection).client;
                MeasurementHub host = (MeasurementHub) client.host;
                WorkerThread worker = host.worker;
                MeasurementHub.ensureInitialized(worker);
                worker.post(new ServiceTask(client, 2));
                return;
            }
            case 6: {
                // Kind 6 runs when the app goes to the background. It logs the event and sets the
                // background flag in prefs and on the tracker. Unless engagement is disabled, it
                // closes engagement timing with the elapsed time. It may then notify the service
                // and schedule a batch upload.
                BackgroundEvent action = (BackgroundEvent)target;
                LifecycleTracker listener = action.owner.tracker;
                listener.checkOnWorkerThread();
                MeasurementHub hub = (MeasurementHub) listener.host;
                MeasurementLog vlog = hub.log;
                MeasurementHub.ensureInitialized(vlog);
                vlog.debug.log("Application going to the background");
                MeasurementPrefs base = hub.prefs;
                MeasurementHub.ensureStarted(base);
                base.backgroundState.set(true);
                listener.checkOnWorkerThread();
                listener.backgrounded = true;
                MeasurementConfig med = hub.config;
                if (!med.isEngagementDisabled()) {
                    long elapsed = action.elapsedMillis;
                    D1_2 adHelper = listener.engagementHelper;
                    adHelper.a(false, false, elapsed);
                    ((PendingTask) adHelper.B).cancel();
                }
                MeasurementLog rlog = hub.log;
                MeasurementHub.ensureInitialized(rlog);
                rlog.verbose.logValue(action.timestamp, "Application backgrounded at: timestamp_millis");
                EventRecorder pers = hub.recorder;
                MeasurementHub.ensureActive(pers);
                pers.checkOnWorkerThread();
                pers.checkInitialized();

                MeasurementHub recorderHost = (MeasurementHub) pers.host;

                ServiceClient client = recorderHost.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();

                // Sends a new request unless a connected service is older than version 242600
                boolean sendRequest = !client.isConnected();
                // Traced: a disconnected client sends a request; a connected service at version
                // 242599 does not; one at 242600 or above does.
                if (!sendRequest) {
                    MeasurementUtils serviceUtils = ((MeasurementHub) client.host).utils;
                    MeasurementHub.ensureStarted(serviceUtils);
                    sendRequest = serviceUtils.getServiceVersion() >= 242600;
                }
                if (sendRequest) {
                    ServiceClient requestClient = recorderHost.getServiceClient();
                    requestClient.checkOnWorkerThread();
                    requestClient.checkInitialized();
                    ServiceRequest request = requestClient.createRequest(true);
                    requestClient.submit(new ServiceCall(requestClient, request, 2));
                }
                // Batch upload scheduling happens only when the sgtm batch flag is enabled for
                // this config.
                Flag metric = Flags.sgtmBatchUpload;
                boolean allowed = med.isEnabled(null, metric);
                if (allowed) {
                    MeasurementUtils utils = hub.utils;
                    MeasurementHub.ensureStarted(utils);
                    String packageName = hub.context.getPackageName();
                    boolean dataEligible = utils.isSgtmAllowed(packageName, med.previewMode);
                    // Eligible data keeps a fixed 1000 ms minimum latency. Otherwise the
                    // per-package flag value replaces it, and that value is both logged and passed
                    // to scheduleUpload.
                    long minLatency = 1000L;

                    if (!dataEligible) {
                        Flag infObj = Flags.sgtmUploadMinLatency;
                        minLatency = med.getLong(packageName, infObj);
                    }

                    MeasurementHub.ensureInitialized(rlog);
                    rlog.info.logValue(minLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementHub.ensurePresent(hub.batchUploader);
                    hub.batchUploader.scheduleUpload(minLatency);
                }
                return;
            }
            case 7: {
                // Kind 7 builds the upload controller's parts in a fixed order and installs each
                // on the controller: network monitor, database, config source, upload state, event
                // processor, session store, report manager, scheduler. The initialized flag is set
                // only after all of them are in place.
                UploadController controller = (UploadController) target;
                controller.getWorker().checkOnWorkerThread();
                controller.networkMonitor = new NetworkMonitor(controller);

                MeasurementDatabase measurementDb = new MeasurementDatabase(controller);
                measurementDb.initialize();
                controller.database = measurementDb;

                MeasurementConfig config = controller.getConfig();
                ConfigSource key = controller.configSource;
                Checks.checkNotNull(key);
                config.configSource = key;

                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;

                EventProcessor processor = new EventProcessor(controller);
                processor.initialize();
                controller.eventProcessor = processor;

                SessionStore sessions = new SessionStore(controller, 1);
                sessions.initialize();
                controller.sessionStore = sessions;

                ReportManager reports = new ReportManager(controller);
                reports.initialize();
                controller.reportManager = reports;

                UploadScheduler scheduler = new UploadScheduler(controller);
                controller.scheduler = scheduler;

                // If the started and total counts differ, the mismatch is only logged as an error.
                // Initialisation still completes, and initialized is set to true.
                if (controller.startedComponents != controller.totalComponents) {
                    controller.getLog().error.logValues(controller.startedComponents, controller.totalComponents, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                controller.getLog().info.log("UploadController is now fully initialized");

                controller.getWorker().checkOnWorkerThread();
                measurementDb = controller.database;
                UploadController.requireInitialized(measurementDb);

                // Stale data is cleaned first. Trigger URIs are then pruned only if the database
                // is reported available.
                measurementDb.cleanupStale();
                measurementDb = controller.database;
                UploadController.requireInitialized(measurementDb);
                measurementDb.checkOnWorkerThread();
                measurementDb.checkOpen();
                if (measurementDb.isAvailable()) {
                    Flag infObj = Flags.triggerUriMaxAge;
                    // A maximum age of 0 turns off pruning of trigger_uris.
                    long maxAge = ((Long)infObj.get(null)).longValue();
                    if (maxAge != 0L) {
                        SQLiteDatabase database = measurementDb.getDatabase();
                        MeasurementHub thisDatabase = (MeasurementHub) measurementDb.host;
                        thisDatabase.clock.getClass();
                        // Deletes rows whose timestamp is more than the maximum age away from now,
                        // in either direction. For example, with a maximum age of 1000 and now at
                        // 10000, rows at 8999 and 11001 are deleted and a row at 9000 is kept.
                        int rows = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{
                                String.valueOf(System.currentTimeMillis()),
                                String.valueOf(infObj.get(null))});
                        if (rows > 0) {
                            MeasurementLog logger = thisDatabase.log;
                            MeasurementHub.ensureInitialized(logger);
                            logger.info.logValue(Integer.valueOf(rows), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // The first run time is written only while it is still 0, so it keeps the time of
                // the first initialisation.
                if (controller.uploadState.firstRunTime.get() == 0L) {
                    LongPreference firstRun = controller.uploadState.firstRunTime;
                    controller.getClock().getClass();
                    firstRun.set(System.currentTimeMillis());
                }
                // Upload processing starts only after every part above has been installed and
                // cleanup has run.
                controller.processUploads();
                return;
            }
            case 8: {
                // Kind 8 proceeds only when trigger eligibility equals 1. It then cancels any
                // existing trigger job and starts a RecorderTask on a new thread; otherwise it
                // logs a warning.
                MeasurementHub hub = ((MeasurementHub) target);
                MeasurementUtils utils = hub.utils;
                MeasurementHub.ensureStarted(utils);
                utils.checkOnWorkerThread();
                if (utils.getTriggerEligibility() == 1L) {
                    EventRecorder recorder = hub.recorder;
                    MeasurementHub.ensureActive(recorder);
                    recorder.checkOnWorkerThread();

                    TriggerJob triggerJob = (TriggerJob)recorder.triggerJob;
                    if (triggerJob != null) triggerJob.cancel();

                    MeasurementHub.ensureActive(recorder);
                    new Thread(new RecorderTask(recorder, 3)).start();
                } else {
                    MeasurementLog log = hub.log;
                    MeasurementHub.ensureInitialized(log);
                    log.warn.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 9: {
                // Kind 9 schedules a batch upload, using the delay read from the uploadDelay flag.
                MeasurementHub hub = (MeasurementHub) ((ActivityHolder) target).host;
                MeasurementHub.ensurePresent(hub.batchUploader);
                Long delay = (Long)Flags.uploadDelay.get(null);
                hub.batchUploader.scheduleUpload(delay);
                return;
            }
            case 10: {
                // Kind 10 runs once a second while idleCount is below 5000, adding 1000 each time.
                // Traced from 0: runs at 0, 1000, 2000, 3000 and 4000 repost themselves. The sixth
                // run sees 5000, starts a thread with this instance inside a RunnableTask, resets
                // the count and the flag, and clears every callback and message on that handler.
                final KeyBlockerService svc = (KeyBlockerService) target;
                svc.flushScheduled = true;
                if (svc.idleCount < 5000) {
                    svc.idleCount = svc.idleCount + 1000;
                    svc.handler.postDelayed(this, 1000L);
                } else {
                    new Thread(new RunnableTask(18, this)).start();
                    svc.idleCount = 0;
                    svc.flushScheduled = false;
                    svc.handler.removeCallbacksAndMessages(null);
                }
                return;
            }
            case 11: {
                // Kind 11 formats the remaining milliseconds as HH:MM:SS, with hours taken modulo
                // 24. For example, 3,723,000 ms shows 01:02:03, and 25 hours shows 01:00:00.
                final MainActivity activity = (MainActivity) target;
                long remaining = activity.connectivityChecker.getRemainingMillis();
                long hours = remaining / (60 * 60 * 1000) % 24;
                long minutes = remaining / (60 * 1000) % 60;
                long seconds = remaining / 1000 % 60;
                String adsDuration = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
                activity.mainBinding.content.offerTimer.setText(adsDuration);

                // While time remains, this reposts itself every second. At zero or below it
                // changes the offer icon and text and hides the timer, which ends the loop.
                if (remaining > 0) {
                    activity.handler.postDelayed(this, 1000);
                } else {
                    activity.mainBinding.content.offerIcon.setImageResource(R.drawable.ic_all_access_dollor);
                    activity.mainBinding.content.offerText.setText(R.string.activity_main_secondText);
                    activity.mainBinding.content.offerTimer.setVisibility(View.GONE);
                }
                return;
            }
            case 12: {
                // Kind 12 runs the same countdown and format on the purchase screen. When the time
                // runs out, it hides the offer views and shows noOfferLayout instead of reposting.
                final PurchaseActivity purchase = (PurchaseActivity) target;
                long timeRemaining = purchase.subscriptionChecker.getRemainingMillis();
                long hours2 = timeRemaining / (60 * 60 * 1000) % 24;
                long minutes2 = timeRemaining / (60 * 1000) % 60;
                long seconds2 = timeRemaining / 1000 % 60;
                String remain = String.format(Locale.US, "%02d:%02d:%02d", hours2, minutes2, seconds2);
                purchase.binding.timerText.setText(remain);

                if (timeRemaining > 0) {
                    purchase.handler.postDelayed(this, 1000);
                } else {
                    purchase.binding.offerLayout.setVisibility(View.GONE);
                    purchase.binding.noOfferLayout.setVisibility(View.VISIBLE);
                    purchase.binding.offerBadge.setVisibility(View.GONE);
                    purchase.binding.offerTitle.setVisibility(View.GONE);
                    purchase.binding.offerSubtitle.setVisibility(View.GONE);
                    purchase.binding.offerPrice.setVisibility(View.GONE);
                    purchase.binding.offerOldPrice.setVisibility(View.GONE);
                    purchase.binding.offerNote.setVisibility(View.GONE);
                }
                return;
            }
            case 13: {
                // Kind 13 is a wake-lock timeout. Under the wrapper's lock, a held lock is
                // released once. If it is still held after that, refCount is set to 1 and
                // releaseAll is called.
                final WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                synchronized (wakeLock.lock) {
                    boolean held = wakeLock.isHeld();
                    if (held) {
                        String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseAll();
                            return;
                        }
                    }

                    return;
                }
            }
            case 14: {
                notifyClient();
                return;
            }
            case 15: {
                // Kind 15 formats the time left in the same way as kind 11, but it reposts itself
                // every second with no end condition in this case.
                final AdTipDialog dialog = (AdTipDialog) target;
                long timeLeft = dialog.timer.getRemainingMillis();
                long hours3 = timeLeft / (60 * 60 * 1000) % 24;
                long minutes3 = timeLeft / (60 * 1000) % 60;
                long seconds3 = timeLeft / 1000 % 60;
                String timeElapsed = String.format(Locale.US, "%02d:%02d:%02d", hours3, minutes3, seconds3);
                ((TextView) dialog.binding.timerText).setText(timeElapsed);
                dialog.handler.postDelayed(this, 1000);
                return;
            }
            case 16: {
                ScrollbarFader fader = (ScrollbarFader) target;
                // In kind 16, state 1 cancels the running animator and then falls through to the
                // state 2 code. Both states end in state 3, animating from the current value to 0
                // over 500 ms. Any other state does nothing.
                switch (fader.animationState) {
                    case 1:
                        fader.animator.cancel();
                    case 2:
                        fader.animationState = 3;
                        ValueAnimator animator = fader.animator;
                        // Starting from the current animated value lets the fade continue from
                        // where the bar is now instead of jumping back to full.
                        animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                        animator.setDuration(500L);
                        animator.start();
                        return;
                    default:
                        return;
                }
            }
            default: {
                ((StaggeredGridLayoutManager) target).checkForGaps();
                return;
            }
        }
    }
}
