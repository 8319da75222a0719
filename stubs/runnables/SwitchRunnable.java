// Stand-in for appcompat's cascading-menu hover runnable (opens the hovered submenu).
package runnables;

import menu.MenuEntry;
import menu.MenuTree;
import menu.PopupInfo;

public class SwitchRunnable implements Runnable {
    public final Object owner;
    public final PopupInfo next;
    public final MenuEntry item;
    public final MenuTree menu;
    public final int kind;
    public boolean ran;

    public SwitchRunnable(Object owner, PopupInfo next, MenuEntry item, MenuTree menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
