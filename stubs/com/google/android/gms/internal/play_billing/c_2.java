// Play Billing's IInAppBillingService stub marker.
package com.google.android.gms.internal.play_billing;

public final class c_2 {
    public static int A;
}
