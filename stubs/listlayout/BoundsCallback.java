// Stand-in for recyclerview's ViewBoundsCheck.Callback.
package listlayout;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getScrollRange();

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);
}
