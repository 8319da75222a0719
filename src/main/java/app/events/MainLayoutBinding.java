/*
 * Builds one class that serves many unrelated roles. Each constructor sets a kind number and fills
 * the untyped source, holder and extra slots, and each method casts those slots to the types it
 * expects, so a method called on an instance of the wrong shape fails at its first cast. Only
 * build, onBatchUploaded and toString branch on kind; the other methods rely on the caller picking
 * the right instance. The roles include upload-result callbacks that record a status and
 * reschedule work, and child bookkeeping for a RecyclerView with hidden children. Others read
 * styled attributes, measure layout widgets, wait briefly for an app event, and schedule a prompt
 * from stored preferences.
 */
package app.events;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.vd;
import com.google.android.material.navigation.NavigationView;

import quavotro.usb.blocker.ui.activities.MainActivity;

import java.util.Objects;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ThreadPolicy;

import app.cache.CacheClient;
import app.cache.CacheStore;

import app.client.UploadClient;

import app.compat.ColorResolver;

import app.concurrent.MainExecutor;
import app.concurrent.UpdateTask;

import app.context.ContextHolder;

import app.drawable.VectorDrawableLoader;

import app.eventstore.ValueProvider;

import app.inject.AppUpdateManager;
import app.inject.AppUpdateProvider;
import app.inject.ComponentFactory;
import app.inject.Environment;
import app.inject.Metadata;
import app.inject.MetadataHolder;
import app.inject.MetadataValidator;
import app.inject.MetricsConfig;
import app.inject.Repository;
import app.inject.SettingsConfig;

import app.internal.ComponentAdapter;
import app.internal.DrawableCache;
import app.internal.DrawableProvider;
import app.internal.FontCallback;
import app.internal.StoreSupplier;

import app.jobs.UploadTask;

import app.layout.LayoutParamsHolder;
import app.layout.MeasureSpecHolder;

import recycler.ItemViewHolder;

import app.measure.MeasureResult;

import app.measurement.BatchUploader;
import app.measurement.EventListener;
import app.measurement.FeatureFlags;
import app.measurement.LocalDatabase;
import app.measurement.MeasurementService;
import app.measurement.StatusUpdate;
import app.measurement.SyncWorker;
import app.measurement.TriggerRecord;
import app.measurement.UploadCallback;
import app.measurement.UploadQueue;
import app.measurement.UploadRecord;
import app.measurement.UploadRow;
import app.measurement.UploadStatus;
import app.measurement.UploadStore;

import app.measurer.LayoutPolicy;

import app.provider.ValueSupplier;

import app.rating.PromptTask;

import app.report.EventReceiver;
import app.report.Reporter;

import app.res.FontResolver;

import app.telemetry.BatchItem;
import app.telemetry.BatchRequest;
import app.telemetry.LogTag;

import app.util.Bucket;


import app.wiring.Factory;

// Shared holder whose behaviour is selected by kind.
public final class MainLayoutBinding implements ComponentFactory, Factory, UploadCallback, EventListener, EventReceiver, Reporter {

    /**
     * Set exactly once by whichever constructor runs. Each constructor writes its own constant,
     * for example 15 for the RecyclerView child helper and 16 for the measurer.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on kind. For example, for kind 15 source is the
     * ComponentAdapter, holder is the Bucket and extra is the list of hidden child views.
     */
    public Object source;
    public Object holder;
    public Object extra;
    /**
     * These three typed fields are filled only by the drawer constructor; they hold the same
     * objects it also puts in source, holder and extra.
     */
    public ActivityBinding content;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    public static MainLayoutBinding instance;

    /**
     * Leaves source, holder and extra null, so any method that casts a slot throws
     * NullPointerException until the slots are assigned.
     */
    public MainLayoutBinding() {
        this.kind = 4;
    }

    /**
     * Wraps the TypedArray from obtainStyledAttributes in a kind 1 instance. The caller must call
     * recycleAttributes when finished, and must make no further attribute reads after that.
     */
    public static MainLayoutBinding obtainStyled(Context context, AttributeSet attrs, int[] set) {
        return new MainLayoutBinding(context, context.obtainStyledAttributes(attrs, set));
    }

