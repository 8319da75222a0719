// Play Billing's log reason builder.
package com.google.android.gms.internal.play_billing;

public final class P1_2 {
    public void e(int code) {
    }
}
