package adapters;

import android.content.Context;

import app.logs.database.LogsDao;
import app.logs.database.LogsQueryRunner;
import dbutil.DBUtil;
import models.LogItem;
import persistence.DatabaseFactory;
import quavotro.usb.blocker.database.AppDatabase;
import storage.DatabaseBuilder;
import v4.LogsAdapter;

/**
 * The logs list's background work: kind 0 (the end of the list was reached) marks every row read,
 * kind 1 deletes every row of the logs table.
 */
public final class LogsAdapterTask implements Runnable {
    public final LogsAdapter adapter;
    public final int kind;

    public LogsAdapterTask(LogsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * Builds the database named "app_database" on every call and hands runner to
     * DBUtil.performBlocking. fallbackToDestructiveMigration means a stored version that differs
     * from the schema's version drops every table instead of failing.
     */
    public static Object runOnDatabase(Context context, callbacks.ResultCallback runner) {
        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, AppDatabase.class, "app_database");
        builder.fallbackToDestructiveMigration();
        LogsDao dao = ((AppDatabase) builder.build()).getLogDao();
        return DBUtil.performBlocking(dao.database, false, true, runner);
    }

    @Override
    public void run() {
        // Kind 1 only clears the table and leaves the list as it is. Any other kind acts as kind
        // 0.
        if (kind == 1) {
            runOnDatabase(adapter.activity, new LogsQueryRunner(3));
            return;
        }
        runOnDatabase(adapter.activity, new LogsQueryRunner(2));
        // The on-screen flags change only after the database update has returned.
        adapter.activity.runOnUiThread(() -> {
            for (LogItem item : adapter.items) item.isRead = true;
            adapter.notifyChanged();
        });
    }
}
