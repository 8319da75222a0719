// Stand-in for appcompat's MenuBuilder.Callback (item selected, menu mode change).
package menu;

import android.view.MenuItem;

public interface MenuSelectionCallback {
    boolean onMenuItemSelected(MenuTree menu, MenuItem item);

    void onMenuModeChange(MenuTree menu);
}
