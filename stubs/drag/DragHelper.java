// Stand-in for androidx.customview's ViewDragHelper; settles at once (no animation).
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
