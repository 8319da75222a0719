// Stand-in for AdMob's hit wrapping helper.
package com.google.android.gms.internal.ads;

public final class Zs {
    public static Ww D(Mk hit) {
        return new Ww(hit);
    }
}
