/*
 * Unpacks an ObjectPair into a ProductDetails and a String sku; wrong types throw
 * ClassCastException.
 */
package billing.core;

import common.ObjectPair;

public final class PurchaseRequest {
    public final ProductDetails product;
    public final String sku;

    public PurchaseRequest(ObjectPair bundle) {
        this.product = (ProductDetails) bundle.first;
        this.sku = (String) bundle.second;
    }
}
