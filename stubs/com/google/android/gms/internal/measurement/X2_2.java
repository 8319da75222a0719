// Stand-in for Play services' measurement flag-set supplier (memoised holder of the flag set).
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    public static final X2_2 A = new X2_2(new Y2_2());
    public final H z;

    public X2_2(Object flags) { z = new H(flags); }

    public static final class H {
        public final Object z;

        public H(Object z) { this.z = z; }
    }
}