    /**
     * Same as obtainStyled, but also passes a default style attribute; the default style resource
     * is fixed at 0.
     */
    public static MainLayoutBinding obtainStyledWithDefault(Context context, AttributeSet attrs, int[] set, int defStyleAttr) {
        return new MainLayoutBinding(context, context.obtainStyledAttributes(attrs, set, defStyleAttr, 0));
    }

    /**
     * Requires source and extra to be AppUpdateProviders and holder to be another instance whose
     * slots satisfy createModel. The new instance is created with kind 6.
     */
    public MainLayoutBinding createAnalyticsHelper() {
        return new MainLayoutBinding(
                ((MetricsConfig) ((AppUpdateProvider) this.source).provide()),
                ((MainLayoutBinding) this.holder).createModel(),
                ((Environment) ((AppUpdateProvider) this.extra).provide()),
                6);
    }

    /**
     * Synchronized, so two concurrent callers cannot both pass the time check on the same
     * instance. A value of -1 in extra, set by the kind 10 constructor, means nothing has been
     * sent yet. This method reads extra but never writes it; the elapsedRealtime value is passed
     * to the listener instead.
     */
    public synchronized void sendBatchIfExpired(int code, int extraCode, long startTime, long endTime) {
        // Fails fast if the measurement service has no clock, before any timing or network work is
        // done.
        Objects.requireNonNull(((MeasurementService) this.source).clock);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // send at most once every 30 minutes
        if (((AtomicLong) this.extra).get() == -1 ||
                elapsedRealtime - ((AtomicLong) this.extra).get() > 1800000) {
            // Sends one BatchRequest that holds one BatchItem carrying the caller's code,
            // extraCode and start and end times.
            UpdateTask task = ((UploadClient) this.holder).send(new BatchRequest(
                    0, Arrays.asList(new BatchItem(36301, code, 0, startTime, endTime, null, null, 0, extraCode))));
            Bucket listener = new Bucket(this, elapsedRealtime, 7);
            // Calling getClass on a null task throws NullPointerException here, before addListener
            // is reached.
            task.getClass();
            task.addListener(MainExecutor.MAIN, listener);
        }
    }

    /**
     * Kinds 2 and 3 build helpers from this instance's own slots. Every other kind builds an
     * AppUpdateManager, so it needs source and extra to be AppUpdateProviders and holder to be a
     * DrawableProvider.
     */
    @Override
    public Object build() {
        switch (this.kind) {
            case 2:
                return createAnalyticsHelper();
            case 3:
                return createModel();
            default:
                return new AppUpdateManager(((Environment) ((AppUpdateProvider) this.source).provide()), ((DrawableProvider) this.holder).create(), ((Repository) ((AppUpdateProvider) this.extra).provide()));
        }
    }

