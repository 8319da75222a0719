// Stands in for Play Billing's ProductDetails.PricingPhase (and the one-time offer's price).
package billing;

public class PricePhase {
    public final String formattedPrice;

    public PricePhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
