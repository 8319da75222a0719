/*
 * Acts on the user's confirmation on the logs screen. Kind 0 empties the whole list: it clears the
 * in-memory items and notifies the adapter at once, then starts LogsAdapterTask kind 1 on a new
 * thread. Any other kind gathers the selected rows and their ids, passes them to ProductQueryTask
 * on a new thread and leaves selection mode.
 */
package app.listeners;

import v4.LogsAdapter;
import adapters.LogsAdapterTask;

import quavotro.usb.blocker.ui.activities.LogsActivity;

import java.util.ArrayList;

import app.language.ConfirmAction;

import models.LogItem;

import messaging.ProductQueryTask;

public final class LogsConfirmListener implements ConfirmAction {
    public final int kind;
    public final LogsActivity activity;

    public LogsConfirmListener(LogsActivity logsActivity, int kind) {
        this.kind = kind;
        this.activity = logsActivity;
    }

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            case 0:
                LogsActivity logsActivity = this.activity;
                LogsAdapter adapter = logsActivity.adapter;
                // The visible list is cleared and refreshed before the background task starts, so
                // the screen empties without waiting for it. The empty view is then updated
                // against the already empty list.
                adapter.items.clear();
                adapter.notifyChanged();
                new Thread(new LogsAdapterTask(adapter, 1)).start();
                ((LogsActivity) adapter.host).updateEmptyView();
                return;
            default:
                LogsActivity logsActivity2 = this.activity;
                LogsAdapter adapter2 = logsActivity2.adapter;
                adapter2.getClass();
                // Rows are collected in list order. If nothing is selected, the lists are empty
                // and the task still starts.
                ArrayList selected = new ArrayList();
                for (int i = 0; i < adapter2.items.size(); i++) {
                    LogItem item = adapter2.items.get(i);
                    if (item.selected) {
                        selected.add(item);
                    }
                }
                // The ids are built from this copy in the same order, so index i of ids belongs to
                // index i of selectedCopy.
                ArrayList selectedCopy = new ArrayList(selected);
                ArrayList ids = new ArrayList();
                for (int i = 0; i < selectedCopy.size(); i++) {
                    ids.add(Integer.valueOf(((LogItem) selectedCopy.get(i)).id));
                }
                new Thread(new ProductQueryTask(adapter2, selectedCopy, ids, 4)).start();
                // Selection mode ends right after the thread starts, not when the task finishes.
                logsActivity2.adapter.finishSelection();
                return;
        }
    }
}
