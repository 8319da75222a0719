// Stand-in for appcompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface ActionMenuCallback {
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);

    void onCloseAction(ActionMenu menu);
}
