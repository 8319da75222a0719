// Play Billing's SubscriptionUpdateParams.Builder.
package replacement;

public final class ReplacementParamsBuilder {
    public String oldPurchaseToken;
    public int replacementMode;
}
