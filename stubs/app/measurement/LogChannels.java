// Stand-in for the measurement library's log channels (log nothing).
package app.measurement;

import com.google.android.gms.internal.ads.LogChannel;

public class LogChannels {
    public final LogChannel level1Channel = new LogChannel();
    public final LogChannel level2Channel = new LogChannel();
    public final LogChannel level2FlaggedChannel = new LogChannel();
    public final LogChannel level2SecondaryChannel = new LogChannel();
    public final LogChannel level4Channel = new LogChannel();
    public final LogChannel level5Channel = new LogChannel();
    public final LogChannel level5FlaggedChannel = new LogChannel();
    public final LogChannel level5SecondaryChannel = new LogChannel();
    public final LogChannel defaultChannel = new LogChannel();
}
