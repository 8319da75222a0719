// Stand-in for appcompat's AppCompatDelegateImpl (its window and panel closing).
package compatapp;

import android.view.Window;

import menu.MenuTree;

public class CompatDelegate {
    public Window window;
    public MenuTree openPanel;

    public void closePanel(MenuTree menu) {
        if (openPanel == menu) openPanel = null;
    }
}
