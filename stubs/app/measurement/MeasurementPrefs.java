// Stand-in for the measurement library's preferences (background flag).
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPrefs {
    public final AtomicBoolean backgroundState = new AtomicBoolean();
}
