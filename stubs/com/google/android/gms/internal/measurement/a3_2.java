// Stand-in for Play services' measurement flag-set supplier (memoised holder of the flag set).
package com.google.android.gms.internal.measurement;

public final class a3_2 {
    public static final X2_2 A = new X2_2(new b3_2());
}
