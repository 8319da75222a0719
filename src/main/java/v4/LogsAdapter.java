package v4;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.list.ListItemViewHolder;
import callbacks.PagingListener;
import callbacks.SelectionListener;
import models.LogItem;
import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.LogsActivity;

/**
 * The logs list: one row per LogItem (command, date and time, unread mark). A long press starts
 * selection mode on the logs screen; in it a tap toggles a row's selection.
 */
public final class LogsAdapter extends RecyclerView.Adapter<ListItemViewHolder> {
    public final Object host;
    public final Activity activity;
    public final ArrayList<LogItem> items;
    public final SelectionListener selectionListener;

    /**
     * host must be a LogsActivity: it is cast to Activity here and to LogsActivity on every bind
     * and click, so any other Context throws ClassCastException.
     */
    public LogsAdapter(Context host, ArrayList<LogItem> items, SelectionListener selectionListener, PagingListener pagingListener) {
        this.host = host;
        this.activity = (Activity) host;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        LogItem item = items.get(position);
        // Read at bind time: the check boxes follow a change of selection mode only after the rows
        // are rebound, which is why every change calls notifyChanged.
        boolean selecting = ((LogsActivity) host).selectionMode;
        holder.titleView.setText(item.description);
        holder.subtitleView.setText(item.date);
        holder.iconView.setVisibility(item.isRead ? View.INVISIBLE : View.VISIBLE);
        holder.checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.selected);
        // An ARGB tint with alpha 0x33, about 20%, for selected rows; 0 clears it so a recycled
        // holder does not keep another row's tint.
        holder.container.setBackgroundColor(item.selected ? 0x331565C0 : 0);
        // Listeners are set again on every bind and capture this item, which replaces the ones
        // left by the row this holder showed before.
        holder.rowLayout.setOnClickListener(v -> {
            // Outside selection mode a tap does nothing.
            if (((LogsActivity) host).selectionMode) toggle(item);
        });
        holder.rowLayout.setOnLongClickListener(v -> {
            LogsActivity screen = (LogsActivity) host;
            // Only the first long press switches the screen into selection mode; later ones just
            // toggle, like a tap.
            if (!screen.selectionMode) {
                screen.selectionMode = true;
                screen.binding.selectionBar.setVisibility(View.VISIBLE);
                screen.binding.toolbar.setVisibility(View.INVISIBLE);
            }
            toggle(item);
            // Returning true consumes the long press, so no click follows it on release.
            return true;
        });
    }

    private void toggle(LogItem item) {
        item.selected = !item.selected;
        // Rebinds first, so the row shows its new state before the count is updated.
        notifyChanged();
        selectionListener.updateSelectionCount();
    }

    /**
     * Walks the whole list, not only the bound rows, so each call is O(n).
     */
    public int getSelectedCount() {
        int count = 0;
        for (LogItem item : items) if (item.selected) count++;
        return count;
    }

    public void clearSelection() {
        for (LogItem item : items) item.selected = false;
        notifyChanged();
        // the screen leaves selection mode right after this: hide the check boxes then
        activity.getWindow().getDecorView().post(this::notifyChanged);
    }

    public void finishSelection() {
        // Selection is cleared before the listener leaves selection mode, so no item stays
        // selected into normal mode.
        clearSelection();
        selectionListener.exitSelectionMode();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
