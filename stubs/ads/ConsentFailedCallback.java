// Stands in for AdMob's InterstitialAdLoadCallback of the app; never called (no ad loads).
package ads;

import adhelper.InterstitialAdHelper;

public class ConsentFailedCallback {
    public ConsentFailedCallback(InterstitialAdHelper helper) {
    }
}
