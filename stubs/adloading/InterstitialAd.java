// Stands in for AdMob's InterstitialAd.load: no ad loads.
package adloading;

import android.content.Context;

import adrequests.AdRequest;
import ads.ConsentFailedCallback;

public final class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, ConsentFailedCallback callback) {
    }
}
