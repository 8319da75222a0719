// Stand-in for Play Billing's client (its result logger and purchases-updated listener holder); logs nothing.
package billing;

import billing.core.BillingResult;

public class BillingConnection {
    public final PurchasesHolder purchasesHolder = new PurchasesHolder();

    public static class PurchasesHolder {
        public Object listener;
    }

    public void logResult(int reason, int operation, BillingResult result) {
    }
}
