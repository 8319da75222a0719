package app.webview;

import com.google.android.gms.internal.measurement.V1_2;


public final class MultiProcessFeature extends FeatureFlag {
    /**
     * Returns true when the multi-process feature is supported and multi-process mode is enabled.
     */
    @Override
    public final boolean isEnabled() {
        // Both the base flag and the MULTI_PROCESS check must pass before the statics are queried;
        // either failing yields false without throwing.
        if (!super.isEnabled() || !V1_2.w("MULTI_PROCESS")) {
            return false;
        }
        // Statics support missing at this point is treated as an error, not as a false result.
        if (!WebViewFeatures.staticsFeature.isAvailable()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        return WebViewGlue.provider.getStatics().isMultiProcessEnabled();
    }

    public MultiProcessFeature(int i, String featureName, String supportedByWebViewChecker) {
        super(i, featureName, supportedByWebViewChecker);
    }

}
