// Stands in for AdMob's app-open/banner loader in the ad container: loads nothing.
package adloading;

import android.app.Activity;
import android.widget.FrameLayout;

public class AppOpenAdLoader {
    public static class Client {
        public void release() {
        }
    }

    public final Client adClient = new Client();

    public AppOpenAdLoader(Activity activity, String adUnitId, FrameLayout container) {
    }
}
