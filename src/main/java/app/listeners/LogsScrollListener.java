package app.listeners;

import v4.LogsAdapter;
import adapters.LogsAdapterTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quavotro.usb.blocker.ui.activities.LogsActivity;

import recycler.ScrollListener;

import workers.AdapterOffsetTask;

/**
 * Requests more logs near the end of the list, and on downward scrolls reports the previous
 * first-visible position.
 */
public final class LogsScrollListener extends ScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LogsActivity activity;
    public int lastOffset;

    public LogsScrollListener(LogsActivity logsActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = logsActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i3, int i4) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.B();
        int firstVisible = linearLayoutManager.K0();
        LogsActivity logsActivity = this.activity;
        logsActivity.unusedCounter = firstVisible;
        // Starts a load task whenever the last visible position reaches the final item. This can
        // fire again on every scroll event while the view sits at the bottom.
        if (linearLayoutManager.L0() >= itemCount - 1) {
            LogsAdapter adapter = logsActivity.adapter;
            adapter.getClass();
            new Thread(new LogsAdapterTask(adapter, 0)).start();
        }
        // The offset task runs only on a downward scroll (i4 > 0) whose first visible position has
        // moved past the one recorded before.
        if (i4 > 0 && logsActivity.unusedCounter > this.lastOffset) {
            LogsAdapter adapter2 = logsActivity.adapter;
            int offset = this.lastOffset;
            adapter2.getClass();
            new Thread(new AdapterOffsetTask(adapter2, offset, 2)).start();
        }
        if (i4 > 0) {
            this.lastOffset = logsActivity.unusedCounter;
        }
    }
}
