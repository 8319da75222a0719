// Play Billing's internal "service disconnected" detail (proto).
package com.google.android.gms.internal.play_billing;

public final class h2_2 {
    public static h2_2 n() {
        return new h2_2();
    }
}
