/*
 * Handles clicks on the logs screen's selection controls, chosen by kind. Kind 0 leaves selection
 * mode. Kind 1 asks for confirmation before deleting the selected rows. Any other kind toggles
 * select-all and refreshes the selection counter.
 */
package app.listeners;

import v4.LogsAdapter;

import android.view.View;

import quavotro.usb.blocker.ui.activities.LogsActivity;


import app.language.ConfirmDialog;

import quavotro.usb.blocker.R;

public final class LogsClickListener implements View.OnClickListener {
    public final int kind;
    public final LogsActivity activity;

    public LogsClickListener(LogsActivity logsActivity, int kind) {
        this.kind = kind;
        this.activity = logsActivity;
    }

    @Override
    public final void onClick(View view) {
        LogsActivity logsActivity = this.activity;
        switch (this.kind) {
            case 0:
                logsActivity.adapter.finishSelection();
                return;
            case 1:
                // The message is built as start text, space, selected count, space, end text.
                // Confirming runs LogsConfirmListener kind 1, which takes that class's default
                // branch and deletes the selected rows.
                new ConfirmDialog(logsActivity, logsActivity.getResources().getString(R.string.delete_selected_title), logsActivity.getResources().getString(R.string.delete_selected_message_start) + " " + logsActivity.adapter.getSelectedCount() + " " + logsActivity.getResources().getString(R.string.delete_selected_message_end), new LogsConfirmListener(logsActivity, 1)).show();
                return;
            default:
                LogsAdapter adapter = logsActivity.adapter;
                // If any row is unselected, every row becomes selected; if all are already
                // selected, every row is cleared. For example, 3 of 5 selected becomes 5, and 5 of
                // 5 becomes 0. An empty list leaves nothing to change and the count shows 0.
                boolean hasUnselected = false;
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (!adapter.items.get(i).selected) {
                        hasUnselected = true;
                    }
                }
                if (hasUnselected) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.items.get(i).selected = true;
                    }
                    adapter.notifyChanged();
                } else {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.items.get(i).selected = false;
                    }
                }
                adapter.notifyChanged();
                // The label is refreshed after the toggle, so it reflects the adapter's new
                // selection.
                logsActivity.binding.selectionCount.setText(logsActivity.adapter.getSelectedCount() + " " + logsActivity.getString(R.string.selected_suffix));
                return;
        }
    }
}
