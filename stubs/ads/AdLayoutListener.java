// Stands in for the app-open ad's layout listener: loads nothing.
package ads;

import android.view.ViewTreeObserver;

import adloading.AppOpenAdLoader;

public class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppOpenAdLoader loader;

    public AdLayoutListener(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onGlobalLayout() {
    }
}
