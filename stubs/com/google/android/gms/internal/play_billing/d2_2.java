// Play Billing's internal log entry (proto); built by c2_2.
package com.google.android.gms.internal.play_billing;

public final class d2_2 {
    public static c2_2 t() {
        return new c2_2();
    }

    public static void p(d2_2 entry, S1_2 detail) {
    }

    public static void s(d2_2 entry, h2_2 detail) {
    }
}
