// Stand-in for appcompat's MenuPresenter.Callback.
package menu;

public interface MenuStateCallback {
    void dismissMenu(MenuTree menu, boolean allMenusAreClosing);

    boolean openOptionsMenu(MenuTree menu);
}
