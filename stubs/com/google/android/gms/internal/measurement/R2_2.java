// Stand-in for Play services' measurement flag-set supplier.
package com.google.android.gms.internal.measurement;

public final class R2_2 {
    public static final R2_2 A = new R2_2();

    public Object get() { return this; }
}
