// Stands in for AdMob's InterstitialAdLoadCallback of the app; never called (no ad loads).
package adloading;

import adhelper.InterstitialAdHelper;

public class InterstitialLoadCallback {
    public InterstitialLoadCallback(InterstitialAdHelper helper) {
    }
}
