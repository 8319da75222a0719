package app.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Mutable holder attached as the peer of a JS reply proxy, so one holder is reused per proxy.
 */
public final class ReplyProxyHolder {
    public JsReplyProxyBoundaryInterface proxy;
}
