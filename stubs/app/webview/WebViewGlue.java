// Stand-in for androidx.webkit's WebViewGlueCommunicator provider and its statics (single-process).
package app.webview;

public final class WebViewGlue {
    public static final WebViewGlue provider = new WebViewGlue();

    public WebViewGlue getStatics() {
        return this;
    }

    public boolean isMultiProcessEnabled() {
        return false;
    }
}
