// Stands in for Play Billing's ProductDetails as the purchase screen reads it (id, type, one-time price, subscription offers).
package billing;

import java.util.ArrayList;

import billing.core.ProductDetails;
import billing.core.SubscriptionOffer;

public class StoreProduct extends ProductDetails {
    public final String productId;
    public final String productType;
    public final PricePhase oneTimeOffer;
    public final ArrayList<SubscriptionOffer> subscriptionOffers;

    public StoreProduct(String productId, String productType, PricePhase oneTimeOffer, ArrayList<SubscriptionOffer> subscriptionOffers) {
        this.productId = this.c = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    public PricePhase getOneTimeOffer() {
        return oneTimeOffer;
    }
}
