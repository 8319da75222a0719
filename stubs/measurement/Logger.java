// Stand-in for Firebase measurement's log (nothing is logged).
package measurement;

import app.measurement.MeasurementLogger;

public class Logger {
    public final MeasurementLogger.Channel debug = new MeasurementLogger.Channel();

    public String getTag() {
        return "FA";
    }
}
