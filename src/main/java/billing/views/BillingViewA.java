/*
 * Empty final subclass of BaseView adding no members of its own.
 */
package billing.views;

import ui.BaseView;

public final class BillingViewA extends BaseView {
}
