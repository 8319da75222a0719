// Play Billing's internal "binding died" detail (proto).
package com.google.android.gms.internal.play_billing;

public final class S1_2 {
    public static S1_2 n() {
        return new S1_2();
    }
}
