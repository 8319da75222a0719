package app.listeners;

import v4.LogsAdapter;
import adapters.LogsAdapterTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quavotro.usb.blocker.ui.activities.LogsActivity;

import recycler.ScrollListener;

import workers.AdapterOffsetTask;

/**
 * Marks rows read as the list scrolls: every row once the end of the list is visible, and on a
 * downward scroll the rows up to the first visible one recorded before.
 */
public final class LogsScrollListener extends ScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LogsActivity activity;
    public int lastFirstVisible;

    public LogsScrollListener(LogsActivity logsActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = logsActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.getItemCount();
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        LogsActivity logsActivity = this.activity;
        logsActivity.firstVisiblePosition = firstVisible;
        // Marks every row read whenever the last visible position reaches the final item. This can
        // fire again on every scroll event while the view sits at the bottom.
        if (linearLayoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            LogsAdapter adapter = logsActivity.adapter;
            adapter.getClass();
            new Thread(new LogsAdapterTask(adapter, 0)).start();
        }
        // The offset task runs only on a downward scroll (dy > 0) whose first visible position has
        // moved past the one recorded before.
        if (dy > 0 && logsActivity.firstVisiblePosition > this.lastFirstVisible) {
            LogsAdapter adapter2 = logsActivity.adapter;
            int offset = this.lastFirstVisible;
            adapter2.getClass();
            new Thread(new AdapterOffsetTask(adapter2, offset, 2)).start();
        }
        if (dy > 0) {
            this.lastFirstVisible = logsActivity.firstVisiblePosition;
        }
    }
}
