// Play Billing's QueryPurchasesParams.Builder.
package params;

public final class PlayCoreLogger {
    public String productType;

    public PlayCoreLogger(int kind) {
    }
}
