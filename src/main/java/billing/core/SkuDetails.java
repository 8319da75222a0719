package billing.core;

import org.json.JSONObject;

public final class SkuDetails {
    public final String formattedPrice;

    public SkuDetails(JSONObject json) {
        // Only the formatted price is kept; the other values are read and discarded.
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }
}
