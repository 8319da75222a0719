// Play Billing's BillingResult.Builder.
package builders;

public final class BillingResultBuilder {
    public String debugMessage;
}
