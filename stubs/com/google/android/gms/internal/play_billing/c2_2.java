// Play Billing's log entry builder.
package com.google.android.gms.internal.play_billing;

public final class c2_2 {
    public Object A = new d2_2();

    public void d() {
    }

    public void e(W1_2 clientInfo) {
    }

    public Object b() {
        return A;
    }
}
