// Play Billing's ProductDetails (c: the product id); the app's product type extends it.
package billing.core;

public class ProductDetails {
    public String c;
}
