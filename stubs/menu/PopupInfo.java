// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class PopupInfo {
    public MenuTree menu;
}
