// Play Billing's shaded ImmutableList (the product list of a details query).
package com.google.android.gms.internal.play_billing;

public class B_2 extends y_2 {
    public static final y_2 A = new B_2();

    public B_2(Object... items) {
        super(items);
    }
}
