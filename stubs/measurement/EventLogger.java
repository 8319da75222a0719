// Stand-in for Firebase measurement's event logger (nothing is sent).
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}
