// Play Billing's internal response-code enum used to print a BillingResult.
package com.google.android.gms.internal.play_billing;

public enum K {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    public static final V_2 B = new V_2();

    static {
        for (K k : values()) {
            B.put(k.code, k);
        }
    }

    public final int code;

    K(int code) {
        this.code = code;
    }
}
