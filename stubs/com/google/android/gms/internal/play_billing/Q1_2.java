// Play Billing's internal log reason (proto); built by P1_2.
package com.google.android.gms.internal.play_billing;

public final class Q1_2 {
    public static P1_2 r() {
        return new P1_2();
    }
}
