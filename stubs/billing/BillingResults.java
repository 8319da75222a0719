// Stand-in for Play Billing's BillingResult constants (the service timeout result).
package billing;

import billing.core.BillingResult;

public final class BillingResults {
    public static final BillingResult defaultError = new BillingResult();

    static {
        defaultError.responseCode = -3;
        defaultError.debugMessage = "Timeout communicating with service.";
    }
}
