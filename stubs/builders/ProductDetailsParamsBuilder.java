// Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
package builders;

import billing.core.ProductDetails;
import billing.core.PurchaseRequest;

import common.ObjectPair;

public class ProductDetailsParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;

    public ProductDetailsParamsBuilder(int kind) {
    }

    public void setProductDetails(ProductDetails details) {
        this.productDetails = details;
    }

    /**
     * Play Billing's build() throws when no ProductDetails was set; this one does not check.
     */
    public PurchaseRequest build() {
        return new PurchaseRequest(new ObjectPair(productDetails, offerToken));
    }
}
