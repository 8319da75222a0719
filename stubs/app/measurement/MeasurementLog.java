// Stand-in for the measurement library's log (channels that log nothing).
package app.measurement;

import com.google.android.gms.internal.ads.LogChannel;

public class MeasurementLog {
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel error = new LogChannel();
}
