// Stand-in for the measurement library's log (channels that log nothing).
package app.measurement;

import com.google.android.gms.internal.ads.mb;

public class MeasurementLog {
    public final mb debug = new mb();
    public final mb verbose = new mb();
    public final mb info = new mb();
    public final mb warn = new mb();
    public final mb error = new mb();
}
