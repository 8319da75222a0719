package app.webview;

import stubs.TracingStub;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webkitcompat.TracingSettings;

public abstract class WebViewHelper {

    /**
     * Each method here is a thin static pass-through to a WebView or TracingController call, with
     * no checks or state of its own.
     */
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webview) {
        return webview.getWebViewLooper();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static void startTracing(TracingController tracingController, TracingSettings mTracingConfig) {
        // This always throws after creating the config, so callers never get tracing started
        // through this path.
        TracingStub.createConfig();
        throw null;
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream output, Executor executor) {
        return tracingController.stop(output, executor);
    }

    /**
     * Must run before any WebView is created in the process, or the platform rejects the call.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

}
