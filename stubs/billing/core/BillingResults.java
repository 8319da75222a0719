// Play Billing's BillingResult constants.
package billing.core;

public final class BillingResults {
    public static final BillingResult ok = result(0, "");
    public static final BillingResult userCanceled = result(1, "User canceled.");
    public static final BillingResult serviceDisconnected = result(-1, "Service connection is disconnected.");
    public static final BillingResult serviceUnavailable = result(2, "Service unavailable.");
    public static final BillingResult billingUnavailable = result(3, "Billing service unavailable on device.");
    public static final BillingResult errorResult = result(6, "An internal error occurred.");

    public static BillingResult result(int code, String message) {
        BillingResult r = new BillingResult();
        r.responseCode = code;
        r.debugMessage = message;
        return r;
    }
}
