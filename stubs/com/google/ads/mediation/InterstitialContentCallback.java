// Stands in for the interstitial's FullScreenContentCallback.
package com.google.ads.mediation;

import adhelper.InterstitialAdHelper;

public class InterstitialContentCallback {
    public InterstitialContentCallback(InterstitialAdHelper helper) {
    }
}
