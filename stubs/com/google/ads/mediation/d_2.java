// Stands in for the interstitial's FullScreenContentCallback.
package com.google.ads.mediation;

import adhelper.InterstitialAdHelper;

public class d_2 {
    public final InterstitialAdHelper helper;

    public d_2(InterstitialAdHelper helper) {
        this.helper = helper;
    }
}
