// Stand-in for AdMob's tagging library JS interface (click signals and URL pinger); nothing is pinged.
package adsignals;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.ClickHandlerV2;
import com.google.android.gms.internal.ads.ClickSignalException;

public class JsClickInterface {
    public WebView webView;
    public Context context;
    public ClickHandlerV2 clickHandlerV2;
    public ClickHandler clickHandler = new ClickHandler();
    public UrlPinger urlPinger = new UrlPinger();

    public static class ClickHandler {
        public Uri appendSignals(Uri uri, Context context, View view, Object activity) throws ClickSignalException {
            return uri;
        }
    }

    public static class UrlPinger {
        public void ping(String url, Object a, Object b, Object c) {
        }
    }
}
