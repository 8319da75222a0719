package tasks;

import java.util.ArrayList;

import billing.core.ProductDetails;
import builders.ProductDetailsParamsBuilder;
import com.google.android.gms.internal.measurement.B1_2;
import quavotro.usb.blocker.inappbilling.BillingManager;

/**
 * Kind 6: starts the billing flow for a one-time product (no offer token), then lets the manager
 * go on.
 */
public final class BillingTask implements Runnable {
    public final BillingManager manager;
    public final ProductDetails product;

    /**
     * kind is accepted but not stored; run does the same thing for any value.
     */
    public BillingTask(BillingManager manager, int kind, ProductDetails product) {
        this.manager = manager;
        this.product = product;
    }

    @Override
    public void run() {
        ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder(22);
        builder.setProductDetails(product);
        ArrayList products = new ArrayList();
        // A one-item list, so the flow is launched for exactly this product.
        products.add(builder.build());
        B1_2 params = new B1_2();
        params.z = true;
        params.A = products;
        manager.billingClient.launchBillingFlow(manager.activity, params.a());
        // Called only after launchBillingFlow has returned, so the manager goes on once the flow
        // has been handed to the billing client.
        manager.resume();
    }
}
