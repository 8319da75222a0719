// Stand-in for Play services' measurement phenotype flags: the flag gives its default value.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public static final T2_2.F a = new T2_2.F(false);
}
