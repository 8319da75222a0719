// Stands in for AdMob's InterstitialAd: load delivers no ad.
package interstitial;

import android.app.Activity;

import adloading.InterstitialLoadCallback;
import adrequest.AdLoadRequest;

public abstract class FullScreenAd {
    /**
     * Never calls the callback; AdMob reports each load as loaded or failed.
     */
    public static void load(Activity activity, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
