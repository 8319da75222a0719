// Stands in for androidx RecyclerView.OnScrollListener.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
