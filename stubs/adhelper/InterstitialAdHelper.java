// Stands in for the app's interstitial holder around AdMob; no ad is ever loaded into it here.
package adhelper;

public class InterstitialAdHelper {
    public boolean loaded;
    public boolean skipNext;
    public Object activity;
    public Object adUnitId;
    public Object interstitialAd;

    public InterstitialAdHelper(int kind) {
    }
}
