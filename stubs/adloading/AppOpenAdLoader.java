// Stands in for AdMob's app-open/banner loader in the ad container: loads nothing.
package adloading;

import android.app.Activity;
import android.widget.FrameLayout;

public class AppOpenAdLoader {
    public static class Client {
        public void release() {
        }
    }

    public final Activity activity;
    public final String adUnitId;
    public final FrameLayout container;
    public final Client adClient = new Client();

    public AppOpenAdLoader(Activity activity, String adUnitId, FrameLayout container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }
}
