// Stand-in for the measurement SDK's log (verbose level), to logcat only.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level verbose = new Level();

    public static class Level {
        public void log(Object arg, String message) {
            Log.v("FA", message + ": " + arg);
        }
    }
}
