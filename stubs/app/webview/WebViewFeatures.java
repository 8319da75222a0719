// Stand-in for androidx.webkit's WebViewFeatureInternal (the features read here and its unsupported error).
package app.webview;

public final class WebViewFeatures {
    public static final FeatureFlag staticsFeature = new FeatureFlag(0, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final FeatureFlag messagePayloadFeature = new FeatureFlag(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
