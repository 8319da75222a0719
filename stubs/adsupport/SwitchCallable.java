// Stand-in for androidx.webkit's reply-proxy peer creator (kind 3: wraps the boundary proxy).
package adsupport;

import java.util.concurrent.Callable;

import app.webview.ReplyProxyHolder;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class SwitchCallable implements Callable<Object> {
    public final Object value;

    public SwitchCallable(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object call() {
        ReplyProxyHolder holder = new ReplyProxyHolder();
        holder.proxy = (JsReplyProxyBoundaryInterface) value;
        return holder;
    }
}
