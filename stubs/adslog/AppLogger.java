// Stands in for AdMob's client logger.
package adslog;

import android.util.Log;

public final class AppLogger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
