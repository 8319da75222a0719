// Stand-in for Play Billing's internal empty immutable list (D).
package com.google.android.gms.internal.play_billing;

public class P_2 extends y_2 {
    public static final P_2 D = new P_2();
}
