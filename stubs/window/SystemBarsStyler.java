// Stands in for androidx WindowCompat.setDecorFitsSystemWindows(window, false).
package window;

import android.view.Window;

public final class SystemBarsStyler {
    public static void apply(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