    /**
     * Expects source to be a SyncWorker, holder to be an AtomicReference for the result, and extra
     * to be the UploadRow that was sent. It maps the HTTP status to SUCCESS, BACKOFF or FAILURE,
     * queues a database write of that status, then wakes any thread waiting on the reference.
     */
    @Override
    public void onUploadComplete(int uploadStatusCode, IOException exception, byte[] responseBody) {
        UploadStatus status;
        SyncWorker worker = (SyncWorker) this.source;
        // Runs before any use of worker.service; the logging and database calls below all go
        // through that service.
        worker.ensureReady();

        UploadRow uploadRow = (UploadRow) this.extra;
        switch (uploadStatusCode) {
            case 200:
            case 204:
            case 304:
                if (exception == null) {
                    MeasurementService.checkComponent(((MeasurementService) worker.service).log);
                    ((MeasurementService) worker.service).log.debug.logValue(uploadRow.rowId, "[sgtm] Upload succeeded for row_id");

                    status = UploadStatus.SUCCESS;
                    break;
                }
                // an exception turns a successful status into a failure
            default:
                MeasurementService.checkComponent(((MeasurementService) worker.service).log);
                ((MeasurementService) worker.service).log.error.logDetails(
                        "[sgtm] Upload failed for row_id. response, exception",
                        uploadRow.rowId,
                        uploadStatusCode,
                        exception
                );

                // The feature flag holds a comma-separated list of status codes, and only an exact
                // string match counts. For example, if the flag held "429,503", a 503 would give
                // BACKOFF and a 500 would give FAILURE. Surrounding spaces in the list would stop
                // a code from matching.
                List sgtmRetryCodes = Arrays.asList(((String) FeatureFlags.backoffStatusCodes.get(null)).split(","));
                if (sgtmRetryCodes.contains(String.valueOf(uploadStatusCode))) {
                    status = UploadStatus.BACKOFF;
                } else {
                    status = UploadStatus.FAILURE;
                }
        }

        // The same reference held in holder is the lock and condition used to wake waiters at the
        // end of this method.
        final AtomicReference<UploadStatus> atomicStatus = (AtomicReference) this.holder;
        LocalDatabase db = ((MeasurementService) worker.service).database();
        final long rowId = uploadRow.rowId;
        StatusUpdate update = new StatusUpdate(status.value, rowId, uploadRow.timestamp);
        // These checks run before loadTrigger and enqueue, which need the worker thread and an
        // open connection.
        db.checkWorkerThread();
        db.checkConnected();
        TriggerRecord record = db.loadTrigger(true);
        // The status row is written by a queued UploadTask rather than inline, so waiters woken
        // below may run before that write finishes.
        db.enqueue(new UploadTask(db, record, update, 25));

        MeasurementService.checkComponent(((MeasurementService) worker.service).log);
        ((MeasurementService) worker.service).log.debug.logValues(
                rowId, status, "[sgtm] Updated status for row_id");

        // set and notifyAll happen inside the monitor, so a waiter that checks the value under the
        // same lock cannot miss the change.
        synchronized (atomicStatus) {
            atomicStatus.set(status);
            atomicStatus.notifyAll();
        }
    }

    /**
     * Kind 12 hands the raw result to the BatchUploader along with the pending list held in
     * holder. Every other kind treats holder as the UploadRecord that was sent and source as the
     * appId. The result then either deletes the record or marks it failed.
     */
    @Override
    public void onBatchUploaded(String url, int statusCode, IOException error, byte[] responseBody, Map headers) {
        switch (this.kind) {
            case 12:
                ArrayList pending = (ArrayList) this.holder;
                ((BatchUploader) this.extra).handleUploadResult(true, statusCode, error, responseBody, (String) this.source, pending);
                return;
        }

        final BatchUploader batchUploader = (BatchUploader) this.extra;
        hn.r(batchUploader);
        try {
            // Replaced with an empty array so the failure branch can build a text preview without
            // a null check.
            if (responseBody == null) {
                responseBody = new byte[0];
            }
            long serviceRecordId = ((UploadRecord) this.holder).id;
            String appId = (String) this.source;

            switch (statusCode) {
                case 200:
                case 204:
                    if (error == null) {
                        UploadStore store = batchUploader.store;
                        BatchUploader.checkInitialized(store);
                        store.deleteRecord(serviceRecordId);
                        batchUploader.log().debug.logValues(appId, statusCode, "Successfully uploaded batch from upload queue. appId, status");

                        // When the queue flag is on, the queue is active and more rows are pending
                        // for this appId, the next upload starts at once and scheduleUpload is
                        // skipped. Otherwise the code falls through to scheduleUpload.
                        if (batchUploader.config().isEnabled(null, FeatureFlags.uploadQueueEnabled)) {
                            UploadQueue queue = batchUploader.queue;
                            BatchUploader.checkInitialized(queue);
                            if (queue.isActive()) {
                                store = batchUploader.store;
                                BatchUploader.checkInitialized(store);
                                if (store.hasPendingFor(appId)) {
                                    batchUploader.uploadNext(appId);
                                    return;
                                }
                            }
                        }
                        batchUploader.scheduleUpload();
                        return;
                    }
                    // an exception turns a successful status into a failure
                default:
                    String body = new String(responseBody, StandardCharsets.UTF_8);
                    // Logs at most the first 32 characters of the body, and only when there is no
                    // exception; with an exception, the exception is logged instead.
                    String preview = body.substring(0, Math.min(32, body.length()));
                    batchUploader.log().warn.logDetails("Network upload failed. Will retry later. appId, status, error", appId, statusCode, error == null ? preview : error);
                    UploadStore store = batchUploader.store;
                    BatchUploader.checkInitialized(store);
                    store.recordFailure(serviceRecordId);
                    batchUploader.scheduleUpload();
            }
        } finally {
            // Runs on every path, including the early returns and any exception, so the uploader's
            // busy flag is always cleared and onUploadFinished always runs.
            batchUploader.uploading = false;
            batchUploader.onUploadFinished();
        }
    }

