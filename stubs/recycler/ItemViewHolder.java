// Stands in for androidx RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public class ItemViewHolder {
    public final View view;
    public int flags;
    public int pendingImportance = -1;
    public int savedImportance;

    public ItemViewHolder(View view) {
        this.view = view;
    }

    public boolean isDetached() {
        return (flags & 256) != 0;
    }

    public boolean isIgnored() {
        return (flags & 128) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
