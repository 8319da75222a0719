// Stand-in for androidx.webkit's ApiFeature: no WebView support library is present, so no feature is enabled.
package app.webview;

public class FeatureFlag {
    public FeatureFlag(int kind, String name, String checker) {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAvailable() {
        return isEnabled();
    }
}
