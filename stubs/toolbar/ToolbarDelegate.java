// Stands in for appcompat's ActionBarDrawerToggle toolbar delegate.
package toolbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarDelegate {
    public final Toolbar toolbar;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setNavigationDescription(int resId) {
        toolbar.setNavigationContentDescription(resId);
    }
}
