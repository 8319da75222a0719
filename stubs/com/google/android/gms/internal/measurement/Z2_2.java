// Stand-in for Play services' measurement phenotype flags: the flag gives its default value.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final T2_2.F b = new T2_2.F(false);
}
