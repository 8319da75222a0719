// Stand-in for recyclerview's ViewBoundsCheck.Callback.
package listlayout;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);
}
