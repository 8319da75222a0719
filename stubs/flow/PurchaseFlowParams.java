// Play Billing's BillingFlowParams: the products to buy and the optional subscription update.
package flow;

import java.util.List;

public final class PurchaseFlowParams {
    public final List products;
    public final Object updateParams;

    public PurchaseFlowParams(List products, Object updateParams) {
        this.products = products;
        this.updateParams = updateParams;
    }
}
