// Stand-in for AdMob's hit collector with its queue of pending hits.
package adsignals;

import com.google.android.gms.internal.ads.gr;

public class HitCollector {
    public final gr pendingHits = new gr();
}
