// Play Billing's QueryPurchasesParams.
package queries;

import params.PlayCoreLogger;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(PlayCoreLogger builder) {
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.productType;
    }
}
