// Play Billing's internal client info (proto).
package com.google.android.gms.internal.play_billing;

public final class W1_2 {
}
