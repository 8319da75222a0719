// Stand-in for AdMob's service locator (clock and error reporter); errors are only logged locally.
package adcore;

import android.util.Log;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Object clock = new Object();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void logException(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }
}
