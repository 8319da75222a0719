/*
 * Hands a product list to the BillingManager's host, or starts a product-details query for a list
 * of product id strings, depending on kind. Kind 0 delivers the list through
 * BillingCallbacks.onProductsLoaded. Kind 1 and the default build one query entry per id, typed
 * inapp or subs. They call queryProductDetailsAsync with a BillingListener of kind 3 or 2, whose
 * response in turn triggers a subscription purchase query.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.B_2;

import quavotro.usb.blocker.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.Iterator;

import listing.ProductListBuilder;

import products.PurchaseAnalytics;

import app.webview.MultiDispatcher;

public final class ProductQueryTask implements Runnable {
    public final int kind;
    public final BillingManager manager;
    /**
     * Kind 0 passes this list on to the host; the other kinds expect product id strings in it.
     */
    public final ArrayList skus;

    public ProductQueryTask(BillingManager billingManager, ArrayList arrayList, int i) {
        this.kind = i;
        this.manager = billingManager;
        this.skus = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ArrayList arrayList = this.skus;
        BillingManager billingManager = this.manager;
        switch (i) {
            case 0:
                ((BillingCallbacks) billingManager.host).onProductsLoaded(arrayList);
                return;
            case 1: {
                billingManager.getClass();
                ArrayList inappProducts = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PurchaseAnalytics purchaseAnalytics = new PurchaseAnalytics(21, false);
                    // Each element must be a String id, or ClassCastException is thrown; for
                    // example ["a","b"] yields two entries typed inapp.
                    purchaseAnalytics.productId = (String) it.next();
                    purchaseAnalytics.productType = "inapp";
                    inappProducts.add(purchaseAnalytics.build());
                }
                ProductListBuilder productListBuilder = new ProductListBuilder();
                productListBuilder.setProductList(inappProducts);
                B_2 productList = (B_2) productListBuilder.productList;
                // If the builder leaves the list null, IllegalArgumentException is thrown instead
                // of sending a query.
                if (productList != null) {
                    MultiDispatcher multiDispatcher = new MultiDispatcher(productListBuilder);
                    billingManager.billingClient.queryProductDetailsAsync(multiDispatcher, new BillingListener(billingManager, 3));
                    return;
                }
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            default: {
                billingManager.getClass();
                ArrayList subsProducts = new ArrayList();
                Iterator subsIterator = arrayList.iterator();
                while (subsIterator.hasNext()) {
                    PurchaseAnalytics subsQuery = new PurchaseAnalytics(21, false);
                    subsQuery.productId = (String) subsIterator.next();
                    subsQuery.productType = "subs";
                    subsProducts.add(subsQuery.build());
                }
                ProductListBuilder subsListBuilder = new ProductListBuilder();
                subsListBuilder.setProductList(subsProducts);
                B_2 subsList = (B_2) subsListBuilder.productList;
                if (subsList != null) {
                    MultiDispatcher subsDispatcher = new MultiDispatcher(subsListBuilder);
                    // Kind 2 here versus 3 in the inapp branch; BillingListener handles both the
                    // same way when the details arrive.
                    billingManager.billingClient.queryProductDetailsAsync(subsDispatcher, new BillingListener(billingManager, 2));
                    return;
                }
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
        }
    }
}
