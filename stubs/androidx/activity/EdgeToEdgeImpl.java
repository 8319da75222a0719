// Stands in for androidx EdgeToEdgeImpl: draws behind the system bars with their scrims.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View decorView, boolean statusBarDark, boolean navigationBarDark) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(false);
        // The bar icon lightness is never set here, unlike androidx.
        window.setStatusBarColor(statusBarDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }
}
