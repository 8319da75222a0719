// Stands in for AdMob's FullScreenContentCallback wrapper.
package adsapi;

import com.google.ads.mediation.d_2;

public class FullScreenCallbackWrapper {
    public final d_2 callback;

    public FullScreenCallbackWrapper(d_2 callback) {
        this.callback = callback;
    }
}
