// Stands in for AdMob's FullScreenContentCallback wrapper.
package adsapi;

import com.google.ads.mediation.InterstitialContentCallback;

public class FullScreenCallbackWrapper {
    public FullScreenCallbackWrapper(InterstitialContentCallback callback) {
    }
}
