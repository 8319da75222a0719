// Stand-in for appcompat's SubMenuBuilder (its parent menu and item).
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public Item item;

    public static class Item {
        public int itemId;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
