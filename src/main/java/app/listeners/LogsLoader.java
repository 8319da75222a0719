/*
 * Loads the stored log entries in two steps. Kind 0 opens the app database, reads all logs, copies
 * each entity into a LogItem, stores a new adapter on the activity and posts kind 1 to the UI
 * thread. Kind 1 attaches that adapter, scrolls to the first unread entry, updates the empty view
 * and removes the loading overlay. Kind 1 reads activity.adapter, so it depends on kind 0 having
 * run first.
 */
package app.listeners;

import v4.LogsAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;

import quavotro.usb.blocker.database.AppDatabase;
import quavotro.usb.blocker.ui.activities.LogsActivity;

import persistence.DatabaseFactory;

import java.util.ArrayList;
import java.util.List;

import models.LogItem;

import storage.DatabaseBuilder;

import app.logs.database.LogsDao;
import storage.LogEntity;
import storage.LogQuery;

import dbutil.DBUtil;

public final class LogsLoader implements Runnable {
    public final int kind;
    public final LogsActivity activity;

    public LogsLoader(LogsActivity logsActivity, int kind) {
        this.kind = kind;
        this.activity = logsActivity;
    }

    @Override
    public final void run() {
        LogsActivity logsActivity = this.activity;
        switch (this.kind) {
            case 0:
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(logsActivity, AppDatabase.class, "app_database");
                builder.fallbackToDestructiveMigration();
                LogsDao logDao = ((AppDatabase) builder.build()).getLogDao();
                LogQuery query = new LogQuery(1);
                // The result is cast straight to a List, so the query has completed before the
                // mapping loop below runs.
                List allLogs = (List) DBUtil.performBlocking(logDao.database, true, false, query);
                ArrayList<LogItem> items = new ArrayList<>();
                // The id, description, date and read flag are copied field by field into UI items.
                for (LogEntity entity : (List<LogEntity>) allLogs) {
                    LogItem item = new LogItem();
                    item.id = entity.id;
                    item.description = entity.description;
                    item.date = entity.date;
                    item.isRead = entity.isRead;
                    items.add(item);
                }
                // The adapter is only created here; attaching it to the RecyclerView waits for
                // kind 1 on the UI thread.
                logsActivity.adapter = new LogsAdapter(logsActivity, items, logsActivity, logsActivity);
                logsActivity.runOnUiThread(new LogsLoader(logsActivity, 1));
                return;
            default:
                logsActivity.binding.recyclerView.setAdapter(logsActivity.adapter);
                RecyclerView recyclerView = logsActivity.binding.recyclerView;
                LogsAdapter adapter = logsActivity.adapter;
                int position = 0;
                // Scroll to the first entry that has not been read yet, or to the last one
                while (true) {
                    // For example, with [read, read, unread] the loop stops at 2. With three read
                    // items it runs to 3 and steps back to 2. With an empty list it ends at -1.
                    if (position >= adapter.items.size()) {
                        position = adapter.items.size() - 1;
                        break;
                    }
                    LogItem item = adapter.items.get(position);
                    // Null items are passed over as if they were read.
                    if (item != null && !item.isRead) {
                        break;
                    }
                    position++;
                }
                recyclerView.scrollToPosition(position);
                logsActivity.updateEmptyView();
                // If the loading overlay is still shown, it is removed and the list is made visible
                // again.
                if (logsActivity.loadingOverlay.z) {
                    logsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                    B1_2 loadingOverlay = logsActivity.loadingOverlay;
                    LinearLayout layout = (LinearLayout) loadingOverlay.B;
                    ((FrameLayout) loadingOverlay.A).removeView(layout);
                    loadingOverlay.z = false;
                }
                return;
        }
    }
}
