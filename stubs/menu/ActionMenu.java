// Stand-in for appcompat's MenuBuilder as an action mode's menu.
package menu;

public class ActionMenu extends MenuModel {
}
