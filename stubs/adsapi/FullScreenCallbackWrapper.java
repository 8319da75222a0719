// Stands in for AdMob's FullScreenContentCallback wrapper.
package adsapi;

import com.google.ads.mediation.d_2;

public class FullScreenCallbackWrapper {
    public FullScreenCallbackWrapper(d_2 callback) {
    }
}
