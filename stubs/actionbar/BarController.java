// Stands in for appcompat's ActionBar: the framework ActionBar that Activity.setActionBar made from the toolbar.
package actionbar;

import android.app.ActionBar;

public class BarController {
    public final ActionBar bar;
    public boolean homeAsUp;

    public BarController(ActionBar bar) {
        this.bar = bar;
    }

    public void hideTitle() {
        bar.setDisplayShowTitleEnabled(false);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        // Only stored here, unlike ActionBar, which applies it at once.
        homeAsUp = enabled;
    }

    public void applyDisplayOptions() {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
