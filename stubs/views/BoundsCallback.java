// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package views;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);
    int getParentStart();
    int getParentEnd();
    int getChildStart(View child);
    int getChildEnd(View child);
}
