// Play Billing's internal log event (proto); built by L1_2.
package com.google.android.gms.internal.play_billing;

public final class M1_2 {
    public static L1_2 q() {
        return new L1_2();
    }

    public static void p(M1_2 event, int type) {
    }
}
