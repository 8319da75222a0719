// Stands in for Play Billing's ProductDetails.PricingPhases.
package pricing;

import java.util.ArrayList;

public class OfferPhases {
    public final Object phaseList;

    public OfferPhases(ArrayList phases) {
        this.phaseList = phases;
    }
}