    /**
     * A negative index appends after every existing child, hidden ones included. Otherwise
     * getOffset maps the index, which counts only visible children, to a raw child position.
     */
    public void addChildView(View child, int index, boolean hidden) {
        RecyclerView recyclerView = ((RecyclerView) ((ComponentAdapter) this.source).target);

        int childIndex;
        if (index < 0) {
            childIndex = recyclerView.getChildCount();
        } else {
            childIndex = getOffset(index);
        }

        ((Bucket) this.holder).insert(childIndex, hidden);

        // The Bucket entry is inserted before the view is added, so the Bucket already has a slot
        // at childIndex when the view takes that position.
        if (hidden) {
            hideChild(child);
        }
        recyclerView.addView(child, childIndex);
        RecyclerView.getChildViewHolderInt(child);
    }

    /**
     * Like addChildView, but it reattaches a view that was detached before rather than adding a
     * new one, so it also checks and clears the view holder's state.
     */
    public void attachChildView(View child, int index, ViewGroup.LayoutParams params, boolean hidden) {
        RecyclerView recyclerView = ((RecyclerView) ((ComponentAdapter) this.source).target);

        int childIndex;
        if (index < 0) {
            childIndex = recyclerView.getChildCount();
        } else {
            childIndex = getOffset(index);
        }

        ((Bucket) this.holder).insert(childIndex, hidden);

        if (hidden) {
            hideChild(child);
        }

        ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
        if (viewHolder != null) {
            // Attaching is allowed only for a holder that is detached or ignored; any other holder
            // throws before the Bucket state is used.
            if (!viewHolder.isDetached() && !viewHolder.isIgnored()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + viewHolder + recyclerView.exceptionLabel());
            }
            // Clears the bit of value 256, which is the same bit detachChildAt sets through
            // addFlags(256).
            viewHolder.flags &= -257;
        }
        RecyclerView.b(recyclerView, child, childIndex, params);
    }

    /**
     * Maps the visible index to a raw position, then removes that position from the Bucket before
     * touching the view. A child that is already detached and not ignored throws after the Bucket
     * has already changed.
     */
    public void detachChildAt(int index) {
        int childIndex = getOffset(index);
        ((Bucket) this.holder).remove(childIndex);

        RecyclerView recyclerView = ((RecyclerView) ((ComponentAdapter) this.source).target);
        View child = recyclerView.getChildAt(childIndex);
        if (child != null) {
            ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
            if (viewHolder != null) {
                if (viewHolder.isDetached() && !viewHolder.isIgnored()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + viewHolder + recyclerView.exceptionLabel());
                }
                viewHolder.addFlags(256);
            }
        }

        RecyclerView.c(recyclerView, childIndex);
    }

    /**
     * Maps a visible-only index to a raw position first. An index past the last visible child
     * makes getOffset return -1, and getChildAt(-1) returns null.
     */
    public View getChildViewAt(int index) {
        int child = getOffset(index);
        return ((RecyclerView) ((ComponentAdapter) this.source).target).getChildAt(child);
    }

    /**
     * Each call builds a new CacheClient. source must be a ContextHolder, holder a ValueSupplier
     * and extra a StoreSupplier.
     */
    @Override
    public Object get() {
        return new CacheClient(
                ((Context) ((ContextHolder) this.source).context),
                (ValueProvider) ((ValueSupplier) this.holder).get(),
                (CacheStore) ((StoreSupplier) this.extra).get());
    }

    /**
     * The raw child count minus the number of hidden children, for example 7 children with 2
     * hidden gives 5.
     */
    public int getVisibleChildCount() {
        return ((RecyclerView) ((ComponentAdapter) this.source).target).getChildCount() - ((ArrayList) this.extra).size();
    }

    /**
     * Sends the request, then blocks for up to 500 ms until onAppEvent sees an "_ae" event. It
     * returns the same way whether the event arrived or the wait timed out.
     */
    @Override
    public void awaitUpdate(Bundle bundle) {
        // holder is a private Object created by the kind 14 constructor. Locking on it lets only
        // one caller have a latch in extra at a time.
        synchronized (this.holder) {
            Objects.toString(bundle);
            // The latch is set before request is called, so an event fired during the request call
            // still finds it.
            extra = new CountDownLatch(1);
            ((UpdateInfoRequest) this.source).request(bundle);
            try {
                ((CountDownLatch) extra).await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e1) {
            }
            // Cleared after waiting, so later "_ae" events do nothing until the next call to
            // awaitUpdate.
            extra = null;
        }
    }

    /**
     * An attribute with no value goes straight to the TypedArray. One with a non-zero resource id
     * is resolved through ColorResolver with this instance's context first, and falls back to the
     * TypedArray only if that returns null.
     */
    public ColorStateList getColorStateListAttr(int index) {
        TypedArray attributes = (TypedArray) this.holder;
        if (!attributes.hasValue(index)) {
            return attributes.getColorStateList(index);
        }

        final int resourceId = attributes.getResourceId(index, 0);

        if (resourceId != 0) {
            ColorStateList list = ColorResolver.getColorStateList(((Context) source), resourceId);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Counts down only when a wait is in progress and the event name is exactly "_ae"; all other
     * events are ignored.
     */
    @Override
    public void onAppEvent(String s, Bundle bundle) {
        CountDownLatch latch = (CountDownLatch) extra;
        if (latch != null && "_ae".equals(s)) {
            latch.countDown();
        }
    }

    /**
     * Unlike getColorStateListAttr, a non-zero resource id returns whatever VectorDrawableLoader
     * gives back, with no fallback to the TypedArray.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray attributes = (TypedArray) this.holder;
        if (!attributes.hasValue(index)) {
            return attributes.getDrawable(index);
        }

        final int resourceId = attributes.getResourceId(index, 0);

        if (resourceId != 0) {
            return VectorDrawableLoader.load(((Context) source), resourceId);
        }

        return attributes.getDrawable(index);
    }

    /**
     * Returns null when the attribute has no value or its resource id is 0; there is no fallback
     * to the TypedArray here.
     */
    public Drawable getCachedDrawable(int index) {
        TypedArray attributes = (TypedArray) this.holder;
        if (attributes.hasValue(index)) {
            final int resourceId = attributes.getResourceId(index, 0);

            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) source;
                Drawable drawable;
                // The load is synchronized on the shared DrawableCache instance, so concurrent
                // callers load one at a time.
                synchronized (cache) {
                    drawable = cache.manager.loadDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or when the context is restricted.
     * Otherwise it delegates to FontResolver, passing the callback and defStyle through.
     */
    public Typeface getFontAttr(int index, int defStyle, final FontCallback callback) {
        final int resid = ((TypedArray) this.holder).getResourceId(index, 0);
        if (resid == 0) {
            return null;
        }

        // The kind 1 constructor leaves extra null. One TypedValue is created on first use and
        // reused on later calls, so calls on one instance must not overlap.
        if (this.extra == null) {
            extra = new TypedValue();
        }

        TypedValue value = (TypedValue) extra;
        Context context = (Context) this.source;
        if (!context.isRestricted()) {
            return FontResolver.loadFont(context, resid, value, defStyle, callback, true, false);
        }
        return null;
    }

    /**
     * Turns an index over visible children into a raw child position. It returns -1 for a negative
     * index or when no raw position below the child count matches.
     */
    public int getOffset(int index) {

        if (index < 0) {
            return -1;
        }

        int offset;
        // offset is how far i minus Bucket.countBefore(i) falls short of index, and i jumps
        // forward by that gap. For example, with index 2, if countBefore returns 1 at both 2 and
        // 3, then i=2 gives 2-1=1 and offset 1; i=3 gives 3-1=2 and offset 0.
        for (int i = index, j = ((RecyclerView) ((ComponentAdapter) source).target).getChildCount(); i < j; i += offset) {
            int hiddenBefore = ((Bucket) this.holder).countBefore(i);
            int shifted = i - hiddenBefore;
            offset = index - shifted;

            if (offset == 0) {
                // Once the count matches, steps past positions whose Bucket bit is set, so the
                // result lands on the next position whose bit is clear.
                while (((Bucket) this.holder).get(i)) {
                    ++i;
                }
                return i;
            }
        }

        return -1;
    }

    /**
     * Uses a raw index with no visible-index mapping, unlike getChildViewAt.
     */
    public View getChildAt(int index) {
        return ((RecyclerView) ((ComponentAdapter) this.source).target).getChildAt(index);
    }

    /**
     * Includes hidden children; getVisibleChildCount excludes them.
     */
    public int getChildCount() {
        return ((RecyclerView) ((ComponentAdapter) this.source).target).getChildCount();
    }

    /**
     * Saves the queued importance if one is pending, else the view's current one, so
     * unhideChild can restore it. Then hides it and its descendants from accessibility. While the
     * list is computing its layout, the change is queued in pendingAccessibilityImportanceChange
     * instead of applied.
     */
    public void hideChild(View child) {
        ((ArrayList) extra).add(child);

        // The child is added to the hidden list even when it has no view holder; only the
        // accessibility change needs one.
        ComponentAdapter adapter = (ComponentAdapter) source;
        ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
        if (viewHolder != null) {
            int pending = viewHolder.pendingImportance;
            View itemView = viewHolder.view;
            if (pending != -1) {
                viewHolder.savedImportance = pending;
            } else {
                viewHolder.savedImportance = itemView.getImportantForAccessibility();
            }
            RecyclerView recyclerView = (RecyclerView) adapter.target;
            if (recyclerView.isComputingLayout()) {
                viewHolder.pendingImportance = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                recyclerView.pendingAccessibilityImportanceChange.add(viewHolder);
                return;
            }
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Copies the widget's dimension behaviours and sizes into the reused MeasureResult in holder,
     * lets the policy measure, and writes the results back to the widget. It returns the
     * needsResolve flag, which starts false and may be set by the policy.
     */
    public boolean measureChild(LayoutPolicy policy, LayoutParamsHolder widget, boolean remeasure) {
        ((MeasureResult) this.holder).horizontalBehavior = widget.dimensionBehaviors[0];
        ((MeasureResult) this.holder).verticalBehavior = widget.dimensionBehaviors[1];
        ((MeasureResult) this.holder).horizontalDimension = widget.getWidth();
        ((MeasureResult) this.holder).verticalDimension = widget.getHeight();
        boolean vertical = false;
        ((MeasureResult) this.holder).needsResolve = false;
        ((MeasureResult) this.holder).remeasure = remeasure;
        boolean horizontal;
        if (((MeasureResult) this.holder).horizontalBehavior == 3) {
            horizontal = true;
        } else {
            horizontal = false;
        }
        if (((MeasureResult) this.holder).verticalBehavior == 3) {
            vertical = true;
        }
        if (horizontal && widget.dimensionRatio > 0) {
            horizontal = true;
        } else {
            horizontal = false;
        }
        if (vertical && widget.dimensionRatio > 0) {
            vertical = true;
        } else {
            vertical = false;
        }
        // A side with behaviour 3, a positive dimensionRatio and matchConstraints value 4 is
        // switched to behaviour 1 before measuring. For example, a horizontal behaviour of 3 with
        // a ratio of 1.5 and matchConstraints[0] of 4 becomes 1.
        if (horizontal && widget.matchConstraints[0] == 4) {
            ((MeasureResult) this.holder).horizontalBehavior = 1;
        }
        if (vertical && widget.matchConstraints[1] == 4) {
            ((MeasureResult) this.holder).verticalBehavior = 1;
        }
        // Only the MeasureResult copy of a behaviour is changed; the widget's own
        // dimensionBehaviors stay as they were.
        policy.measure(widget, ((MeasureResult) this.holder));
        widget.setWidth(((MeasureResult) this.holder).measuredWidth);
        widget.setHeight(((MeasureResult) this.holder).measuredHeight);
        widget.hasBaseline = ((MeasureResult) this.holder).measuredHasBaseline;
        // The widget is marked as having a baseline only when the measured baseline is greater
        // than 0; a baseline of 0 counts as none.
        widget.hasBaseline = ((widget.baseline = ((MeasureResult) this.holder).measuredBaseline) > 0);
        ((MeasureResult) this.holder).remeasure = false;
        return ((MeasureResult) this.holder).needsResolve;
    }

    /**
     * Kind 15 reports its Bucket and the number of hidden views; every other kind uses Object's
     * default string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return ((Bucket) this.holder).toString() + ", hidden list:" + ((ArrayList) extra).size();
        }
        return super.toString();
    }

    /**
     * The TypedArray must not be read after this, so call it once, after the last attribute read
     * on a kind 1 instance.
     */
    public void recycleAttributes() {
        ((TypedArray) this.holder).recycle();
    }

    /**
     * delayMillis is the delay in ms. A missing key reads 0, so the first call always schedules. Only
     * whole days count: 47 hours gives 1 and returns false. Handler() needs a Looper on the
     * calling thread.
     */
    public boolean tryShow(int delayMillis) {
        long lastShown = ((SharedPreferences) this.holder).getLong("VHFrou8NLQ", 0L);
        long currentTime = System.currentTimeMillis();
        // If the system clock has moved back past the stored time, the difference is negative, so
        // no prompt is scheduled.
        long daysSinceShown = TimeUnit.MILLISECONDS.toDays(currentTime - lastShown);
        boolean scheduled;
        if (daysSinceShown >= 2) {
            // PromptTask gets this instance and currentTime; this method does not write the stored
            // timestamp itself.
            new Handler().postDelayed(new PromptTask(this, currentTime), delayMillis);
            scheduled = true;
        } else {
            scheduled = false;
        }
        return scheduled;
    }

    /**
     * Saves the widget's minimum sizes, sets them to 0 while resizing, then restores them. It then
     * relays out the MeasureSpecHolder kept in extra, which may be a different object from the
     * widget passed in.
     */
    public void resizeAndLayout(MeasureSpecHolder widget, int width, int height) {
        int minWidth = widget.minWidth;
        int minHeight = widget.minHeight;
        widget.minWidth = 0;
        widget.minHeight = 0;
        widget.resizeWidth(width);
        widget.resizeHeight(height);
        // A negative saved minimum comes back as 0 rather than its old value.
        if (minWidth < 0) {
            widget.minWidth = 0;
        } else {
            widget.minWidth = minWidth;
        }
        if (minHeight < 0) {
            widget.minHeight = 0;
        } else {
            widget.minHeight = minHeight;
        }
        ((MeasureSpecHolder) extra).relayout();
    }

    /**
     * Acts only if the child was in the hidden list. The importance saved by hideChild is applied
     * at once, or queued while the list is computing its layout.
     */
    public void unhideChild(View child) {
        if (((ArrayList) extra).remove(child)) {
            ComponentAdapter adapter = (ComponentAdapter) source;
            ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
            if (viewHolder != null) {
                int i = viewHolder.savedImportance;
                RecyclerView recyclerView = (RecyclerView) adapter.target;
                if (recyclerView.isComputingLayout()) {
                    viewHolder.pendingImportance = i;
                    recyclerView.pendingAccessibilityImportanceChange.add(viewHolder);
                } else {
                    viewHolder.view.setImportantForAccessibility(i);
                }
                // Reset after restoring, so a later hideChild without a matching unhide cannot
                // restore a stale value.
                viewHolder.savedImportance = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
            }
        }
    }

    /**
     * source must be a ComponentAdapter whose target is the Application, and holder and extra must
     * be AppUpdateProviders. The default metadata is checked for null before the result is built.
     */
    public vd createModel() {
        Application application = (Application) ((ComponentAdapter) this.source).target;
        Environment environment = (Environment) ((AppUpdateProvider) this.holder).provide();
        SettingsConfig settings = (SettingsConfig) ((AppUpdateProvider) this.extra).provide();
        Metadata metadata = MetadataHolder.DEFAULT;
        MetadataValidator.checkNotNull(metadata);
        return new vd(application, environment, settings, metadata, 18);
    }

    /**
     * General constructor; the caller must supply slot types that match what that kind's methods
     * cast.
     */
    public MainLayoutBinding(Object source, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Stores appId in source, the builder in holder and the uploader in extra, which is the layout
     * onBatchUploaded reads.
     */
    public MainLayoutBinding(BatchUploader batchUploader, String appId, Object builder, int kind) {
        this.kind = kind;
        this.source = appId;
        this.holder = builder;
        this.extra = batchUploader;
    }

    /**
     * Kind 10 for sendBatchIfExpired. extra starts at -1 so the first call sends, and holder is a
     * new UploadClient.
     */
    public MainLayoutBinding(Context context, MeasurementService delegate) {
        this.kind = 10;
        this.extra = new AtomicLong(-1);
        this.holder = new UploadClient(
                context,
                UploadClient.API,
                new LogTag("measurement:api"),
                ThreadPolicy.DEFAULT);
        this.source = delegate;
    }

    /**
     * Kind 8 for tryShow. It opens the private preferences once and keeps a single editor for them
     * in extra.
     */
    public MainLayoutBinding(final MainActivity activity) {
        this.kind = 8;
        this.source = activity;
        this.holder = activity.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
        this.extra = ((SharedPreferences) this.holder).edit();
    }

    /**
     * Kind 0. Puts the binding, drawer and navigation view both in the generic slots and in the
     * typed fields.
     */
    public MainLayoutBinding(DrawerLayout drawerLayout, ActivityBinding binding, DrawerLayout drawer, NavigationView navigationView) {
        this.kind = 0;
        this.source = binding;
        this.holder = drawer;
        this.extra = navigationView;
        this.content = binding;
        this.drawerLayout = drawer;
        this.navigationView = navigationView;
    }

    /**
     * Kind 14 for awaitUpdate and onAppEvent. holder is a fresh lock object, and extra stays null
     * until a wait starts.
     */
    public MainLayoutBinding(UpdateInfoRequest updateInfo) {
        this.kind = 14;
        this.holder = new Object();
        this.source = updateInfo;
    }

    /**
     * Kind 15 for RecyclerView child bookkeeping. The Bucket tracks which raw positions are
     * hidden, and extra lists the hidden views.
     */
    public MainLayoutBinding(ComponentAdapter target) {
        this.kind = 15;
        this.source = target;

        this.holder = new Bucket(9);
        this.extra = new ArrayList<>();
    }

    /**
     * Kind 1 for the attribute readers. extra stays null until getFontAttr first needs a
     * TypedValue.
     */
    public MainLayoutBinding(Context context, TypedArray attrs) {
        this.kind = 1;
        this.source = context;
        this.holder = attrs;
    }

    /**
     * Kind 16. holder is a MeasureResult reused by every measureChild call, and extra is the
     * holder that resizeAndLayout relays out.
     */
    public MainLayoutBinding(MeasureSpecHolder holder) {
        this.kind = 16;
        this.source = new ArrayList<>();
        this.holder = new MeasureResult();
        this.extra = holder;
    }
}
