// Stand-in for appcompat's cascading-menu hover runnable (closes the deeper popup's menu).
package runnables;

import menu.MenuEntry;
import menu.MenuTree;
import menu.PopupInfo;

public class SwitchRunnable implements Runnable {
    public final PopupInfo next;

    public SwitchRunnable(Object owner, PopupInfo next, MenuEntry item, MenuTree menu, int kind, boolean flag) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) next.menu.close();
    }
}
