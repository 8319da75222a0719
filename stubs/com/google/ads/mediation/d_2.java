// Stands in for the interstitial's FullScreenContentCallback.
package com.google.ads.mediation;

import adhelper.InterstitialAdHelper;

public class d_2 {
    public d_2(InterstitialAdHelper helper) {
    }
}
