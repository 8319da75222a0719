// Stand-in for appcompat's MenuItemHoverListener.
package compatwidget;

import menu.MenuEntry;
import menu.MenuTree;

public interface MenuHoverListener {
    void dispatchDelayed(MenuTree menu, MenuEntry item);

    void cancelPending(MenuTree menu, MenuEntry item);
}
