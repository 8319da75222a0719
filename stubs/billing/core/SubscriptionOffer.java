// Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails.
package billing.core;

import pricing.OfferPhases;

public class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final OfferPhases pricingPhases;

    public SubscriptionOffer(String basePlanId, String offerId, String offerToken, OfferPhases pricingPhases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
