// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package views;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);
    int getStartBound();
    int getEndBound();
    int getDecoratedStart(View child);
    int getDecoratedEnd(View child);
}
