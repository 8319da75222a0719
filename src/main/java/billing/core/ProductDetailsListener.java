/*
 * Callback receiving a billing result with a raw List of product details.
 */
package billing.core;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult result, List details);
}
