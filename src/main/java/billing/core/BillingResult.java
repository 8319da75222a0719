/*
 * Holds a billing response code and debug message; newBuilder returns a builder whose debug
 * message starts empty, and toString prints the code's named constant followed by the message.
 */
package billing.core;

import builders.BillingResultBuilder;

import com.google.android.gms.internal.play_billing.K;
import com.google.android.gms.internal.play_billing.V_2;
import com.google.android.gms.internal.play_billing.n0_2;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static BillingResultBuilder newBuilder() {
        BillingResultBuilder builder = new BillingResultBuilder();
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int unused = n0_2.a;
        V_2 codes = K.B;
        Integer key = code;
        // Codes missing from the lookup print as RESPONSE_CODE_UNSPECIFIED.
        return "Response Code: " + (codes.containsKey(key) ? (K) codes.get(key) : K.RESPONSE_CODE_UNSPECIFIED).toString() + ", Debug Message: " + this.debugMessage;
    }
}
