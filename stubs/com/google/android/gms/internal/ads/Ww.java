// Stand-in for AdMob's queued hit wrapper.
package com.google.android.gms.internal.ads;

public class Ww {
    public final Mk a;

    public Ww(Mk hit) {
        this.a = hit;
    }
}
