// Stand-in for recyclerview's StaggeredGridLayoutManager (its gap check, with no gaps to fill).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public boolean checkForGaps() {
        return false;
    }
}
