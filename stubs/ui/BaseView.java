// Play Billing's internal base of two empty classes.
package ui;

public class BaseView {
}
