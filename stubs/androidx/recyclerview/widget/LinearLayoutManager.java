// Stands in for androidx LinearLayoutManager: item count and the first and last visible positions of its RecyclerView.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager {
    public RecyclerView recyclerView;

    /**
     * The orientation is ignored; rows always stack vertically.
     */
    public LinearLayoutManager(int orientation) {
    }

    public int getItemCount() {
        return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }

    public int findFirstVisibleItemPosition() {
        if (recyclerView == null) return -1;
        int top = recyclerView.getScrollY();
        for (int i = 0; i < recyclerView.rows.getChildCount(); i++) {
            if (recyclerView.rows.getChildAt(i).getBottom() > top) return i;
        }
        return -1;
    }

    public int findLastVisibleItemPosition() {
        if (recyclerView == null) return -1;
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        for (int i = recyclerView.rows.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.rows.getChildAt(i);
            if (child.getTop() < bottom) return i;
        }
        return -1;
    }
}
