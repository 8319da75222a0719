// Stands in for the app's interstitial holder around AdMob; no ad is ever loaded into it here.
package adhelper;

import android.app.Activity;

import interstitial.FullScreenAd;

public class InterstitialAdHelper {
    public boolean loaded;
    public boolean skipNext;
    public Activity activity;
    public String adUnitId;
    public FullScreenAd interstitialAd;

    public InterstitialAdHelper(int kind) {
    }
}
