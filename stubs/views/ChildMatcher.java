// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: matches a child's edges against the parent's by mode bits.
package views;

public class ChildMatcher {
    public int parentStart, parentEnd, childStart, childEnd, mode;

    static int compare(int a, int b) {
        return a > b ? 1 : a == b ? 2 : 4;
    }

    public boolean matches() {
        int[] results = {compare(childStart, parentStart), compare(childStart, parentEnd), compare(childEnd, parentStart), compare(childEnd, parentEnd)};
        for (int i = 0; i < 4; i++) {
            int bits = (mode >> (4 * i)) & 7;
            if (bits != 0 && (bits & results[i]) == 0) return false;
        }
        return true;
    }
}
