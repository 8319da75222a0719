// Stand-in for Play services' measurement phenotype flags: each flag gives its default value.
package com.google.android.gms.internal.measurement;

public final class T2_2 {
    public static final F X = new F(""), B = new F(""), j = new F(""), Y = new F(""), V = new F(""), t0 = new F(""),
            W = new F(0L), U = new F(0L), t = new F(0L), g0 = new F(0L), T = new F(0L), u = new F(0L), i = new F(0L), z = new F(0L),
            A = new F(false), c = new F(false);

    public static final class F {
        public final Object value;

        public F(Object value) { this.value = value; }

        public Object b() { return value; }
    }
}
