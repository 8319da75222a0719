/*
 * Runs deferred main screen work chosen by kind. Kind 0 applies the on state, and kind 1 starts
 * the upgrade banner animation. The default branch builds the ad helpers and stores them on the
 * activity.
 */
package app.listeners;

import adloading.InterstitialAd;

import adrequests.AdRequest;

import ads.AdLayoutListener;
import adloading.AppOpenAdLoader;
import ads.ConsentFailedCallback;

import android.widget.FrameLayout;

import quavotro.usb.blocker.customads.AdUnitIdSource;
import quavotro.usb.blocker.ui.activities.MainActivity;

import app.events.SessionHolder;

import adhelper.InterstitialAdHelper;

import registry.ActionRegistry;

/**
 * Kind 2 loops the upgrade banner animation through animateUpgradeBanner. Any other unlisted kind sets up the
 * interstitial and app-open ads.
 */
public final class MainRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.applyOnState(false);
                break;
            case 1:
                // The animator scales to 1 and fades in over one second. Its end action is kind 2,
                // so animateUpgradeBanner runs only after this animation finishes.
                mainActivity.mainBinding.content.upgradeBanner.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(1000L).withEndAction(new MainRunnable(mainActivity, 2));
                break;
            case 2:
                mainActivity.animateUpgradeBanner();
                break;
            default:
                mainActivity.getClass();
                final AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
                // Ad unit index 2 is used for the interstitial and index 0 for the app-open ad.
                String interstitialAdUnit = adUnitIdSource.getAdUnit(2);
                final InterstitialAdHelper interstitialAdHelper = new InterstitialAdHelper(0);
                interstitialAdHelper.loaded = false;
                interstitialAdHelper.activity = mainActivity;
                interstitialAdHelper.adUnitId = interstitialAdUnit;
                // The helper is stored even when ads are disabled, so the default branch always
                // leaves an interstitial helper on the activity. It stays marked not loaded unless
                // a load completes.
                mainActivity.interstitialAdHelper = interstitialAdHelper;
                if (ActionRegistry.adsEnabled) {
                    SessionHolder requestBuilder = new SessionHolder(11);
                    InterstitialAd.load(mainActivity, interstitialAdUnit, new AdRequest(requestBuilder), new ConsentFailedCallback(interstitialAdHelper));
                }
                String appOpenAdUnit = adUnitIdSource.getAdUnit(0);
                FrameLayout adContainer = mainActivity.mainBinding.content.adContainer;
                AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(mainActivity, appOpenAdUnit, adContainer);
                mainActivity.appOpenAdLoader = appOpenAdLoader;
                // The app-open loader is driven by layout passes of the ad container, through a
                // global layout listener.
                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(appOpenAdLoader));
                break;
        }
    }
}
