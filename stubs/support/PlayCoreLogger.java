// Stands in for Play Core's logger.
package support;

import android.util.Log;

public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static int log(String tag, String format, Object[] args) {
        return Log.e("PlayCore", tag + " : " + String.format(format, args));
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(format, args));
    }
}
