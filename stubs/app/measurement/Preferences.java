// Stand-in for the measurement library's preferences (last screen and its time, in memory).
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public class Preferences {
    public final AtomicReference<String> lastScreen = new AtomicReference<>();
    public final LongPreference lastScreenTime = new LongPreference();
}
