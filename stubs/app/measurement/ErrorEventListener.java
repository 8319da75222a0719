// Stand-in for the measurement library's error event listener.
package app.measurement;

import android.os.Bundle;

public interface ErrorEventListener {
    void logErrorEvent(String origin, String name, Bundle params);
}
