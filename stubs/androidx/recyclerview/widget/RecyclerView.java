// Stands in for androidx RecyclerView: a ScrollView holding one row per adapter item, reporting scrolls to its listeners,
// and (0, 0) after a layout pass that changed the first or last visible position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import recycler.ItemViewHolder;
import recycler.ScrollListener;

public class RecyclerView extends ScrollView {
    public abstract static class Adapter<VH extends ItemViewHolder> {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Rebinds at once, where RecyclerView waits for the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }
    }

    static final WeakHashMap<View, ItemViewHolder> HOLDERS = new WeakHashMap<>();

    public final LinearLayout rows;
    public final ArrayList<ItemViewHolder> holders = new ArrayList<>();
    public final ArrayList<ScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Cancels only; appcompat also removes its posted hide-offset runnables.
     */
    public final ArrayList pendingAccessibilityImportanceChange = new ArrayList();
    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public int pendingPosition = -1;
    public int laidOutFirst = -1;
    public int laidOutLast = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        manager.recyclerView = this;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    /**
     * Keeps one row per item and rebinds all of them; RecyclerView binds only visible rows.
     */
    @SuppressWarnings("unchecked")
    void rebuild() {
        int count = adapter.getItemCount();
        while (holders.size() > count) rows.removeView(holders.remove(holders.size() - 1).view);
        while (holders.size() < count) {
            ItemViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            HOLDERS.put(holder.view, holder);
            holders.add(holder);
            rows.addView(holder.view);
        }
        for (int i = 0; i < count; i++) adapter.onBindViewHolder(holders.get(i), i);
    }

    public void addOnScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, l - oldl, t - oldt);
    }

    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition >= 0 && pendingPosition < rows.getChildCount()) {
            scrollTo(0, rows.getChildAt(pendingPosition).getTop());
        }
        pendingPosition = -1;
        if (layoutManager == null) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == laidOutFirst && last == laidOutLast) return;
        laidOutFirst = first;
        laidOutLast = last;
        for (ScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ItemViewHolder> T getChildViewHolderInt(View child) {
        return (T) HOLDERS.get(child);
    }

    public static void b(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    public static void c(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter;
    }

    /**
     * Always false; RecyclerView reports true during its layout pass.
     */
    public boolean isComputingLayout() {
        return false;
    }
}
