// Stand-in for androidx.webkit's ApiFeature: no WebView support library is present, so no feature is enabled.
package app.webview;

public class FeatureFlag {
    public final int kind;
    public final String name;
    public final String checker;

    public FeatureFlag(int kind, String name, String checker) {
        this.kind = kind;
        this.name = name;
        this.checker = checker;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAvailable() {
        return isEnabled();
    }
}
