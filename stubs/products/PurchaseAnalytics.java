// Play Billing's QueryProductDetailsParams.Product (and its builder).
package products;

public final class PurchaseAnalytics {
    public String productId;
    public String productType;

    public PurchaseAnalytics(int kind, boolean flag) {
    }

    public PurchaseAnalytics build() {
        return this;
    }
}
