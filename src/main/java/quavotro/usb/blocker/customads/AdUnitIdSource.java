package quavotro.usb.blocker.customads;

/**
 * The ad unit ids: 0 the app-open ad, 2 the interstitial (Google's public test units).
 */
public final class AdUnitIdSource {
    public String getAdUnit(int kind) {
        return kind == 0 ? "ca-app-pub-3940256099942544/9257395921" : "ca-app-pub-3940256099942544/1033173712";
    }
}
