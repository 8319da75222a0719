/*
 * Forwards a BillingResult to a BillingListener: kind 0 reports it as a purchase update with an
 * empty list, and any other kind shows it as an acknowledgement result.
 */
package billing.core;

import app.billing.BillingListener;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final int kind;
    public final Object listener;

    public PurchaseConsumer(int i, Object obj) {
        this.kind = i;
        this.listener = obj;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The accepted object is cast to BillingResult, so any other type throws
        // ClassCastException.
        Object target = this.listener;
        switch (kind) {
            case 0:
                ((BillingListener) target).onPurchasesUpdated((BillingResult) obj, new ArrayList());
                return;
            default:
                ((BillingListener) target).showAcknowledgeResult((BillingResult) obj);
                return;
        }
    }
}
