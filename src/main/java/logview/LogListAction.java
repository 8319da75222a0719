package logview;

import quavotro.usb.blocker.ui.activities.LogsActivity;

import v4.LogsAdapter;

public final class LogListAction implements Runnable {
    public final LogsAdapter adapter;

    public LogListAction(LogsAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyChanged();
        ((LogsActivity) adapter.host).updateEmptyView();
    }
}
