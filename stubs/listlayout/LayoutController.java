// Stand-in for recyclerview's LayoutManager (width, padding and children of its list).
package listlayout;

import android.view.View;
import android.view.ViewGroup;

public class LayoutController {
    public ViewGroup list;
    public int width;

    public int getPaddingLeft() {
        return list == null ? 0 : list.getPaddingLeft();
    }

    public int getPaddingRight() {
        return list == null ? 0 : list.getPaddingRight();
    }

    public int getChildCount() {
        return list == null ? 0 : list.getChildCount();
    }

    public View getChildAtIndex(int index) {
        return list == null ? null : list.getChildAt(index);
    }
}
