// Stands in for androidx WindowCompat.setDecorFitsSystemWindows(window, false).
package windowcompat;

import android.view.Window;

public final class WindowLayout {
    public static void extendIntoSystemBars(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
