// Play Billing's QueryProductDetailsParams.Builder: holds the product list it was given.
package listing;

import com.google.android.gms.internal.play_billing.B_2;

import holders.Holder;

import java.util.List;

public final class ProductListBuilder extends Holder {
    public Object productList;

    public void setProductList(List products) {
        productList = new B_2(products.toArray());
        value = productList;
    }
}
