// Stand-in for the measurement library's event logger (events are dropped).
package app.measurement;

import android.os.Bundle;

public class EventLogger {
    public Object runtime;

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
