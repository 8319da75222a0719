// Stand-in for appcompat's ActionMenuPresenter (its callback, menu and open submenu).
package app.internal;

import menu.MenuModel;
import menu.PresenterCallback;

public class OverflowMenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;

    public boolean closeMenus() {
        if (menu == null) return false;
        menu.close(true);
        return true;
    }
}
