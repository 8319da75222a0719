// Play Billing's QueryPurchasesParams.
package queries;

import params.PlayCoreLogger;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(PlayCoreLogger builder) {
        this.productType = builder.productType;
    }
}
