/*
 * Mutable holder pairing product details with an offer token.
 */
package app.billing;

import billing.core.ProductDetails;

public final class PurchaseRequest {
    public ProductDetails flowParams;
    public String offerToken;
}
