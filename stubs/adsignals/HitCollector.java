// Stand-in for AdMob's hit collector with its queue of pending hits.
package adsignals;

import com.google.android.gms.internal.ads.HitQueue;

public class HitCollector {
    public final HitQueue pendingHits = new HitQueue();
}
