/*
 * Runs one of five jobs chosen by taskId, casting three untyped slots to what each job needs. 0
 * passes an intent to a handler and then completes a completion source. 1 loads font metadata
 * through a metadata loader on a given executor. 2 launches a purchase flow for one product and
 * offer token. 3 posts callbacks to the UI thread, pauses the billing manager and queues a
 * PurchaseRestoreTask thread. Any other id deletes logs from the database and refreshes the log
 * list on the UI thread.
 */
package messaging;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.emoji2.text.BackgroundDefaultLoader;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.LoaderCallback;
import androidx.emoji2.text.MetadataRepoLoader;
import androidx.emoji2.text.g_2;

import billing.core.ActionBarCloseListener;
import billing.core.ProductDetails;
import billing.core.PurchaseRequest;
import collect.ReadOnlyArrayList;
import collect.ReadOnlyList;
import collect.ReadOnlyListIterator;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.V1_2;
import dbutil.DBUtil;
import dispatch.DispatchRunnable;
import flow.PurchaseFlowParams;
import app.logs.database.LogsDao;
import app.logs.database.LogsQueryRunner;
import app.logs.database.LogsUpdateRunner;
import logview.LogListAction;
import v4.LogsAdapter;
import persistence.DatabaseFactory;
import sqlutil.SqlStrings;
import storage.DatabaseBuilder;
import app.billing.BillingCallbacks;
import app.billing.PurchaseRestoreTask;
import tasks.CompletionSource;
import compat.BaseActivity;

import quavotro.usb.blocker.database.AppDatabase;
import quavotro.usb.blocker.database.AppDatabase_Impl;
import quavotro.usb.blocker.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ProductQueryTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 have their own cases, and every other value runs the log
     * deletion.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ProductQueryTask(Object target, Object argument, Object extra, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes taskId to 3; the callbacks object must also be a BaseActivity, because the cast here
     * throws otherwise.
     */
    public ProductQueryTask(BillingManager manager, BaseActivity activity, BillingCallbacks callback) {
        this.taskId = 3;
        this.target = manager;
        this.argument = activity;
        this.extra = (BaseActivity) callback;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Intent intent = (Intent)this.argument;
                CompletionSource taskCompletionSource = (CompletionSource)this.extra;
                IntentHandlerService handler = (IntentHandlerService)this.target;
                // getClass throws NullPointerException on a null handler before the intent is
                // processed.
                handler.getClass();

                try {
                    handler.processIntent(intent);
                } finally {
                    // Runs in finally so the caller's task completes even when processIntent
                    // throws; the exception still propagates out of run.
                    taskCompletionSource.setResult(null);
                }

                return;
            }
            case 1: {
                BackgroundDefaultLoader loader = (BackgroundDefaultLoader)this.target;
                V1_2 callback = (V1_2)this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.extra;
                loader.getClass();

                try {
                    g_2 result = C1_2.f(loader.context);
                    // A null result becomes a RuntimeException, so the catch below reports it
                    // through the callback like any other failure.
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) result.b;
                    // The executor is stored under the metadata loader's own lock before load is
                    // called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }

                    ((MetadataRepoLoader)result.b).load(new LoaderCallback(callback, executor));
                } catch (Throwable t) {
                    callback.A(t);
                    // On any failure the callback receives the throwable and the executor is shut
                    // down, so it accepts no further tasks.
                    executor.shutdown();
                }

                return;
            }
            case 2: {
                int state = BillingManager.defaultState;
                BillingManager manager = (BillingManager)this.target;
                manager.getClass();
                ProductDetails productDetails = (ProductDetails)this.argument;
                String offerToken = (String)this.extra;
                LogsDao productBuilder = new LogsDao(22);
                productBuilder.setProductDetails(productDetails);
                // TextUtils.isEmpty is true for both null and an empty string, so either one fails
                // before any billing call.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }

                productBuilder.offerToken = offerToken;
                PurchaseRequest product = productBuilder.build();
                ReadOnlyListIterator builder = ReadOnlyList.EMPTY_ITERATOR;
                Object[] items = {product};
                V1_2.f(1, items);
                // The flow is launched for a list holding exactly one purchase request.
                ReadOnlyArrayList productList = ReadOnlyList.fromArray(1, items);
                B1_2 params = new B1_2();
                ActionBarCloseListener driveSpace = new ActionBarCloseListener();
                driveSpace.visibility = 0;
                driveSpace.cancelled = true;
                params.B = driveSpace;
                params.z = true;
                params.A = new ArrayList(productList);
                PurchaseFlowParams purchaseParams = params.a();
                // Uses the manager's stored activity, not one carried by this task.
                manager.billingClient.launchBillingFlow(manager.activity, purchaseParams);
                manager.resume();
                return;
            }
            case 3: {
                int state = BillingManager.defaultState;
                BillingManager billingManager = (BillingManager)this.target;
                billingManager.getClass();
                BaseActivity activity = (BaseActivity)this.extra;
                // The callback is posted to the activity's UI thread and runs later, while pause
                // and the restore scheduling happen on the current thread right away.
                DispatchRunnable task = new DispatchRunnable((BillingCallbacks)activity);
                ((BaseActivity)this.argument).runOnUiThread(task);
                billingManager.pause();
                Thread thread = new Thread(new PurchaseRestoreTask(billingManager, 1));
                // The thread is handed to runWhenReady rather than started here.
                billingManager.runWhenReady(thread);
                return;
            }
            default: {
                LogsAdapter adapter = (LogsAdapter)this.target;
                Activity activity = adapter.activity;
                DatabaseBuilder databaseBuilder = DatabaseFactory.databaseBuilder(activity, AppDatabase.class, "app_database");
                databaseBuilder.fallbackToDestructiveMigration();
                AppDatabase database = (AppDatabase)databaseBuilder.build();
                ArrayList deleteLogs = (ArrayList)this.argument;
                // Selecting every log clears the whole table
                if (deleteLogs.size() == adapter.items.size()) {
                    // Equal sizes stand for "all selected": with 5 of 5 items selected, one delete
                    // of every row runs instead of an IN list with 5 entries.
                    LogsDao dao = database.getLogDao();
                    LogsQueryRunner deleteAll = new LogsQueryRunner(3);
                    DBUtil.performBlocking(dao.database, false, true, deleteAll);
                    adapter.items.clear();
                } else {
                    ArrayList ids = (ArrayList)this.extra;
                    // An empty id list deletes nothing and leaves the items as they are, but the
                    // list refresh below still runs.
                    if (!ids.isEmpty()) {
                        LogsDao dao = database.getLogDao();
                        dao.getClass();
                        StringBuilder builder = new StringBuilder();
                        builder.append("DELETE FROM logs WHERE id IN (");
                        int count = ids.size();
                        SqlStrings.appendPlaceholders(count, builder);
                        builder.append(")");
                        // The statement text depends only on the id count; the ids list itself
                        // goes to LogsUpdateRunner together with the query.
                        String query = builder.toString();
                        LogsUpdateRunner deleteSelected = new LogsUpdateRunner(query, 1, ids);
                        AppDatabase_Impl appDatabase = dao.database;
                        DBUtil.performBlocking(appDatabase, false, true, deleteSelected);
                        // The adapter list drops the selected log objects, matched by equals and
                        // not by id.
                        adapter.items.removeAll(deleteLogs);
                    }
                }

                // Posted to the UI thread after the delete calls return, on every path through
                // this branch.
                activity.runOnUiThread(new LogListAction(adapter, 2));
            }
        }
    }


}
