// Stands in for AdMob's InterstitialAd implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adsapi.InterstitialAdBinder;
import interstitial.FullScreenAd;

public class InterstitialAdImpl extends FullScreenAd {
    public InterstitialAdBinder binder;

    @Override
    public void show(Activity activity) {
    }
}
