// Play Billing's log event builder.
package com.google.android.gms.internal.play_billing;

public final class L1_2 {
    public Object A = new M1_2();

    public void d() {
    }

    public void e(P1_2 reason) {
    }

    public Object b() {
        return A;
    }
}
