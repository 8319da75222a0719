// Stand-in for appcompat's MenuBuilder (root menu and closing).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        // Only sets a flag; appcompat's MenuBuilder also closes its presenters.
        closed = true;
    }
}
