// Stands in for the app-open ad's layout listener: loads nothing.
package ads;

import android.view.ViewTreeObserver;

import adloading.AppOpenAdLoader;

public class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public AdLayoutListener(AppOpenAdLoader loader) {
    }

    @Override
    public void onGlobalLayout() {
    }
}
