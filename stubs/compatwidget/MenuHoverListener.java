// Stand-in for appcompat's MenuItemHoverListener.
package compatwidget;

import menu.MenuEntry;
import menu.MenuTree;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuTree menu, MenuEntry item);

    void onItemHoverExit(MenuTree menu, MenuEntry item);
}
