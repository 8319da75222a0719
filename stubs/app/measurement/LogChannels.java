// Stand-in for the measurement library's log channels (log nothing).
package app.measurement;

import com.google.android.gms.internal.ads.mb;

public class LogChannels {
    public final mb level1Channel = new mb();
    public final mb level2Channel = new mb();
    public final mb level2FlaggedChannel = new mb();
    public final mb level2SecondaryChannel = new mb();
    public final mb level4Channel = new mb();
    public final mb level5Channel = new mb();
    public final mb level5FlaggedChannel = new mb();
    public final mb level5SecondaryChannel = new mb();
    public final mb defaultChannel = new mb();
}
