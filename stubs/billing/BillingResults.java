// Stand-in for Play Billing's BillingResult constants (the service timeout result).
package billing;

import billing.core.BillingResult;

public final class BillingResults {
    public static final BillingResult defaultError = billing.core.BillingResults.result(-3, "Timeout communicating with service.");
}
