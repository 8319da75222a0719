package workers;

import adapters.LogsAdapterTask;
import app.logs.database.LogsMarkReadRunner;
import models.LogItem;
import v4.LogsAdapter;

/**
 * Kind 2: the row at offset has scrolled past the top of the logs list; it and the unread rows
 * above it are marked read.
 */
public final class AdapterOffsetTask implements Runnable {
    public final LogsAdapter adapter;
    public final int offset;

    public AdapterOffsetTask(LogsAdapter adapter, int offset, int kind) {
        this.adapter = adapter;
        this.offset = offset;
    }

    @Override
    public void run() {
        java.util.ArrayList<LogItem> read = new java.util.ArrayList<>();
        // Inclusive of offset and bounded by the list size. For example, offset 3 covers rows 0 to
        // 3, and an offset past the end covers every row.
        for (int i = 0; i <= offset && i < adapter.items.size(); i++) {
            LogItem item = adapter.items.get(i);
            if (!item.isRead) {
                LogsAdapterTask.runOnDatabase(adapter.activity, new LogsMarkReadRunner(item.id));
                read.add(item);
            }
        }
        // No row was unread, so nothing is posted and nothing is rebound.
        if (read.isEmpty()) return;
        // The flags are flipped on the UI thread, where the adapter reads them while binding.
        adapter.activity.runOnUiThread(() -> {
            for (LogItem item : read) item.isRead = true;
            adapter.notifyChanged();
        });
    }
}
