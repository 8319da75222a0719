// Stand-in for appcompat's MenuPresenter.Callback.
package menu;

public interface MenuStateCallback {
    void onCloseMenu(MenuTree menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuTree menu);
}
