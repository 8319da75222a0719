// Stands in for androidx EdgeToEdgeImpl: draws behind the system bars with their scrims.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class p_2 {
    public void a(z_2 statusBarStyle, z_2 navigationBarStyle, Window window, View decorView, boolean statusBarDark, boolean navigationBarDark) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarDark ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.b : navigationBarStyle.a);
    }
}
